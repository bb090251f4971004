/*
 * Handles a settings-screen preference click by calling the static
 * SettingActivity.openLocationSettings with the held activity, and reports the click as consumed.
 */
package mobi.evnevik.android.ios7compass;

import android.preference.Preference;

final class GpsSettingListener implements Preference.OnPreferenceClickListener {
    final SettingActivity activity;

    GpsSettingListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingActivity.openLocationSettings(activity);
        return true;
    }
}
