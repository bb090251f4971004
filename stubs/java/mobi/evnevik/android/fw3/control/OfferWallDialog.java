// Stand-in for the ad framework's offer wall (an ad service that is not rebuilt here): a plain
// dialog that lists the wall's items.
package mobi.evnevik.android.fw3.control;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class OfferWallDialog extends AlertDialog {

    public OfferWallDialog(Context context, List<String> items, String statInfo) {
        super(context);
        setTitle("Offers");
        setMessage(TextUtils.join("\n", items));
    }
}
