/*
 * Help step of the launch chain: its button writes a flag into the compass's shared preferences,
 * then starts LicenseActivity with the launch intent's extras and takes itself off the back stack.
 */
package mobi.evnevik.android.ios7compass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * First-launch help: how to hold the phone and read the compass. Its button marks the help as seen
 * ("isStart"), so later launches show the splash instead.
 */
public class HelpActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        findViewById(R.id.btn_help).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // commit writes synchronously, so the flag is stored before the next screen starts and a
        // relaunch sees it.
        getSharedPreferences(IOS7CompassActivity.PREFS_NAME, MODE_PRIVATE).edit()
                .putBoolean("isStart", true).commit();
        Intent intent = new Intent(this, LicenseActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
