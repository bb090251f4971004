/*
 * Robolectric tests of the settings screen. Each test builds a new SettingActivity and taps one
 * preference by its key. It then checks what the tap started or broadcast, as Robolectric's
 * shadows record it; for About, it checks what the started screen shows.
 */
package mobi.evnevik.android.ios7compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static SettingActivity settings() {
        // setup() takes the activity through create, start, resume and visible, so its preferences
        // exist before any lookup.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Uses the preference's own click listener if it has one, and otherwise passes the click to
     * the activity's onPreferenceTreeClick. A key with no preference ends in a
     * NullPointerException.
     */
    static void tap(SettingActivity settings, String key) {
        Preference preference = settings.findPreference(key);
        if (preference.getOnPreferenceClickListener() != null) {
            preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        } else {
            settings.onPreferenceTreeClick(settings.getPreferenceScreen(), preference);
        }
    }

    @Test
    public void screenListsEverySetting() {
        SettingActivity settings = settings();
        assertEquals("Compass", settings.getTitle().toString());
        for (String key : new String[] {"location_show", "locationSelection", "showLevel", "screenTimeout",
                "degreeColor", "calibration_vibrate", "GPS", "About", "Shortcuts", "Share"}) {
            // The key is the failure message, so the missing setting is named.
            assertNotNull(key, settings.findPreference(key));
        }
    }

    @Test
    public void gpsOpensTheLocationSourceSettings() {
        SettingActivity settings = settings();
        tap(settings, "GPS");
        // This is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS. getNextStartedActivity
        // returns the oldest activity intent that is still unread.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS",
                shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void aboutShowsTheVersion() {
        SettingActivity settings = settings();
        tap(settings, "About");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The captured intent supplies only its extras here; the test fixes the class as About,
        // whatever component the intent names.
        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        assertEquals("Compass, version 1.0.1",
                ((TextView) about.findViewById(R.id.version_text)).getText().toString());
    }

    @Test
    public void shortcutsAskTheHomeScreenForALauncher() {
        tap(settings(), "Shortcuts");
        // The shortcut request is a broadcast, not an activity start, so it is read from the
        // application's recorded broadcasts. get(0) is the first one sent.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", request.getAction());
        assertEquals("Compass", request.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = request.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void shareOffersTheSubjectAndText() {
        SettingActivity settings = settings();
        tap(settings, "Share");
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // A chooser carries the intent it offers in EXTRA_INTENT, so the subject and text are read
        // from that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The expected values come from the app's own string resources, so the check holds in any
        // locale.
        assertEquals(settings.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(settings.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
