/*
 * A builder that configures itself in its constructor, so callers only create and show it. The
 * positive button calls back onClick here to open SettingActivity; cancel has a null listener, so
 * it only dismisses.
 */
package mobi.evnevik.android.ios7compass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

/** Tells that the device has no orientation sensor and offers the settings screen. */
final class SettingsPromptDialog extends AlertDialog.Builder implements DialogInterface.OnClickListener {
    final IOS7CompassActivity activity;

    SettingsPromptDialog(IOS7CompassActivity compassActivity) {
        super(compassActivity);
        activity = compassActivity;
        setMessage(R.string.no_orientation_sensor);
        setPositiveButton(R.string.open_settings, this);
        setNegativeButton(android.R.string.cancel, null);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
