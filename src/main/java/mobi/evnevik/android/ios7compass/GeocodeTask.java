/*
 * Wraps the compass activity's fetchAddress as a Runnable, so whoever holds it decides when and
 * where it runs.
 */
package mobi.evnevik.android.ios7compass;

final class GeocodeTask implements Runnable {
    final IOS7CompassActivity activity;

    GeocodeTask(IOS7CompassActivity compassActivity) {
        activity = compassActivity;
    }

    @Override
    public final void run() {
        activity.fetchAddress();
    }
}
