/*
 * A plain holder for one visit's figures: the compass fills it through the descriptive setters,
 * and reads go through the numbered getters. Most values are strings, while the trace stays a
 * mutable StringBuffer. Nothing checks or resets a value, so each one keeps whatever was set last.
 */
package mobi.evnevik.android.ios7compass.bean;

import android.app.Application;

/**
 * The application object. It holds what the compass learns in a visit; onStop reports it as v1
 * to v15.
 */
public class AppData extends Application {

    /**
     * Availability fields hold strings such as "1" or "0"; CompassTest's stop report shows this
     * for v1 to v5.
     */
    private String accelerometerAvailable;
    private String magnetometerAvailable;
    private String orientationSensorAvailable;
    private String orientationRegistered;
    private String locationFound;
    /**
     * The buffer is stored by reference, so any later append to the passed buffer shows up through
     * getV6.
     */
    private StringBuffer calibrationTrace;
    /**
     * Counts are kept as decimal strings; a visit with two low-accuracy calls gives "2" here.
     */
    private String calibrationCount;
    /**
     * Unlike the counters, duration is a long; the report shows it as digits under v8.
     */
    private long duration;
    private String usageCount;
    private String settingsCount;
    /**
     * Read through both isLevelShown and getV12; the report's v12 is the flag itself, true or
     * false.
     */
    private boolean showLevel;
    private String drawState;
    private String rotationChanged;

    public void setAccelerometerAvailable(String value) {
        accelerometerAvailable = value;
    }

    public String getV1() {
        return accelerometerAvailable;
    }

    public void setMagnetometerAvailable(String value) {
        magnetometerAvailable = value;
    }

    public String getV2() {
        return magnetometerAvailable;
    }

    public void setOrientationSensorAvailable(String value) {
        orientationSensorAvailable = value;
    }

    public String getV3() {
        return orientationSensorAvailable;
    }

    public void setOrientationRegistered(String value) {
        orientationRegistered = value;
    }

    public String getV4() {
        return orientationRegistered;
    }

    public void setLocationFound(String value) {
        locationFound = value;
    }

    public String getV5() {
        return locationFound;
    }

    public void setCalibrationTrace(StringBuffer value) {
        calibrationTrace = value;
    }

    public StringBuffer getV6() {
        return calibrationTrace;
    }

    public void setCalibrationCount(String value) {
        calibrationCount = value;
    }

    public String getV7() {
        return calibrationCount;
    }

    public void setDuration(long value) {
        duration = value;
    }

    public long getV8() {
        return duration;
    }

    public void setUsageCount(String value) {
        usageCount = value;
    }

    public String getV10() {
        return usageCount;
    }

    public void setSettingsCount(String value) {
        settingsCount = value;
    }

    public String getV11() {
        return settingsCount;
    }

    public void setShowLevel(boolean value) {
        showLevel = value;
    }

    public boolean isLevelShown() {
        return showLevel;
    }

    public boolean getV12() {
        return showLevel;
    }

    public void setDrawState(String value) {
        drawState = value;
    }

    public String getV15() {
        return drawState;
    }

    public void setRotationChanged(String value) {
        rotationChanged = value;
    }
}
