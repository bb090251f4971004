/*
 * Robolectric tests that feed simulated network fixes to the compass activity that CompassTest
 * starts, then read its coordinate and address views. fix stamps a Location, moves the main looper
 * clock on 2 s, hands the fix to the shadowed LocationManager and drains the main looper, so a
 * view can be checked as soon as fix returns. addressAfterFix also polls in real time, because the
 * address comes from another thread. The address test runs GeocodeServer on a free port and points
 * the geocode.url system property at it.
 */
package mobi.evnevik.android.ios7compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;

import com.sun.net.httpserver.HttpServer;

import geocode.GeocodeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Updates come at most every 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Read after the clock has moved on, so each fix's elapsed-realtime stamp is at least 2 s
        // newer than the one before it.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(CompassTest.locationManager()).simulateLocation(location);
        // Runs whatever the delivery left queued on the main looper, such as posted listener
        // callbacks and view updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the geocoding thread's answer to reach the view, or for its time to run out. */
    static String addressAfterFix(IOS7CompassActivity activity, double latitude, double longitude)
            throws InterruptedException {
        TextView address = activity.findViewById(R.id.address_text);
        // The loop stops only when the text differs from this, so an address equal to the old one
        // waits the full 250 × 40 ms = 10 s and is then returned unchanged.
        String before = address.getText().toString();
        fix(latitude, longitude);
        for (int i = 0; i < 250 && address.getText().toString().equals(before); i++) {
            Thread.sleep(40);
            // The sleep gives the background lookup time to run, and idling then runs whatever it
            // posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The view lays the new text out only when it changed on the UI thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(address.isLayoutRequested());
        return address.getText().toString();
    }

    @Test
    public void coordinatesShowDegreesMinutesSecondsWithHemispheres() {
        IOS7CompassActivity activity = CompassTest.start(true);
        TextView coordinates = activity.findViewById(R.id.coordinate_text);
        fix(31.2304, 121.4737);
        // 31.2304 gives 31°; 0.2304 × 60 = 13.824 gives 13′; 0.824 × 60 = 49.44 gives 49″. Each
        // part is cut, not rounded, and 121.4737 gives 121°28′25″ the same way.
        assertEquals("31°13′49″N    121°28′25″E", coordinates.getText().toString());
        fix(0, 0);
        // The expected text puts zero latitude and longitude in the southern and western
        // hemispheres.
        assertEquals("0°0′0″S    0°0′0″W", coordinates.getText().toString());
    }

    /**
     * Runs with the Chinese (China) resources, where the hemisphere letter and a space come before
     * each value.
     */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseCoordinatesPutTheHemisphereFirst() {
        IOS7CompassActivity activity = CompassTest.start(true);
        fix(31.2304, 121.4737);
        assertEquals("N 31°13′49″    E 121°28′25″",
                ((TextView) activity.findViewById(R.id.coordinate_text)).getText().toString());
    }

    @Test
    public void addressOfTheNearestPlaceAndKeptWhenTheServiceIsDown() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's address.
        HttpServer server = GeocodeServer.start(0);
        String setting = System.setProperty("geocode.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/geo");
        IOS7CompassActivity activity = CompassTest.start(true);
        try {
            // The Shanghai fix lies nearest the stub table's Nanjing Road East row. The expected
            // text runs locality, sublocality, route and number together, with no country.
            assertEquals("ShanghaiHuangpuNanjing Road East100", addressAfterFix(activity, 31.2304, 121.4737));
            assertEquals("LondonMaryleboneBaker Street221", addressAfterFix(activity, 51.5230, -0.1585));
            server.stop(0);
            // With the service stopped, the Beijing fix leaves the London address in place, so
            // this call waits its full 10 s.
            assertEquals("LondonMaryleboneBaker Street221", addressAfterFix(activity, 39.9087, 116.3975));
        } finally {
            server.stop(0);
            System.setProperty("geocode.url", setting);
        }
    }
}
