/*
 * Passes every click on the view it is attached to into the held license activity's agree method.
 */
package mobi.evnevik.android.ios7compass;

import android.view.View;

final class AgreeClickListener implements View.OnClickListener {
    final LicenseActivity activity;

    AgreeClickListener(LicenseActivity licenseActivity) {
        activity = licenseActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.agree();
    }
}
