/*
 * Draws the compass face onto a SurfaceView: cardinal letters and degree numerals placed around
 * the current heading, a ring of ticks rotated by it, a fixed top marker and crosshair, and a
 * level bubble bitmap. The heading is read from AzimuthHolder each time drawCompass runs, so a
 * writer of the azimuth only has to trigger a redraw through updateAndDraw or CompassDrawTask. All
 * geometry comes from the screen width in IOS7CompassActivity.displayMetrics, laid out in a square
 * of width by width pixels. Creating the surface starts one CompassDrawTask thread, and destroying
 * it unregisters this view from its holder.
 */
package mobi.evnevik.android.ios7compass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff.Mode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import mobi.evnevik.android.ios7compass.bean.AppData;

/**
 * A SurfaceView that draws the compass dial, its heading labels and the level
 * indicator bitmaps.
 */
public final class CompassView extends SurfaceView implements
        SurfaceHolder.Callback {
	
    /**
     * Paint for the ring tick every 2 degrees. Its stroke width depends on screen width, and
     * majorTickPaint copies it with a thicker stroke for every 30 degrees.
     */
    private Paint tickPaint = new Paint();
    private Paint majorTickPaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint smallTextPaint = new Paint();
    private Paint linePaint = new Paint();
    private Paint needlePaint = new Paint();
    private Paint dialPaint = new Paint();
    private Context context;
    /**
     * Shared with CompassDrawTask, which locks and posts its canvas from a background thread.
     */
    SurfaceHolder holder;
    /**
     * Heading in degrees, copied from AzimuthHolder at the start of each draw. It moves the labels
     * and turns the ticks clockwise.
     */
    float angle = 0;
    DisplayMetrics metrics = new DisplayMetrics();
    private float labelRadius;
    private float textRadius;
    private float ringRadius;
    AppData appData;
    private Bitmap centerBitmap;
    Bitmap needleBitmap;
    Bitmap dialBitmap;

    public CompassView(Context context) {
        super(context);
        this.context = context;
        // The application object is cast to AppData, so the app's Application class must be
        // AppData for this to succeed. AppData holds the level toggle and the draw state.
        appData = (AppData)context.getApplicationContext();
        holder = this.getHolder();
        holder.addCallback(this);
        
        linePaint.setStrokeWidth(1);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Align.CENTER);
        
        needlePaint.setStyle(Style.STROKE);
        // Alpha 0 hides the level bubble until drawCompass raises it to 200 when the level is
        // enabled.
        needlePaint.setAlpha(0);

        dialPaint.setStyle(Style.STROKE);
        dialPaint.setAlpha(0);
        
        // Replaces the field's own DisplayMetrics with the shared one. That object must be filled
        // before this view is built, because every radius and text size derives from its
        // widthPixels.
        metrics = IOS7CompassActivity.displayMetrics;
        // At 720 px this gives labels at 324, a numeral circle center at 360, a ring center at 360
        // and major ticks 5 wide. At 320 px it gives 144, 144, 150.4 and 2 wide.
        if(metrics.widthPixels>320){
        	tickPaint.setStrokeWidth(1.5f);
        	tickPaint.setColor(Color.WHITE);
        	tickPaint.setStyle(Style.STROKE);
        	tickPaint.setAntiAlias(true);
        	tickPaint.setTextAlign(Align.CENTER);
        	labelRadius = (float) (metrics.widthPixels*0.45);
        	textRadius = (float) (metrics.widthPixels*0.5);
        	ringRadius = (float) (metrics.widthPixels*0.5);
        	majorTickPaint.set(tickPaint);
        	majorTickPaint.setStrokeWidth(5f);
		}else{	
			tickPaint.setStrokeWidth(1);
	        tickPaint.setColor(Color.WHITE);
	        tickPaint.setStyle(Style.STROKE);
	        tickPaint.setAntiAlias(true);
	        tickPaint.setTextAlign(Align.CENTER);
	        labelRadius = (float) (metrics.widthPixels*0.45);
	        textRadius = (float) (metrics.widthPixels*0.45);
	        ringRadius = (float) (metrics.widthPixels*0.47);
	        majorTickPaint.set(tickPaint);
	        majorTickPaint.setStrokeWidth(2f);
		}

        textPaint.set(tickPaint);
        textPaint.setStyle(Style.FILL);
        textPaint.setStrokeWidth(1);
        // Integer division: at 720 px the cardinal letters are 45 and the numerals 30.
        textPaint.setTextSize(metrics.widthPixels/16);

        smallTextPaint.set(textPaint);
        smallTextPaint.setTextSize(metrics.widthPixels/24);
        
        centerBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.north_mark);
        needleBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.level_bubble);
        dialBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.compass_dial);
    	Matrix matrix = new Matrix();
    	Matrix needleMatrix = new Matrix();
    	// The north mark is drawn at half size and the level bubble at 70%; the dial bitmap keeps
    	// its size.
    	matrix.postScale(0.5f, 0.5f);
    	needleMatrix.postScale(0.7f, 0.7f);
    	centerBitmap = Bitmap.createBitmap(centerBitmap, 0, 0, centerBitmap.getWidth(), centerBitmap.getHeight(), matrix, true);
    	needleBitmap = Bitmap.createBitmap(needleBitmap, 0, 0,  needleBitmap.getWidth(),  needleBitmap.getHeight(), needleMatrix, true);
    	
        float viewOuterWidth = getWidth();
        float viewOuterHeight = getWidth();
        float viewInnerWidth = needleBitmap.getWidth();
        float viewInnerHeight = needleBitmap.getHeight();
    	offsetY = (viewOuterHeight-viewInnerHeight)/2;
    	offsetX = (viewOuterWidth-viewInnerWidth)/2;
    }

    /**
     * Returns the point at the given angle (degrees, clockwise from up) on a
     * circle with the given radius and center.
     */
    private static float[] polarToCartesian(float angle, float radius, 
    		float circleX, float circleY) {
        // Sine for x and a subtracted cosine for y make 0 degrees point up and angles grow
        // clockwise. Angle 90, radius 100 and center (200,300) give (300,300); angle 0 gives
        // (200,200).
        float px = (float) (radius * Math.sin(Math.toRadians(angle)
                ))
                + circleX;
        float py = circleY - (float) (radius * Math.cos(Math
                .toRadians(angle)));
        return new float[] {px, py};
    }
    

    /**
     * Draws one frame onto the surface.
     */
    public void updateAndDraw() {
    	// If lockCanvas returns null because the surface is not available, nothing is drawn or
    	// posted.
    	Canvas canvas = holder.lockCanvas();
    	angle = AzimuthHolder.getAzimuth();
        if (canvas != null) {
        	drawCompass(canvas);
        	holder.unlockCanvasAndPost(canvas);
        }
    }

	public void drawCompass(Canvas canvas) {
		// CLEAR mode ignores the color and wipes the surface to transparent before each frame.
		canvas.drawColor(Color.BLACK, Mode.CLEAR);
		
		angle = AzimuthHolder.getAzimuth();
        // Cardinal letters sit on a circle of radius width/4 around (width/2, ringRadius). They
        // are 90 degrees apart and shifted by the heading, so they move with it.
        float[] northPoint = polarToCartesian(angle,
                ((metrics.widthPixels/4)), (metrics.widthPixels/2), ringRadius);
        float[] eastPoint = polarToCartesian(90 + angle,
                ((metrics.widthPixels/4)), (metrics.widthPixels/2), ringRadius);
        float[] southPoint = polarToCartesian(180 + angle,
                ((metrics.widthPixels/4)), (metrics.widthPixels/2), ringRadius);
        float[] westPoint = polarToCartesian(270 + angle,
                ((metrics.widthPixels/4)), (metrics.widthPixels/2), ringRadius);
        
		// Each y gets +10 px, which moves the text baseline below the computed point.
		canvas.drawText(context.getString(R.string.north), northPoint[0], northPoint[1]+10, textPaint);
		canvas.drawText(context.getString(R.string.east), eastPoint[0], eastPoint[1]+10, textPaint);			
        canvas.drawText(context.getString(R.string.south), southPoint[0], southPoint[1]+10, textPaint);
        canvas.drawText(context.getString(R.string.west), westPoint[0], westPoint[1]+10, textPaint);
        
        // Twelve numerals, 0 to 330 in steps of 30, on a circle of labelRadius around (width/2,
        // textRadius).
        for (int i = 0; i < 360; i += 30) {
            float[] tickLabelPoint = polarToCartesian(i +
                    angle, labelRadius, (metrics.widthPixels/2), textRadius);
            canvas.drawText(String.valueOf(i), tickLabelPoint[0], 
            		tickLabelPoint[1]+10, smallTextPaint);
        }
        
        // Fixed vertical marker from the top edge down to width/5 at the horizontal center. It is
        // drawn before the canvas rotates, so it does not turn.
        canvas
        .drawLine(metrics.widthPixels/2, metrics.widthPixels/5,
        		metrics.widthPixels/2, 0, majorTickPaint);
        
        float viewOuterWidth = getWidth();
        float viewOuterHeight = getWidth();
        float viewInnerWidth = dialBitmap.getWidth();
        float viewInnerHeight = dialBitmap.getHeight();
        float offsetX = (viewOuterWidth-viewInnerWidth)/2;
        float offsetY = (viewOuterHeight-viewInnerHeight)/2;
    	
        // Alpha 200 shows the level bubble and 0 draws it invisibly; the bitmap is drawn in both
        // cases.
        if(appData.isLevelShown()){
            needlePaint.setAlpha(200);
        }else{
            needlePaint.setAlpha(0);
        }
        
    	// The offsets stored by the constructor are passed in as the roll and pitch arguments.
    	float[] offset = getOffsetByRollAndPitch(this.offsetX,this.offsetY);
        canvas.drawBitmap(needleBitmap, offset[0], offset[1], needlePaint);
        canvas.drawBitmap(dialBitmap, offsetX, offsetY, dialPaint);
		
		
		// Fixed crosshair centered on (width/2, width/2). The vertical line runs from 0.3 to 0.7
		// of the width, and the horizontal line spans width/5 either side, the same span that
		// bounds the bubble shift.
		canvas.drawLine(metrics.widthPixels/2, (float) (metrics.widthPixels*0.3),
				metrics.widthPixels/2, (float) (metrics.widthPixels*0.7), linePaint);
		canvas.drawLine(metrics.widthPixels/2
				-metrics.widthPixels/5, (float) (metrics.widthPixels*0.5),
				metrics.widthPixels/2
				+metrics.widthPixels/5, (float) (metrics.widthPixels*0.5), linePaint);
        
        // Everything drawn after this rotates around the center by the heading: the tick ring and
        // the north mark.
        canvas.rotate(angle, metrics.widthPixels/2, (float) (metrics.widthPixels*0.5));
        canvas.save();
        // 180 ticks, one every 2 degrees, between radii 0.3 and 0.35 of the width; multiples of 30
        // use the thicker paint.
        for (int i = 0; i < 360; i = i + 2) {
            float[] outerTickPoint = polarToCartesian(i, (float) (metrics.widthPixels*0.35),
                    (metrics.widthPixels/2), (float) (metrics.widthPixels*0.5));
            float[] innerTickPoint = polarToCartesian(i, (float) (metrics.widthPixels*0.3),
            		(metrics.widthPixels/2), (float) (metrics.widthPixels*0.5));
            if (i % 30 == 0) {
                canvas.drawLine(outerTickPoint[0], outerTickPoint[1],
                        innerTickPoint[0], innerTickPoint[1],
                        majorTickPaint);
            } else {
                canvas.drawLine(outerTickPoint[0], outerTickPoint[1],
                        innerTickPoint[0], innerTickPoint[1],
                        tickPaint);
            }
        }
        

        
        // Drawn last on the rotated canvas, width/10 from the top and 12 px left of center, so it
        // turns with the ring.
        canvas.drawBitmap(centerBitmap, metrics.widthPixels/2-12, metrics.widthPixels/10, linePaint);
        
	}
	
	
    /**
     * Set in the constructor from the view width and the scaled bubble size.
     */
    float offsetX,offsetY;
    
	/**
	 * Starts from the bubble centered in a width-by-width square. Each axis then shifts linearly
	 * by up to maxLevelShift as its argument goes from 0 to 90, and holds the maximum beyond ±90.
	 */
	private float[] getOffsetByRollAndPitch(float roll,float pitch) {
		
		float viewOuterWidth = getWidth();
        float viewOuterHeight = getWidth();
        float viewInnerWidth = needleBitmap.getWidth();
        float viewInnerHeight = needleBitmap.getHeight();
        float offsetX = (viewOuterWidth-viewInnerWidth)/2;
        float offsetY = (viewOuterHeight-viewInnerHeight)/2;
		
		// At 720 px the bounds are 216 and 504, the half-span is 144 and maxLevelShift is 144 - 72
		// = 72. An argument of 45 then moves the bubble 36 px, and -45 moves it -36 px.
		float offsetXMin = (metrics.widthPixels / 2)
				- (metrics.widthPixels / 5);
		float offsetXMax = (metrics.widthPixels / 2)
				+ (metrics.widthPixels / 5);
		float effectiveLevelXLen = (offsetXMax - offsetXMin) / 2;
		float maxLevelShift =  (float) (effectiveLevelXLen - (metrics.widthPixels*0.1));
		
		// Positive and negative ranges are handled in separate blocks. At 0 both blocks add zero,
		// and at exactly 90 or -90 only the linear branch runs.
		if(roll>=0&&roll<=90){
			offsetX =offsetX+ (roll/90)*(maxLevelShift);
		}else if(roll>=90){
			offsetX += maxLevelShift;
		}

		if(pitch>=0&&pitch<=90){
			offsetY += (pitch/90)*(maxLevelShift);
		}else if(pitch>=90){
			offsetY += maxLevelShift;
		}
		
		if(roll<=0&&roll>=-90){
			offsetX =offsetX+ (roll/90)*(maxLevelShift);
		}else if(roll<=-90){
			offsetX -= maxLevelShift;
		}

		if(pitch<=0&&pitch>=-90){
			offsetY+= (pitch/90)*(maxLevelShift);
		}else if(pitch<=-90){
			offsetY -= maxLevelShift;
		}
		
		return new float[]{offsetX,offsetY};
	}
	
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
        // Size changes are only logged; the radii keep the values computed from the display width.
        Log.w("CompassView", "surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Each surface creation starts one thread that draws a single frame.
        new Thread(new CompassDrawTask(this)).start();
        Log.w("CompassView", "surfaceCreated");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After this the view gets no more callbacks from its holder, so a recreated surface would
        // not start another draw task.
        holder.removeCallback(this);
        Log.w("CompassView", "surfaceDestroyed");
    }


    
}
