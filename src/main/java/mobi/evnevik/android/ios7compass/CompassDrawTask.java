/*
 * Draws one compass frame off the UI thread: it copies the shared azimuth into the view, locks its
 * surface, draws and posts the frame, then marks the draw state in AppData.
 */
package mobi.evnevik.android.ios7compass;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

final class CompassDrawTask implements Runnable {
    final CompassView view;

    CompassDrawTask(CompassView compassview) {
        view = compassview;
    }

    @Override
    public final void run() {
    	view.angle = AzimuthHolder.getAzimuth();
        Canvas canvas = view.holder.lockCanvas();
        if (canvas != null) {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        	view.drawCompass(canvas);
        	view.holder.unlockCanvasAndPost(canvas);
        	// Reached only when a canvas was obtained, so the draw state stays unset if the
        	// surface was not ready.
        	view.appData.setDrawState("1");
        }
    }
}
