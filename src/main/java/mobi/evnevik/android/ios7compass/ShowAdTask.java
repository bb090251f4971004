/*
 * Makes the compass screen's appwallAd view visible when run; it touches a view, so it has to run
 * on the UI thread.
 */
package mobi.evnevik.android.ios7compass;

import android.view.View;

final class ShowAdTask implements Runnable {
    final IOS7CompassActivity activity;

    ShowAdTask(IOS7CompassActivity compassActivity) {
        activity = compassActivity;
    }

    @Override
    public final void run() {
        activity.findViewById(R.id.appwallAd).setVisibility(View.VISIBLE);
    }
}
