/*
 * Stores and reads key-value settings in the app's default SharedPreferences. The Context
 * constructor opens the preferences and one editor that every put and remove reuses, each
 * committing synchronously so the value is written when the call returns; getters read straight
 * from prefs and return the caller's default when the key is absent.
 */
package com.ixleria.screenoffbutton;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper{
	
	Context context;
	
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	private static String VERSION_NAME = "2.7";
	private static String PACKAGE_NAME = "com.ixleria.screenoffbutton";
	private static String BUILD_TYPE = "release";
	private static String EMPTY = "";
	private static int NUMBER_9 = 9;
	private static boolean flag;

	private static String KEY_VIBRATION = "settings_vibration";

	private static String KEY_TOP_SCREEN_OPACITY = "setting_topscreen_opa";

	private static String KEY_ICON_SELECT = "settings_icon_select";
	private static String KEY_OFF_STEP = "settings_offstep";
	private static String KEY_DTIME = "dtime";
	private static String KEY_AGREE = "agree1";

	/**
	 * Leaves prefs and editor null, so the put, get and remove methods need an instance built with
	 * a Context.
	 */
	public PreferenceHelper(){
	}

	public PreferenceHelper(Context context ){
		this.context = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
		// One editor is kept for all writes; each commit flushes only the changes staged since the
		// previous commit.
		editor = prefs.edit();
	}
	public SharedPreferences getPrefs(){
		return prefs;
	}
	public void put(String key , String val){
		editor.putString(key, val);
		editor.commit();
	}
	public void put(String key , Boolean val){
		editor.putBoolean(key, val);
		editor.commit();
	}
	public void put(String key , int val){
		editor.putInt(key, val);
		editor.commit();
	}
	public void put(String key , long val){
		editor.putLong(key, val);
		editor.commit();
	}
	public String getString(String key , String defaultString){
		return prefs.getString(key , defaultString);
	}
	/**
	 * Returns a boxed Boolean taken from the primitive lookup.
	 */
	public Boolean getBoolean(String key , boolean defaultBoolean){
		return prefs.getBoolean(key , defaultBoolean);
	}
	public int getInt(String key , int defaultInt){
		return prefs.getInt(key , defaultInt);
	}
	public long getLong(String key , long defaultLong){
		return prefs.getLong(key , defaultLong);
	}
	public void remove(String key){
		editor.remove(key);
		editor.commit();
	}
 
}
