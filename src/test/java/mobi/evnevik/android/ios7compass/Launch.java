/*
 * Walks the launch chain by hand: each screen is built from the intent the previous one started,
 * printed, given three seconds of main-looper time and has its help or agree button pressed, until
 * the compass appears. One orientation event and one location fix are then sent, and the dial is
 * rendered onto black and saved. The outer loop repeats the whole chain, so later launches take
 * the shorter path that the stored flags allow.
 */
package mobi.evnevik.android.ios7compass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would, for README's start command (kept out of the plain test run).
 * The device's part: an orientation sensor, an accelerometer and a network fix, read from
 * -Dheading, -Dlatitude and -Dlongitude; -Dlocale picks the language and -Dlaunches how often the
 * app is launched. Each screen's class and visible texts are printed, and the leading button is
 * pressed, until the compass shows; its dial is saved to target/compass.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // The locale is set before any activity is built, so resources resolve in that language.
        Locale.setDefault(Locale.forLanguageTag(System.getProperty("locale", "en-US")));
        Application app = RuntimeEnvironment.getApplication();
        CompassTest.device(true);

        for (int launch = Integer.getInteger("launches", 1); launch > 0; launch--) {
            // Each launch starts from the package's launcher intent, like tapping the app icon.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity;
            while (true) {
                // The activity class comes from the intent's component name, so the loop follows
                // whichever screen was started last.
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                        intent).setup().get();
                System.out.println("== " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView());
                // Three seconds covers the splash's delayed step, which LaunchPathTest times at
                // three seconds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                if (activity instanceof IOS7CompassActivity) {
                    break;
                }
                View button = activity.findViewById(R.id.btn_help);
                // btn_help is tried first, then btn_agree; a screen with neither is left to start
                // the next one itself.
                button = button != null ? button : activity.findViewById(R.id.btn_agree);
                if (button != null) {
                    System.out.println("[press " + (button instanceof TextView
                            ? ((TextView) button).getText() : button.getContentDescription()) + "]");
                    button.performClick();
                }
                // The intent this screen started becomes the next pass's intent.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            IOS7CompassActivity compass = (IOS7CompassActivity) activity;
            CompassTest.orientation(Float.parseFloat(System.getProperty("heading", "90")), 0, 0);
            LocationTest.fix(Double.parseDouble(System.getProperty("latitude", "31.2304")),
                    Double.parseDouble(System.getProperty("longitude", "121.4737")));
            System.out.println("-- compass with the reading and the fix");
            print(compass.getWindow().getDecorView());
            int width = IOS7CompassActivity.displayMetrics.widthPixels;
            Bitmap dial = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            compass.compassDial.drawCompass(new Canvas(dial));
            // The dial clears to transparent; the screen behind it is black.
            Bitmap screen = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            new Canvas(screen).drawColor(Color.BLACK);
            new Canvas(screen).drawBitmap(dial, 0, 0, null);
            // The path is relative to the working directory, so opening it fails unless a target
            // folder exists there.
            try (FileOutputStream out = new FileOutputStream("target/compass.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[dial saved to target/compass.png]");
        }
    }

    /**
     * Walks the view tree depth first and prints every non-empty text; a view that is not visible
     * hides its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
