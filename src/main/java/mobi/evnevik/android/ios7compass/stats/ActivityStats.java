/*
 * All the work is one Log.i call in the constructor, using the passed activity's simple class
 * name; the object holds no state.
 */
package mobi.evnevik.android.ios7compass.stats;

import android.app.Activity;
import android.util.Log;

/** Notes in the log which screen a usage visit starts on. */
public class ActivityStats {

    public ActivityStats(Activity activity) {
        Log.i("ActivityStats", "visit starts on " + activity.getClass().getSimpleName());
    }
}
