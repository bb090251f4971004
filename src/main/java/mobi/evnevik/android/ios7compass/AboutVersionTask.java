/*
 * Fills the About screen's version text with this app's own version name and code, read from the
 * package manager and appended as the name, a dot, then the code.
 */
package mobi.evnevik.android.ios7compass;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

final class AboutVersionTask implements Runnable {
    final About activity;

    AboutVersionTask(About about) {
        activity = about;
    }

    @Override
    public final void run() {
        String versionName;
        // Fallbacks used when the lookup throws or returns null: code 1 and a null name.
        int versionCode = 1;
        try {
            PackageInfo packageInfo =
                    activity.getPackageManager()
                            .getPackageInfo(
                                    activity.getPackageName(), 0);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;
            } else {
                versionName = null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
            e.printStackTrace();
        }
        
        // This touches a view, so it must run on the thread that owns the About layout. For name
        // "2.1" and code 5 the text gains "2.1.5".
        TextView version = activity.findViewById(R.id.version_text);
        version.append(versionName);
        version.append(".");
        version.append(String.valueOf(versionCode));
        
    }
}
