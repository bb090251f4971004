/*
 * Drives the compass screen: it builds the dial and text views, rereads user preferences on each
 * resume, registers sensor and network-location listeners, and shows the heading, coordinates and
 * a looked-up street address. Sensor and location callbacks go to SensorHandler and
 * LocationHandler. A new location passes through updateLocation, which stores the coordinates in
 * static fields and starts geocodeTask on a fresh thread, and the parsed address is posted back to
 * the UI thread. onStart saves the system auto-rotation setting and resets usage counters, and
 * onStop reports them through FrameworkManager and restores that setting. An ad configuration
 * requested in onCreate arrives later through onAdConfigLoaded.
 */
package mobi.evnevik.android.ios7compass;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import mobi.evnevik.android.fw3.AdConfig;
import mobi.evnevik.android.fw3.AdConfigListener;
import mobi.evnevik.android.fw3.FrameworkManager;
import mobi.evnevik.android.fw3.control.AppWallDialog;
import mobi.evnevik.android.fw3.control.ExitDialog;
import mobi.evnevik.android.fw3.control.OfferWallDialog;
import mobi.evnevik.android.fw3.stat.util.StatParams;
import mobi.evnevik.android.ios7compass.stats.ActivityStats;
import mobi.evnevik.android.ios7compass.bean.AppData;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class IOS7CompassActivity extends Activity implements
		View.OnClickListener, AdConfigListener {

	/**
	 * Raw JSON body of the last geocoding reply that had status 200, set by fetchAddress.
	 */
	String geocodeResponse;
    CompassView compassDial;
	/**
	 * JSON text of the first geocoding result's address_components array; being static, it
	 * outlives this activity and survives between lookups.
	 */
	public static String addressComponents;

	/**
	 * Whether the network provider was on at the last onResume that found an orientation sensor.
	 */
	public static boolean networkProviderEnabled;
	private LocationManager locationManager;

	/**
	 * True only for the exact simplified-Chinese locale, and it puts the N/S/E/W label before the
	 * number instead of after it.
	 */
	private boolean isChinese;

	private TextView degreeText;
	private TextView coordinatesText;
	private TextView addressText;
	private ImageView arrowImage;

	/**
	 * Shared by showHeading and formatCoordinate; "#0" rounds to a whole number, e.g. 359.6
	 * becomes 360.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("#0");

	private SharedPreferences prefs;

	public float azimuth = 0f;

	public final SensorEventListener sensorListener = new SensorHandler(this);
	public final LocationListener locationListener = new LocationHandler(this);

	private SensorManager sensorManager;
	private Sensor accelerometer;
	private Sensor magnetometer;
	private Sensor orientationSensor;

	/**
	 * Set from registerListener's result, so onPause unregisters only what was actually
	 * registered.
	 */
	private boolean accelerometerRegistered;
	private boolean orientationRegistered;

	float[] gravity = new float[3];
	float[] geomagnetic = new float[3];
	float orientationValues[];
	float currentDegree;

	int calibrationStep = 0;
	int maxSamples = 120;
	/**
	 * Static so the geocoding lookup reads the last fix that updateLocation stored; both start at
	 * 0.
	 */
	static double latitude = 0;
	static double longitude = 0;

	private String locationMode = "0";

	/**
	 * False until onAdConfigLoaded accepts a configuration; onCreate clears it before asking for
	 * one.
	 */
	private boolean ready = false;

	AdConfig adInfo;

	public static String country;
	public static String locality;
	public static String subLocality;
	public static String route;
	public static String streetNumber;

	public static DisplayMetrics displayMetrics = new DisplayMetrics();

	/**
	 * Started on a new thread by each updateLocation call that has a location.
	 */
	Runnable geocodeTask = new GeocodeTask(this);

	public static final String PREFS_NAME = "mobi.evnevik.android.ios7compass_preferences";
	boolean calibrationVibrate;
	Vibrator vibrator;

	ActivityStats activityStats;
	AppData appData;
	
	String language = "zh";

	// record time of use
	long startTime = System.currentTimeMillis();
	long stopTime;
	long duration;
	boolean firstRun = true;
	boolean paused = false;
	float lastAzimuth = 0;

	int usageCount;

	int calibrationCount;
	StringBuffer trace;
	long lastStart;
	long lastStop;
	long lastUpdate;

	int settingsCount;

	/**
	 * "1" once onResume has switched system auto-rotation on itself, else "0"; onStop reports it
	 * and uses it for the toast.
	 */
	String rotationOverridden;
	int currentRotation;
	/**
	 * System auto-rotation value read in onStart and written back in onStop.
	 */
	int savedRotation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		 appData = (AppData) getApplicationContext();
		activityStats = new ActivityStats(this);

		prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);

		Locale locale = Locale.getDefault();

		// Locale.equals needs language and country to match, so a zh_TW or plain zh locale leaves
		// isChinese false, while fetchAddress asks for Chinese addresses under any zh language.
		if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
			isChinese = true;
		} else {
			isChinese = false;
		}

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		arrowImage = findViewById(R.id.compass_arrow);
		arrowImage.setOnClickListener(new SettingsClickListener(this));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Helvetica Neue CE 35 Thin.ttf");
		
		degreeText = findViewById(R.id.degree_text);
		degreeText.setTypeface(font);
        
		coordinatesText = findViewById(R.id.coordinate_text);
		coordinatesText.setTypeface(font);
		addressText = findViewById(R.id.address_text);
		addressText.setTypeface(font);

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// The dial is built in code and centred in compass_dial_layout rather than declared in the
		// layout file.
		compassDial = new CompassView(this);
		
		RelativeLayout relativeLayout = findViewById(R.id.compass_dial_layout);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		relativeLayout.addView(compassDial, layoutParams);

		// Both ad buttons get this activity as click listener but start hidden; onAdConfigLoaded
		// posts ShowAdTask or ShowBannerTask for the walls that are enabled.
		findViewById(R.id.appwallAd).setOnClickListener(this);
		findViewById(R.id.appwallAd).setVisibility(View.GONE);
		
		findViewById(R.id.offerwallAd).setOnClickListener(this);
		findViewById(R.id.offerwallAd).setVisibility(View.GONE);
		
		// The "from" extra becomes the isnotifycku request parameter: "tcu3.notifycku" gives 1,
		// "tcu3.notifyopen" gives 2, and anything else, null included, sends an empty map.
		String from = this.getIntent().getStringExtra("from");
		Map<String, String> params = new HashMap<String, String>();
		if ("tcu3.notifycku".equals(from)) {
			params.put("isnotifycku", "1");
		} else if("tcu3.notifyopen".equals(from)) {
			params.put("isnotifycku", "2");
		}
		
		// Cleared before the request so the first configuration that arrives is accepted.
		ready = false;
		FrameworkManager.getInstance().init(getApplicationContext());
		FrameworkManager.getInstance().requestConfig(this, params);

	}

	/**
	 * Shows a new fix and starts an address lookup for it; a null location changes nothing and is
	 * returned unchanged. The coordinates go into the static fields that fetchAddress reads, and
	 * the local strings below shadow those fields only for the label text.
	 */
	Location updateLocation(Location location) {

		if (location != null) {
			appData.setLocationFound("1");
			latitude = location.getLatitude();
			longitude = location.getLongitude();

			String latitude = "";
			// Only strictly positive values get N (and E below); zero and negatives get S or W.
			// Example -33.8688: formatCoordinate gives 33°52′8″, shown with the S label after it,
			// or the label, a space and the number when isChinese.
			if (location.getLatitude() > 0) {
				if (isChinese) {
					latitude = getString(R.string.latitude_n) + " "
							+ formatCoordinate(location.getLatitude());
				} else {
					latitude = formatCoordinate(location.getLatitude())
							+ getString(R.string.latitude_n);
				}
			} else {
				if (isChinese) {
					latitude = getString(R.string.latitude_s) + " "
							+ formatCoordinate(location.getLatitude());
				} else {
					latitude = formatCoordinate(location.getLatitude())
							+ getString(R.string.latitude_s);
				}
			}

			String longitude = "";
			if (location.getLongitude() > 0) {
				if (isChinese) {
					longitude = getString(R.string.longitude_e) + " "
							+ formatCoordinate(location.getLongitude());
				} else {
					longitude = formatCoordinate(location.getLongitude())
							+ getString(R.string.longitude_e);
				}
			} else {
				if (isChinese) {
					longitude = getString(R.string.longitude_w) + " "
							+ formatCoordinate(location.getLongitude());
				} else {
					longitude = formatCoordinate(location.getLongitude())
							+ getString(R.string.longitude_w);
				}
			}

			// Four spaces separate latitude from longitude. Each fix starts its own thread, so
			// lookups for quick successive fixes can run at the same time.
			coordinatesText.setText(latitude + "    " + longitude);
			(new Thread(geocodeTask)).start();
		}

		return location;
	}

	/**
	 * Looks up the address of the current coordinates with the geocoding
	 * service and shows it.
	 */
	void fetchAddress() {
		// The language parameter follows the locale's language alone, so any zh locale asks for
		// Chinese results.
		if (Locale.getDefault().getLanguage().equals("zh")) {
			language = "zh";
		} else {
			language = "en";
		}
		// The service's address is a setting: the system property geocode.url, if given.
		String url = System.getProperty("geocode.url", "https://maps.google.com/maps/api/geocode/json")
				+ "?latlng=" + latitude + "," + longitude
				+ "&&language=" + language + "&&sensor=true";
		// A fresh client is made per call, and execute blocks on the network, so this runs on the
		// thread that calls it, not the UI thread.
		HttpGet get = new HttpGet(url);
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(get);
			// Any status other than 200 leaves the shown address as it was; network and parse
			// errors are printed and likewise change nothing on screen.
			if (response.getStatusLine().getStatusCode() == 200) {
				geocodeResponse = EntityUtils.toString(response.getEntity());
				parseGeocodeResponse(geocodeResponse);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closes the connection, whether or not its response was read.
			client.getConnectionManager().shutdown();
		}
	}

	/**
	 * turns decimal coordinates into rounded integer degrees, arcminutes, and
	 * arcseconds if you want digits after the decimal on arcsec, change the 0
	 * to the number of digits you want
	 * 
	 * @param coordinate
	 *            the decimal latitude or longitude
	 */
	private String formatCoordinate(double coordinate) {
		// Works on the absolute value; the caller's N/S or E/W label gives the sign. Example
		// 31.2304: d=31, minutes 13.824, m=13, seconds 49.44, shown as 31°13′49″ because "#0"
		// rounds seconds to a whole number.
		int d = (int) (Math.floor(Math.abs(coordinate)));
		double minutes = fractionalPart(Math.abs(coordinate)) * 60;
		int m = (int) (Math.floor(minutes));
		double seconds = fractionalPart(minutes) * 60;
		// Seconds that "#0" would round up to 60 carry into the minutes, and 60 minutes into d.
		if (seconds >= 59.5) {
			seconds = 0;
			m++;
		}
		// Example 10.9999: minutes 59.994 so m=59, seconds about 59.64, which the check above
		// turns into 0 with m=60; this step then gives 11°0′0″.
		if (m == 60) {
			m = 0;
			d++;
		}
		return d + "\u00B0" + m + "\u2032" + decimalFormat.format(seconds)
				+ "\u2033";
	}

	/**
	 * Reads the address parts from the geocoding JSON and shows them.
	 */
	private String parseGeocodeResponse(String json) {
		// Returns its input unchanged; the work is the side effect on the static address fields
		// and on addressText.
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
			String results = jsonObject.getString("results");

			JSONArray addressList = new JSONArray(results);
			int size = addressList.length();

			// Only the first result's components are kept; with an empty results array,
			// addressComponents keeps the text from an earlier lookup.
			for (int i = 0; i < size; i++) {
				JSONObject result = addressList.optJSONObject(i);
				if (i == 0) {
					addressComponents = result
							.getString("address_components");
				}
			}

			addressList = new JSONArray(addressComponents);
			size = addressList.length();
			for (int i = 0; i < size; i++) {
				JSONObject component = addressList.optJSONObject(i);
				// types is compared as raw JSON text, so a component matches only when its array
				// holds exactly these entries in this order; e.g.
				// ["sublocality","sublocality_level_1","political"] matches none of the cases.
				String types = component.getString("types");
				if (types.equals("[\"locality\",\"political\"]")) {
					// The parts are static, so a part absent from this reply keeps its value from
					// an earlier reply.
					locality = component.getString("long_name");
					if (locality == null)
						locality = " ";
				}
				if (types.equals("[\"country\",\"political\"]")) {
					// country is stored but is not part of the shown address.
					country = component.getString("long_name");
					if (country == null)
						country = " ";
				}
				if (types.equals("[\"sublocality\",\"political\"]")) {
					subLocality = component.getString("long_name");
					if (subLocality == null)
						subLocality = " ";
				}
				if (types.equals("[\"route\"]")) {
					route = component.getString("long_name");
					if (route == null)
						route = " ";
				}
				if (types.equals("[\"street_number\"]")) {
					streetNumber = component.getString("long_name");
					if (streetNumber == null)
						streetNumber = " ";
				}
			}

			if (streetNumber == null)
				streetNumber = " ";

			// Parts are joined with no separator. This runs on the geocoding thread, and the view
			// takes changes only on the UI thread.
			final String shownAddress = locality + subLocality + route + streetNumber;
			runOnUiThread(new Runnable() {
				public void run() {
					addressText.setText(shownAddress);
				}
			});
			addressText.postInvalidate();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Shows a heading rounded to whole degrees, e.g. 359.6 as 360°; setText is called directly, so
	 * this has to run on the UI thread.
	 */
	public final void showHeading(float heading) {
		degreeText.setText(decimalFormat.format(heading) + "°");
		degreeText.postInvalidate();
	}

	/**
	 * Subtracts the truncated integer using BigDecimal built from the decimal text, so 31.2304
	 * gives 0.2304 without binary noise, then narrows the result to float precision. (int)
	 * truncates toward zero, so a negative value gives a negative fraction; formatCoordinate
	 * passes only absolute values.
	 */
	private static double fractionalPart(double value) {
		BigDecimal exact = new BigDecimal(Double.toString(value));
		BigDecimal integerPart = new BigDecimal(Integer.toString((int) value));

		return exact.subtract(integerPart).floatValue();
	}

	/**
	 * Accepts a configuration only when the activity is not finishing, the config is not null, and
	 * either none was accepted yet or the stored one has expired; e.g. with ready true and an
	 * unexpired stored config, a new one is ignored.
	 */
	@Override
	public final void onAdConfigLoaded(AdConfig adInfo) {
		if (this.isFinishing() || adInfo == null
				|| ready && !(this.adInfo != null
				&& this.adInfo.isExpired())) {
			return;
		}
		FrameworkManager.getInstance().onConfigReceived();
		this.adInfo = adInfo;
		
		ready = true;
		if (adInfo.getAppWall().isEnabled()) {
			runOnUiThread(new ShowAdTask(this));
		}
		
		if (adInfo.getOfferWall().isEnabled()) {
			runOnUiThread(new ShowBannerTask(this));
		}
		
	}
	
	@Override
	public void onClick(View v) {
		// Both branches read adInfo, which only onAdConfigLoaded sets.
		switch (v.getId()) {
		case R.id.appwallAd:
			AppWallDialog appwallDialog = new AppWallDialog(this,
					R.style.Dialog, adInfo.getAppWall().getItems(), adInfo.getStatInfo());
			appwallDialog.setCanceledOnTouchOutside(false);
			appwallDialog.show();
			
			// Reports the app-wall click with type "1" plus e1=2; the offer wall below reports
			// type "2" with no extra.
			Map<String, String> params = StatParams.create("1", adInfo.getStatInfo());
			params.put("e1","2");
			FrameworkManager.getInstance().reportAppWallClick(params);
			
			// Each click removes the button's last child while it has at least two, so it always
			// keeps one.
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				int count = vg.getChildCount();
				if (count >= 2) {
					vg.removeView(vg.getChildAt(count - 1));
				}
			}
			
			break;
		case R.id.offerwallAd:
			OfferWallDialog offerWallDialog = new OfferWallDialog(this,
					adInfo.getOfferWall().getItems(), adInfo.getStatInfo());
			offerWallDialog.setCanceledOnTouchOutside(false);
			offerWallDialog.show();
			
			Map<String, String> offerwallParams = StatParams.create("2", adInfo.getStatInfo());
			FrameworkManager.getInstance().reportOfferWallClick(offerwallParams);
			
			break;
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back is consumed and opens ExitDialog instead of leaving; with no config yet, the dialog
		// gets null exit ad and stat info. Other keys take the default handling.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			ExitDialog exitDialog = new ExitDialog(this,
					adInfo != null ? adInfo.getExitAd() : null,(adInfo != null) ? adInfo.getStatInfo() : null);
			exitDialog.setCanceledOnTouchOutside(false);
			exitDialog.setListener(new ExitDialogListener(this));
			exitDialog.show();
			result = true;
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public void onPause() {
		// Both flags unregister the same listener, and unregisterListener(listener) drops it from
		// every sensor, so the second call finds nothing; clearing the flags lets onResume
		// register afresh.
		if (orientationRegistered) {
			sensorManager.unregisterListener(sensorListener);
			orientationRegistered = false;
		}
		if (accelerometerRegistered) {
			sensorManager.unregisterListener(sensorListener);
			accelerometerRegistered = false;
		}

		// Stops the network updates requested in onResume.
		if (locationManager != null && locationListener != null) {
			locationManager.removeUpdates(locationListener);

		}
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

		// Preferences are reread on every resume, so changes made while away take effect on
		// return.
		calibrationVibrate = prefs.getBoolean("calibration_vibrate", false);
		boolean location = prefs.getBoolean("location_show", true);

		if (location) {
			coordinatesText.setVisibility(View.VISIBLE);
			addressText.setVisibility(View.VISIBLE);
		} else {
			coordinatesText.setVisibility(View.INVISIBLE);
			addressText.setVisibility(View.INVISIBLE);
		}

		// locationSelection refines location_show by its last character: "0" keeps coordinates and
		// hides the address, "1" the reverse; other values keep both visible, and when
		// location_show is false both stay hidden.
		locationMode = prefs.getString("locationSelection", "0");
		if (locationMode.endsWith("0")) {
			if (location) {
				coordinatesText.setVisibility(View.VISIBLE);
				addressText.setVisibility(View.INVISIBLE);
			}
		} else if (locationMode.endsWith("1")) {
			if (location) {
				addressText.setVisibility(View.VISIBLE);
				coordinatesText.setVisibility(View.INVISIBLE);
			}
		}

		boolean showLevel = prefs.getBoolean("showLevel", true);
		   appData.setShowLevel(showLevel);

		// Writes the system-wide screen-off timeout: "0" to "4" map to 10 s, 30 s, 1 min, 3 min
		// and 5 min, default "2"; any other value writes 0.
		String screenTimeoutMode = prefs.getString("screenTimeout", "2");
		int screenTimeoutInt = 0;
		if (screenTimeoutMode.equals("0")) {
			screenTimeoutInt = 10 * 1000;
		} else if (screenTimeoutMode.equals("1")) {
			screenTimeoutInt = 30 * 1000;
		} else if (screenTimeoutMode.equals("2")) {
			screenTimeoutInt = 60 * 1000;
		} else if (screenTimeoutMode.equals("3")) {
			screenTimeoutInt = 3 * 60 * 1000;
		} else if (screenTimeoutMode.equals("4")) {
			screenTimeoutInt = 5 * 60 * 1000;
		}

		Settings.System.putInt(getContentResolver(),
				Settings.System.SCREEN_OFF_TIMEOUT, screenTimeoutInt);

		// Values outside "0" to "3" leave the current color.
		String degreeColorSetting = prefs.getString("degreeColor", "0");
		if (degreeColorSetting.equals("0")) {
			degreeText.setTextColor(getResources().getColor(
					R.color.degree_text_color));
		} else if (degreeColorSetting.equals("1")) {
			degreeText.setTextColor(getResources().getColor(
					R.color.degree_text_color_black));
		} else if (degreeColorSetting.equals("2")) {
			degreeText.setTextColor(getResources().getColor(
					R.color.degree_text_color_red));
		} else if (degreeColorSetting.equals("3")) {
			degreeText.setTextColor(getResources().getColor(
					R.color.degree_text_color_yellow));
		}

			// Only the accelerometer and orientation sensor get the listener; the magnetometer is
			// looked up just to record whether it exists.
			orientationSensor = sensorManager
					.getDefaultSensor(Sensor.TYPE_ORIENTATION);
			accelerometer = sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			magnetometer = sensorManager
					.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

			if (accelerometer != null) {
				appData.setAccelerometerAvailable("1");
			} else {
				appData.setAccelerometerAvailable("0");
			}

			if (magnetometer != null) {
				appData.setMagnetometerAvailable("1");
			} else {
				appData.setMagnetometerAvailable("0");
			}

			if (accelerometer != null) {
				accelerometerRegistered = sensorManager.registerListener(
						sensorListener, accelerometer,
						SensorManager.SENSOR_DELAY_UI);

			}

			if (orientationSensor != null) {
				appData.setOrientationSensorAvailable("1");
				orientationRegistered = sensorManager.registerListener(
						sensorListener, orientationSensor,
						SensorManager.SENSOR_DELAY_UI);

				// When the orientation sensor exists but registration fails, system auto-rotation
				// is switched on and rotationOverridden set to "1", so onStop reports it and
				// writes back the value saved in onStart.
				if (orientationRegistered) {
					appData.setOrientationRegistered("1");
				} else {
					appData.setOrientationRegistered("0");

					// turn on auto screen rotation
					Settings.System.putInt(
							getContentResolver(),
							Settings.System.ACCELEROMETER_ROTATION, 1);
					rotationOverridden = "1";
					Toast.makeText(getApplicationContext(),
							getResources().getString(R.string.auto_rotation_on),
							Toast.LENGTH_LONG).show();
				}

				// Location is requested only on this branch, so without an orientation sensor no
				// coordinates or address appear.
				networkProviderEnabled = locationManager
						.isProviderEnabled("network");

				if (networkProviderEnabled) {
					Criteria criteria = new Criteria();
					criteria.setAccuracy(Criteria.ACCURACY_FINE);
					criteria.setAltitudeRequired(false);
					criteria.setBearingRequired(false);
					criteria.setCostAllowed(true);
					criteria.setPowerRequirement(Criteria.POWER_LOW);

					// The last known network fix, possibly null, is shown at once; later fixes go
					// to locationListener with a 2000 ms minimum interval and 10 m minimum
					// distance.
					updateLocation(locationManager
							.getLastKnownLocation("network"));

					locationManager.requestLocationUpdates("network", 2000,
							10f, locationListener);
				}
			} else {
				// Without an orientation sensor nothing is registered for it and
				// SettingsPromptDialog is shown on every resume.
				appData.setOrientationSensorAvailable("0");
				new SettingsPromptDialog(this).show();
			}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// record time of use
		startTime = System.currentTimeMillis();

		// Counters and trace start fresh on each start, so onStop reports one visible session.
		usageCount = 0;

		calibrationCount = 0;
		settingsCount = 0;

		trace = new StringBuffer();
		trace.ensureCapacity(100);

		// Cleared here; updateLocation sets it to "1" on a non-null fix.
		appData.setLocationFound("0");

		// Saves the user's auto-rotation setting, 0 when unset, before onResume may change it.
		currentRotation = Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0);
		savedRotation = currentRotation;
		rotationOverridden = "0";
		appData.setRotationChanged("0");

	}

	@Override
	protected void onStop() {
		super.onStop();

		// record duration of app use in seconds
		stopTime = System.currentTimeMillis();
		// Whole seconds by integer division, e.g. 125,900 ms gives 125.
		duration = (stopTime - startTime) / 1000;

		appData.setUsageCount(String.valueOf(usageCount));
		appData.setCalibrationCount(String.valueOf(calibrationCount));
		appData.setCalibrationTrace(trace);
		appData.setDuration(duration);
		appData.setSettingsCount(String.valueOf(settingsCount));

		// Most values come from appData; v13 is the rotation setting saved in onStart, v14 the
		// override flag, and v20 a fixed value.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v1", appData.getV1());
		params.put("v2", appData.getV2());
		params.put("v3", appData.getV3());
		params.put("v4", appData.getV4());
		params.put("v5", appData.getV5());
		params.put("v6", appData.getV6().toString());
		params.put("v7", appData.getV7());
		params.put("v8", String.valueOf(appData.getV8()));
		params.put("v10", appData.getV10());
		params.put("v11", appData.getV11());
		params.put("v12", String.valueOf(appData.getV12()));
		params.put("v13", String.valueOf(savedRotation));
		params.put("v14", rotationOverridden);
		params.put("v15", appData.getV15());

		params.put("v20", "2703");

		FrameworkManager.getInstance().reportUsage(params);

		// restore the saved auto-rotation setting
		Settings.System.putInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, savedRotation);
		// Rereads the setting after writing it back; the fixed Chinese toast appears, whatever the
		// locale, only when rotation ends up off and this activity had turned it on.
		currentRotation = Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0);

		if (currentRotation == 0) {
			if (rotationOverridden.equals("1")) {
				Toast.makeText(getApplicationContext(), "自动旋转屏幕关闭",
						Toast.LENGTH_LONG).show();
			}
		}
		
		FrameworkManager.onActivityStop(this); 
		
	}

}
