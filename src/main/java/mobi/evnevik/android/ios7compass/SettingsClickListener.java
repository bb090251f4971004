/*
 * Each click raises the activity's settingsCount, which the stop report sends as v11, and then
 * starts SettingActivity.
 */
package mobi.evnevik.android.ios7compass;

import android.content.Intent;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    final IOS7CompassActivity activity;

    SettingsClickListener(IOS7CompassActivity compassActivity) {
        activity = compassActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.settingsCount++;
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
