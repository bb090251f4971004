/*
 * Shows the preference screen from R.xml.settings and reacts to four keyed entries. GPS and About
 * get click listeners in onCreate, while Shortcuts and Share are handled in onPreferenceTreeClick
 * before the default handling runs.
 */
package mobi.evnevik.android.ios7compass;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import mobi.evnevik.android.ios7compass.util.ShortcutUtil;

public class SettingActivity extends PreferenceActivity {
    private Preference gpsPreference;
    private Preference aboutPreference;

    /**
     * Opens the system location source settings screen from the given activity.
     */
    static void openLocationSettings(SettingActivity activity) {
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // findPreference returns null for a key absent from the XML, so the settings file must
        // define GPS and About for these listener calls to work.
        gpsPreference = findPreference("GPS");
        gpsPreference.setOnPreferenceClickListener(new GpsSettingListener(this));
        aboutPreference = findPreference("About");
        aboutPreference.setOnPreferenceClickListener(new AboutClickListener(this));
        setTitle(R.string.app_name);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        if (preference.getKey().equals("Shortcuts")) {
            ShortcutUtil.addShortcut(this, getPackageName());
        } else if (preference.getKey().equals("Share")) {
            // Plain-text share whose subject and body come from string resources, offered through
            // a chooser titled with this activity's title.
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/*");
            shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.share_subject));
            shareIntent.putExtra("android.intent.extra.TEXT", getString(R.string.share_text));
            startActivity(Intent.createChooser(shareIntent, getTitle()));
        }

        // Runs for every click, so the keyed actions above happen in addition to the default
        // preference handling.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }
}
