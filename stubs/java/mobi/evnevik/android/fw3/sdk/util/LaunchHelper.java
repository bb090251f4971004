// Stand-in for the ad framework's launch hook (an ad service that is not rebuilt here).
package mobi.evnevik.android.fw3.sdk.util;

import android.app.Activity;
import android.util.Log;

public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void onLaunch(Activity activity) {
        Log.i("fw3", "launch " + activity.getClass().getSimpleName());
    }
}
