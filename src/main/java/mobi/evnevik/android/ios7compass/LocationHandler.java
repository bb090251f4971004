/*
 * Receives location fixes once registered with a LocationManager and passes each one unchanged to
 * the compass activity's updateLocation.
 */
package mobi.evnevik.android.ios7compass;

import android.location.Location;
import android.location.LocationListener;

final class LocationHandler implements LocationListener {
    final IOS7CompassActivity activity;

    LocationHandler(IOS7CompassActivity compassActivity) {
        activity = compassActivity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        activity.updateLocation(location);
    }
}
