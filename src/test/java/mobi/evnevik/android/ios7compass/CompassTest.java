/*
 * Robolectric tests of the compass screen: the heading text and dial rotation, the level bubble,
 * calibration handling, settings applied on resume, the missing-sensor prompt, forced
 * auto-rotation and the usage report written on stop. Static helpers fake the device, push
 * orientation events, pick the last usage line out of the fw3 log and render the dial offscreen to
 * find coloured marks. Other test classes reuse start, device, orientation and prefs, so a change
 * to them affects those tests too.
 */
package mobi.evnevik.android.ios7compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    /**
     * Both managers come from the Robolectric application, so shadows changed here are the ones
     * the activity sees.
     */
    static SensorManager sensorManager() {
        return RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    static LocationManager locationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    /**
     * This is the same preferences file the app uses for its flags; mode 0 is MODE_PRIVATE.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(IOS7CompassActivity.PREFS_NAME, 0);
    }

    /** Gives the device an accelerometer, network location and, if asked, an orientation sensor. */
    static void device(boolean orientation) {
        // Call this before the activity is set up; start(false) then leaves the missing-sensor
        // prompt showing.
        if (orientation) {
            shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        }
        shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    static ActivityController<IOS7CompassActivity> compass(boolean orientation) {
        device(orientation);
        // setup runs create, start, postCreate, resume and visible, so the controller holds a
        // resumed activity.
        return Robolectric.buildActivity(IOS7CompassActivity.class).setup();
    }

    static IOS7CompassActivity start(boolean orientation) {
        return compass(orientation).get();
    }

    /**
     * Sends one orientation event to every registered listener; values go in the order
     * SensorHandler reads them: azimuth, pitch, roll.
     */
    static void orientation(float azimuth, float pitch, float roll) {
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager().getDefaultSensor(Sensor.TYPE_ORIENTATION))
                .setTimestamp(System.nanoTime()).setValues(new float[] {azimuth, pitch, roll}).build());
    }

    /** The last usage report that reached the ad framework. */
    static String report() {
        // Walks every fw3 entry so the last "usage " line wins; returns null if none was logged.
        String report = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("fw3")) {
            report = item.msg.startsWith("usage ") ? item.msg : report;
        }
        return report;
    }

    /** The centre of the dial's pixels of one colour, or null where it has none. */
    static float[] centreOf(IOS7CompassActivity activity, int red, int green, int blue) {
        // The bitmap is a square as wide as the display, which is the area the dial draws into.
        int width = IOS7CompassActivity.displayMetrics.widthPixels;
        Bitmap dial = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        activity.compassDial.drawCompass(new Canvas(dial));
        float x = 0;
        float y = 0;
        int count = 0;
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < width; j++) {
                int pixel = dial.getPixel(i, j);
                // A pixel matches when red, green and blue differ from the target by under 40 in
                // total and alpha is over 100, which leaves faint edges out. Example: 0xF0 0x40
                // 0x30 against 0xF4 0x43 0x36 differs by 4+3+6=13, so it matches.
                if (Math.abs((pixel >> 16 & 0xff) - red) + Math.abs((pixel >> 8 & 0xff) - green)
                        + Math.abs((pixel & 0xff) - blue) < 40 && pixel >>> 24 > 100) {
                    x += i;
                    y += j;
                    count++;
                }
            }
        }
        // Offsets are from the bitmap centre: negative x is left and negative y is up.
        return count == 0 ? null : new float[] {x / count - width / 2f, y / count - width / 2f};
    }

    @Test
    public void headingShowsWholeDegreesAndTurnsTheDial() {
        IOS7CompassActivity activity = start(true);
        TextView degree = activity.findViewById(R.id.degree_text);
        // The text shows whole degrees by rounding, so 359.6 shows as 360, not 0.
        orientation(0, 0, 0);
        assertEquals("0°", degree.getText().toString());
        orientation(90, 0, 0);
        assertEquals("90°", degree.getText().toString());
        assertEquals(-90, AzimuthHolder.getAzimuth());
        orientation(359.6f, 0, 0);
        assertEquals("360°", degree.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dialPutsNorthUpForZeroAndLeftFacingEast() {
        IOS7CompassActivity activity = start(true);
        orientation(0, 0, 0);
        // The red 0xF4 0x43 0x36 mark is taken as north: it sits above the centre at heading 0 and
        // left of it at 90.
        float[] north = centreOf(activity, 0xF4, 0x43, 0x36);
        assertTrue(north[1] < -50 && Math.abs(north[0]) < 10);
        orientation(90, 0, 0);
        north = centreOf(activity, 0xF4, 0x43, 0x36);
        assertTrue(north[0] < -50 && Math.abs(north[1]) < 10);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void levelBubbleFollowsRollAndPitchAndHidesWhenOff() {
        ActivityController<IOS7CompassActivity> controller = compass(true);
        orientation(0, 0, 0);
        // The green 0x4C 0xAF 0x50 mark locates the level bubble.
        float[] level = centreOf(controller.get(), 0x4C, 0xAF, 0x50);
        orientation(0, 30, 45);
        float[] tilted = centreOf(controller.get(), 0x4C, 0xAF, 0x50);
        // Roll 45 moves the bubble about 16 pixels right and pitch 30 about 10.7 down, each within
        // 2 pixels; both work out to roughly 0.356 pixels per degree.
        assertEquals(16, tilted[0] - level[0], 2);
        assertEquals(10.7, tilted[1] - level[1], 2);

        prefs().edit().putBoolean("showLevel", false).commit();
        // Preferences are read on resume, so the change applies only after a pause and resume.
        controller.pause().resume();
        assertEquals(null, centreOf(controller.get(), 0x4C, 0xAF, 0x50));
    }

    @Test
    public void lowAccuracyCountsAndVibratesOnlyWhenAsked() {
        ActivityController<IOS7CompassActivity> controller = compass(true);
        IOS7CompassActivity activity = controller.get();
        Sensor sensor = sensorManager().getDefaultSensor(Sensor.TYPE_ORIENTATION);
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        // HIGH is above LOW and is ignored; LOW counts but does not vibrate while
        // calibration_vibrate is unset.
        activity.sensorListener.onAccuracyChanged(sensor, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        activity.sensorListener.onAccuracyChanged(sensor, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        assertFalse(shadowOf(vibrator).isVibrating());

        prefs().edit().putBoolean("calibration_vibrate", true).commit();
        controller.pause().resume();
        activity.sensorListener.onAccuracyChanged(sensor, SensorManager.SENSOR_STATUS_UNRELIABLE);
        assertTrue(shadowOf(vibrator).isVibrating());
        controller.pause().stop();
        // Two calls passed the filter, LOW then UNRELIABLE, so the count is "2" and the trace
        // begins "1" then "0".
        assertEquals("2", activity.appData.getV7());
        assertTrue(activity.appData.getV6().toString().startsWith("10"));
    }

    @Test
    public void resumeAppliesTheSettings() {
        // The settings are written before the activity exists, so the first resume already applies
        // them.
        prefs().edit().putString("degreeColor", "2").putString("screenTimeout", "0")
                .putString("locationSelection", "1").commit();
        ActivityController<IOS7CompassActivity> controller = compass(true);
        IOS7CompassActivity activity = controller.get();
        assertEquals(0xFFFF3B30, ((TextView) activity.findViewById(R.id.degree_text)).getCurrentTextColor());
        assertEquals(10000, Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.coordinate_text).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.address_text).getVisibility());

        // Turning location_show off hides both location lines, whatever locationSelection says.
        prefs().edit().putBoolean("location_show", false).commit();
        controller.pause().resume();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.coordinate_text).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.address_text).getVisibility());
    }

    @Test
    public void noOrientationSensorPromptsToTheSettings() {
        IOS7CompassActivity activity = start(false);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's click is posted, so the looper must idle before the started activity can be
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRegistrationForcesAutoRotationUntilStop() {
        // Every sensor registration fails, which makes the activity turn auto-rotation on and show
        // the toast.
        shadowOf(sensorManager()).setForceListenersToFail(true);
        ActivityController<IOS7CompassActivity> controller = compass(true);
        String rotation = Settings.System.ACCELEROMETER_ROTATION;
        assertEquals(1, Settings.System.getInt(controller.get().getContentResolver(), rotation, -1));
        assertTrue(ShadowToast.showedToast(controller.get().getString(R.string.auto_rotation_on)));
        controller.pause().stop();
        assertEquals(0, Settings.System.getInt(controller.get().getContentResolver(), rotation, -1));
        // The regex accepts v14=1 only as a whole entry: after { or a space, and before a comma or
        // }.
        assertTrue(report().matches(".*[{ ]v14=1[,}].*"));
    }

    @Test
    public void arrowOpensTheSettingsAndCountsIt() {
        ActivityController<IOS7CompassActivity> controller = compass(true);
        controller.get().findViewById(R.id.compass_arrow).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop();
        assertTrue(report().matches(".*[{ ]v11=1[,}].*"));
    }

    @Test
    public void stopReportsTheVisit() {
        ActivityController<IOS7CompassActivity> controller = compass(true);
        orientation(45, 0, 0);
        controller.pause().stop();
        // v8 is matched as any digits because the visit's length varies between runs.
        for (String value : new String[] {"v1=1", "v2=0", "v3=1", "v4=1", "v5=0", "v7=0", "v8=\\d+",
                "v10=1", "v11=0", "v12=true", "v13=0", "v14=0", "v20=2703"}) {
            assertTrue(value, report().matches(".*[{ ]" + value + "[,}].*"));
        }
    }
}
