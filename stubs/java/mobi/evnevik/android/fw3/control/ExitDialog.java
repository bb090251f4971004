// Stand-in for the ad framework's exit dialog (an ad service that is not rebuilt here): a plain
// dialog whose Exit button tells its listener and whose Stay button only closes it.
package mobi.evnevik.android.fw3.control;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ExitDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface Listener {
        void onExit();
    }

    private Listener listener;

    public ExitDialog(Context context, String exitAd, String statInfo) {
        super(context);
        setMessage(exitAd == null ? "Exit?" : "Exit?\n" + exitAd);
        setButton(BUTTON_POSITIVE, "Exit", this);
        setButton(BUTTON_NEGATIVE, "Stay", (DialogInterface.OnClickListener) null);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onExit();
    }
}
