/*
 * A static helper with a private constructor, so it is never instantiated. Its method sends the
 * launcher's shortcut-install broadcast, and the home screen that receives it decides whether a
 * shortcut appears.
 */
package mobi.evnevik.android.ios7compass.util;

import android.content.Context;
import android.content.Intent;

import mobi.evnevik.android.ios7compass.R;

public final class ShortcutUtil {

    private ShortcutUtil() {
    }

    /** Asks the home screen for a shortcut, named and drawn as the app, that launches the package. */
    public static void addShortcut(Context context, String packageName) {
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(context, R.drawable.icon));
        // If the package has no launch intent, getLaunchIntentForPackage returns null and the
        // extra carries null.
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
                context.getPackageManager().getLaunchIntentForPackage(packageName));
        context.sendBroadcast(shortcut);
    }
}
