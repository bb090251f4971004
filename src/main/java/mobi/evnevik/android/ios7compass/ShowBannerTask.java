/*
 * Works like ShowAdTask but for the offerwallAd view: when run, it makes that view visible on the
 * compass screen.
 */
package mobi.evnevik.android.ios7compass;

import android.view.View;

final class ShowBannerTask implements Runnable {
    final IOS7CompassActivity activity;

    ShowBannerTask(IOS7CompassActivity compassActivity) {
        activity = compassActivity;
    }

    @Override
    public final void run() {
        activity.findViewById(R.id.offerwallAd).setVisibility(View.VISIBLE);
    }
}
