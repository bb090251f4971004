/*
 * Robolectric tests of the screens before the compass (splash, help and license), each checked to
 * pass the launch intent's extras along and to finish. Which path runs depends on the isStart flag
 * in the compass's preferences and, for the license, on the device language and the
 * userAgreementAgree flag in the default preferences.
 */
package mobi.evnevik.android.ios7compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchPathTest {

    /**
     * Any recognisable extra would do; opened checks that this exact value reaches the next
     * screen.
     */
    static final Intent FROM_NOTIFICATION = new Intent().putExtra("from", "tcu3.notifyopen");

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup brings the activity to resumed, so anything onCreate or onResume starts is already
        // queued.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The activity that this one opened, checked to carry the launch's extras on. */
    static Intent opened(Activity activity, Class<?> next) {
        // Takes the earliest queued started intent and removes it from the queue, so a second call
        // sees the next one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertEquals("tcu3.notifyopen", intent.getStringExtra("from"));
        return intent;
    }

    @Test
    public void firstLaunchShowsTheHelp() {
        // With no isStart flag yet, the splash goes to help at once, with no idle time needed.
        SplashActivity splash = start(SplashActivity.class, FROM_NOTIFICATION);
        opened(splash, HelpActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchShowsTheSplashForThreeSeconds() {
        CompassTest.prefs().edit().putBoolean("isStart", true).commit();
        SplashActivity splash = start(SplashActivity.class, FROM_NOTIFICATION);
        // Starting the screen itself takes a few frames' time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // Nothing has started at 2.9 s, and the next 100 ms reaches the three-second delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        opened(splash, LicenseActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void helpButtonMarksTheHelpSeenAndGoesOn() {
        HelpActivity help = start(HelpActivity.class, FROM_NOTIFICATION);
        help.findViewById(R.id.btn_help).performClick();
        assertTrue(CompassTest.prefs().getBoolean("isStart", false));
        opened(help, LicenseActivity.class);
        assertTrue(help.isFinishing());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseAgreementShowsUntilAgreed() {
        // Under zh-rCN the agreement text and button show, and nothing starts until the button is
        // pressed.
        LicenseActivity license = start(LicenseActivity.class, FROM_NOTIFICATION);
        assertEquals(license.getString(R.string.txt_agreement),
                ((TextView) license.findViewById(R.id.text_agreement)).getText().toString());
        assertNull(shadowOf(license).getNextStartedActivity());
        license.findViewById(R.id.btn_agree).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("userAgreementAgree", false));
        opened(license, IOS7CompassActivity.class);

        // Once agreed, a new license screen skips the button and goes straight on to the compass.
        LicenseActivity again = start(LicenseActivity.class, FROM_NOTIFICATION);
        assertNull(again.findViewById(R.id.btn_agree));
        opened(again, IOS7CompassActivity.class);
    }

    @Test
    public void otherLanguagesGoStraightToTheCompass() {
        // The default test locale is not Chinese, so no agreement is shown.
        LicenseActivity license = start(LicenseActivity.class, FROM_NOTIFICATION);
        assertNull(license.findViewById(R.id.btn_agree));
        opened(license, IOS7CompassActivity.class);
    }
}
