/*
 * The splash screen's delayed step: when the posted delay ends, it moves on to LicenseActivity.
 * LaunchPathTest sees this happen after about three seconds.
 */
package mobi.evnevik.android.ios7compass;

import android.content.Intent;

final class SplashDelayRunnable implements Runnable {
    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void run() {
        // The launch intent's extras go on to LicenseActivity, and the splash leaves the back stack.
        Intent intent = new Intent(activity, LicenseActivity.class);
        intent.putExtras(activity.getIntent());
        activity.startActivity(intent);
        activity.finish();
    }
}
