/*
 * Bridges ExitDialog's confirm callback to the compass: onExit finishes the activity, which
 * AdsTest sees through isFinishing after the positive button.
 */
package mobi.evnevik.android.ios7compass;

import mobi.evnevik.android.fw3.control.ExitDialog;

/** Confirming the exit dialog finishes the compass; its other button only closes the dialog. */
final class ExitDialogListener implements ExitDialog.Listener {
    final IOS7CompassActivity activity;

    ExitDialogListener(IOS7CompassActivity compassActivity) {
        activity = compassActivity;
    }

    @Override
    public final void onExit() {
        activity.finish();
    }
}
