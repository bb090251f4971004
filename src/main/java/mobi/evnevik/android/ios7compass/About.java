/*
 * Puts the about layout on screen, then hands AboutVersionTask to runOnUiThread; onCreate already
 * runs on the UI thread, so the task runs at once, after the layout exists.
 */
package mobi.evnevik.android.ios7compass;

import android.app.Activity;
import android.os.Bundle;

/** Shows the app's version after the layout's prefix. */
public class About extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        runOnUiThread(new AboutVersionTask(this));
    }
}
