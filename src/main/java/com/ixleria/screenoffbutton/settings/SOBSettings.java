/*
 * Settings screen activity. It installs a toolbar as the action bar with up navigation and puts
 * SettingsFragment into the content frame. Until the stored "agree1" flag is true, it shows a
 * modal agreement dialog whose agree, disagree and cancel outcomes go to separate listener objects
 * that each receive this activity. Finally it adds a smart-banner AdView to the pref_admob layout
 * and loads a request built by ScreenOffHelper.
 */
package com.ixleria.screenoffbutton.settings;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixleria.screenoffbutton.PreferenceHelper;
import com.ixleria.screenoffbutton.R;
import com.ixleria.screenoffbutton.ScreenOffHelper;

public class SOBSettings extends ActionBarActivity {
	
	private Context context;
	/**
	 * Wraps the app's stored settings. It is created in onCreate and read there for the agreement
	 * flag.
	 */
	PreferenceHelper settingsStore;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// use ToolbarActionBar -> support-v7
		setContentView(R.layout.preferenceactivity);
		Toolbar pref_toolbar = (Toolbar) findViewById(R.id.preftoolbar);
		setSupportActionBar(pref_toolbar);
		
	    // Non-null only because setSupportActionBar was called just above with the inflated
	    // toolbar.
	    final ActionBar ab = getSupportActionBar();
	    ab.setTitle(getString(R.string.app_name));
	    ab.setDisplayHomeAsUpEnabled(true);

		
		//set the content view
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.content_frame, new SettingsFragment());
		ft.commit();
		
		settingsStore = new PreferenceHelper(this);
		// The default false means a first run, with no stored flag, always shows the agreement
		// dialog.
		if(settingsStore.getBoolean("agree1", false)==false) {
			
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			b.setTitle(getString(R.string.agree1_title));
			b.setIcon(R.drawable.ic_action_warning);
			b.setMessage(getString(R.string.app_str08));
			b.setNegativeButton(getString(R.string.disagree), new AgreeDialogListener(this));
			b.setPositiveButton(getString(R.string.agree), new AgreementListener(this));
			
			AlertDialog dialog = b.create();
			// Outside taps are ignored, but the back key still cancels the dialog, and that path
			// goes to AgreementCancelListener.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setOnCancelListener(new AgreementCancelListener(this));
			dialog.show();
		}
		
		//make adView using relativelayout.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.pref_admob);
		// The ad view is built in code rather than in XML and attached as a child of the
		// RelativeLayout slot.
		AdView  adView = new AdView(SOBSettings.this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		layout.addView(adView);
		
		adView.loadAd(ScreenOffHelper.createAdRequest());
		
			
	}


	


@Override
public boolean onOptionsItemSelected(MenuItem item) {
	boolean ret = true;
	switch (item.getItemId()) {
	// The toolbar's up arrow is treated exactly like the back key, and the event is reported as
	// consumed.
	case android.R.id.home:
		onBackPressed();
		return ret;
	default:
		ret = super.onOptionsItemSelected(item);
		break;
	}
	return ret;
}


	/**
	 * Builds the same agreement dialog as onCreate, with the same buttons, listeners and
	 * non-dismissable outside touch.
	 */
	private void showAgreementDialog() {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle(getString(R.string.agree1_title));
		b.setIcon(R.drawable.ic_action_warning);
		b.setMessage(getString(R.string.app_str08));
		b.setNegativeButton(getString(R.string.disagree), new AgreeDialogListener(this));
		b.setPositiveButton(getString(R.string.agree), new AgreementListener(this));
		
		AlertDialog dialog = b.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(new AgreementCancelListener(this));
		dialog.show();
	}
	
	

}
