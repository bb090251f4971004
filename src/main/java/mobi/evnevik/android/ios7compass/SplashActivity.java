/*
 * Entry screen that uses the stored isStart flag to choose between showing the splash for three
 * seconds and going straight to HelpActivity. In both cases it then runs the launch helper and
 * framework initialisation.
 */
package mobi.evnevik.android.ios7compass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import mobi.evnevik.android.fw3.sdk.util.LaunchHelper;
import mobi.evnevik.android.fw3.FrameworkManager;

public class SplashActivity extends Activity {

    private SharedPreferences preferences;
    private boolean started = false;
    
    final void openHelpActivity() {
        Intent intent = new Intent();
        intent.setClass(this, HelpActivity.class); 
        // Copies the launching intent's extras so HelpActivity receives what this activity was
        // started with; finish then removes the splash from the back stack.
        intent.putExtras(getIntent());        
        startActivity(intent);
        finish();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
      
        preferences = getSharedPreferences(IOS7CompassActivity.PREFS_NAME, Context.MODE_PRIVATE);
        started = preferences.getBoolean("isStart", false);
        
        if(started) {
            //打开闪屏
        	new Handler().postDelayed(new SplashDelayRunnable(this), 3000);
		} else {
			openHelpActivity();
		}
        
        // Runs on both branches, even after openHelpActivity has already called finish.
        LaunchHelper.onLaunch(this);
  
        FrameworkManager.getInstance().init(getApplicationContext());
        
    }
}
