/*
 * Preference whose row is a seek bar running from 0 to 100, started from the default shared
 * preferences key "setting_topscreen_opa", or 50 when absent. Movement is handled by an
 * OpacitySeekBarListener that receives this preference. The row and the preferences are fetched
 * again each time onCreateView runs.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ixleria.screenoffbutton.R;

public class SeekbarPreference extends Preference{
	
	
	/**
	 * Assigned in onCreateView, so it is null until the row has been created once.
	 */
	SharedPreferences preferences;

	public SeekbarPreference(Context context) {
		super(context);
	}

	public SeekbarPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SeekbarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) getContext()
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	    // attachToRoot is false because the preference framework adds the returned row to parent
	    // itself.
	    View view = inflater.inflate(R.layout.seekbar_preference_row, parent,
	        false);
	    
	    preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
	    
	    SeekBar seekBar = (SeekBar)view.findViewById(R.id.stor_seekBar1);
	    seekBar.setMax(100);
	    // A stored value outside 0–100 is not checked here; SeekBar.setProgress clamps it to the
	    // bar's range.
	    int value = preferences.getInt("setting_topscreen_opa", 50);
	    seekBar.setProgress(value);
	    seekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(SeekbarPreference.this));

	    return view;
	}

}
