/*
 * Opens the About screen when its settings preference is clicked; returning true tells the
 * preference framework the click is handled.
 */
package mobi.evnevik.android.ios7compass;

import android.content.Intent;
import android.preference.Preference;

final class AboutClickListener implements Preference.OnPreferenceClickListener {
    final SettingActivity activity;

    AboutClickListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        activity.startActivity(new Intent(activity, About.class));
        return true;
    }
}
