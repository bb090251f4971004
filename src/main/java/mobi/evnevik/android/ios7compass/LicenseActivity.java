/*
 * Gate shown before the compass screen: for a zh-language locale it shows an agreement link and
 * button until the user accepts, and in every other case it forwards at once. openMainActivity
 * passes the from, stat and rid_n2 extras on to IOS7CompassActivity and finishes, so Back from the
 * compass does not return here.
 */
package mobi.evnevik.android.ios7compass;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Locale;

public class LicenseActivity extends Activity {

	private ImageButton agreeButton;
	private TextView agreementText;
	public  static SharedPreferences prefs;
	public boolean setHelp;

	final void openMainActivity() {
		String from = this.getIntent().getStringExtra("from");
		String stat = this.getIntent().getStringExtra("stat");
		String rid = this.getIntent().getStringExtra("rid_n2");

		Intent intent = new Intent(this, IOS7CompassActivity.class);
		intent.putExtra("from", from);
		intent.putExtra("stat", stat);
		intent.putExtra("rid_n2", rid);

        startActivity(intent);
        this.finish();
	}

	// remembers that the user accepted the agreement, then continues
	void agree() {
		// commit writes synchronously, so the flag is stored before the next screen starts; it
		// lives in the default shared preferences, not the named file read in onCreate.
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
				.putBoolean("userAgreementAgree", true).commit();
		openMainActivity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean isChinese = Locale.getDefault().getLanguage().equals("zh");

		prefs = getSharedPreferences("mobi.evnevik.android.solarcharge_preferences", MODE_PRIVATE);
		setHelp = prefs.getBoolean("SetHelp", true);

		if (isChinese) {
			// Only zh-language users are asked; others never set userAgreementAgree and pass
			// straight through.
			boolean isAgreed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("userAgreementAgree", false);
			if (!isAgreed) {
				setContentView(R.layout.license);
				agreeButton = findViewById(R.id.btn_agree);
				agreementText = findViewById(R.id.text_agreement);

				
				agreementText.setText(Html.fromHtml("<a href=\""+ "http://vendor.example/eula" +"\">"+getString(R.string.txt_agreement)+"</a>"));
				agreementText.setMovementMethod(LinkMovementMethod.getInstance());

				
				agreeButton.setOnClickListener(new AgreeClickListener(this));
			} else {
				openMainActivity();
			}
		} else {
			openMainActivity();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
