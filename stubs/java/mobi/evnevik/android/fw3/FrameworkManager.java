// Stand-in for the ad framework's manager (an ad service that is not rebuilt here). It hands out a
// local config with both walls enabled and writes every report to the log.
package mobi.evnevik.android.fw3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class FrameworkManager {
    static final String TAG = "fw3";
    private static final FrameworkManager INSTANCE = new FrameworkManager();

    public static FrameworkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    /** Answers at once with a config that both walls enable and that lasts an hour. */
    public void requestConfig(AdConfigListener listener, Map<String, String> params) {
        Log.i(TAG, "config request " + params);
        AdConfig.Wall appWall = new AdConfig.Wall(true, Arrays.asList("Level", "Flashlight"));
        AdConfig.Wall offerWall = new AdConfig.Wall(true, Arrays.asList("Weather", "Calendar"));
        listener.onAdConfigLoaded(new AdConfig(System.currentTimeMillis() + 3600 * 1000,
                appWall, offerWall, "Come back soon", "local"));
    }

    public void onConfigReceived() {
        Log.i(TAG, "config received");
    }

    public void reportAppWallClick(Map<String, String> params) {
        Log.i(TAG, "app wall click " + params);
    }

    public void reportOfferWallClick(Map<String, String> params) {
        Log.i(TAG, "offer wall click " + params);
    }

    public void reportUsage(Map<String, String> params) {
        Log.i(TAG, "usage " + params);
    }

    public static void onActivityStop(Activity activity) {
        Log.i(TAG, "stop " + activity.getClass().getSimpleName());
    }
}
