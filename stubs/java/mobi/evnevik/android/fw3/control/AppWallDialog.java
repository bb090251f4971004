// Stand-in for the ad framework's app wall (an ad service that is not rebuilt here): a plain
// dialog that lists the wall's items.
package mobi.evnevik.android.fw3.control;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class AppWallDialog extends AlertDialog {

    public AppWallDialog(Context context, int style, List<String> items, String statInfo) {
        super(context, style);
        setTitle("Apps");
        setMessage(TextUtils.join("\n", items));
    }
}
