/*
 * Writes each orientation reading into the compass activity's shared fields and redraws the dial;
 * the activity later reads the same counters and trace. Events from other sensor types are ignored
 * in both callbacks.
 */
package mobi.evnevik.android.ios7compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The compass's sensor listener. An orientation reading gives the heading (values[0]), the pitch
 * (values[1]) and the roll (values[2]); a drop in its accuracy counts as a call to calibrate.
 */
final class SensorHandler implements SensorEventListener {
    final IOS7CompassActivity activity;

    SensorHandler(IOS7CompassActivity compassActivity) {
        activity = compassActivity;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        activity.azimuth = event.values[0];
        activity.showHeading(activity.azimuth);
        // usageCount grows only when the heading differs from the previous one, so a steady
        // repeated reading counts once.
        if (activity.azimuth != activity.lastAzimuth) {
            activity.usageCount++;
            activity.lastAzimuth = activity.azimuth;
        }

        // The dial turns against the heading so that N points north: facing east (90), N stands
        // left of centre.
        activity.currentDegree = -activity.azimuth;
        // Math.round on a float gives an int; a heading of 359.6 gives -359.6, which rounds to
        // -360.
        AzimuthHolder.setAzimuth(Math.round(activity.currentDegree));
        // drawCompass hands these to getOffsetByRollAndPitch as roll and pitch.
        activity.compassDial.offsetX = event.values[2];
        activity.compassDial.offsetY = event.values[1];
        // Both offsets are set before updateAndDraw, so the redraw uses this event's tilt.
        activity.compassDial.updateAndDraw();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy above LOW, such as medium or high, ends here with no mark, count or vibration.
        if (sensor.getType() != Sensor.TYPE_ORIENTATION
                || accuracy > SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
            return;
        }
        // The trace gets one mark a call, the accuracy (0 unreliable, 1 low).
        activity.trace.append((char) ('0' + accuracy));
        activity.calibrationCount++;
        // The flag comes from the activity; CompassTest turns it on through the
        // calibration_vibrate preference and a resume, and the vibration lasts 500 ms.
        if (activity.calibrationVibrate) {
            activity.vibrator.vibrate(500);
        }
    }
}
