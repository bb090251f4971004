/*
 * Robolectric tests of the compass screen's ad and exit behaviour: the back key's confirm dialog,
 * the two wall views and their logged clicks, and when a newly loaded ad config replaces the
 * current one. Each test starts a full compass through CompassTest.start and drives it through its
 * fields and callbacks.
 */
package mobi.evnevik.android.ios7compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import mobi.evnevik.android.fw3.AdConfig;
import mobi.evnevik.android.fw3.control.AppWallDialog;
import mobi.evnevik.android.fw3.control.OfferWallDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Builds a config with the given expiry; both wall slots share one enabled Wall listing
     * "Other". Long.MAX_VALUE gives one that never expires, and 0 one that has already expired.
     */
    static AdConfig config(long expiresAt) {
        AdConfig.Wall wall = new AdConfig.Wall(true, Arrays.asList("Other"));
        return new AdConfig(expiresAt, wall, wall, null, "test");
    }

    static void back(IOS7CompassActivity activity, int button) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key is expected to open an alert dialog; idling the main looper after the click
        // lets the dialog's posted click handling finish before the asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeExiting() {
        IOS7CompassActivity activity = CompassTest.start(true);
        activity.adInfo = null;
        back(activity, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        back(activity, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallsShowAndReportTheirClicks() {
        IOS7CompassActivity activity = CompassTest.start(true);
        ViewGroup appWall = activity.findViewById(R.id.appwallAd);
        View offerWall = activity.findViewById(R.id.offerwallAd);
        assertEquals(View.VISIBLE, appWall.getVisibility());
        assertEquals(View.VISIBLE, offerWall.getVisibility());

        appWall.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof AppWallDialog);
        // A second click must not add another child: the app wall still holds exactly one.
        assertEquals(1, appWall.getChildCount());
        appWall.performClick();
        assertEquals(1, appWall.getChildCount());
        offerWall.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof OfferWallDialog);
        String log = ShadowLog.getLogsForTag("fw3").toString();
        assertTrue(log.contains("app wall click"));
        assertTrue(log.contains("offer wall click"));
    }

    @Test
    public void onlyAnExpiredConfigIsReplaced() {
        IOS7CompassActivity activity = CompassTest.start(true);
        AdConfig first = activity.adInfo;
        // A fresh load while the current config is still valid keeps the same object.
        activity.onAdConfigLoaded(config(Long.MAX_VALUE));
        assertSame(first, activity.adInfo);
        activity.adInfo = config(0);
        AdConfig fresh = config(Long.MAX_VALUE);
        activity.onAdConfigLoaded(fresh);
        assertSame(fresh, activity.adInfo);
    }
}
