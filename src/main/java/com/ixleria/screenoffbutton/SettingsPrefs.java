/*
 * Wraps the context's default SharedPreferences with typed getters and setters. Each setter writes
 * through the single editor created in the constructor and commits at once, so the value is stored
 * before the call returns. Each getter reads directly from the preferences and returns the
 * caller's default when the key is absent.
 */
package com.ixleria.screenoffbutton;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SettingsPrefs {
    /**
     * These key names are private, so callers pass key strings themselves, as ScreenOffHelper does
     * with "settings_icon_select".
     */
    private static String dtimeKey = "dtime";
    private static String vibrationKey = "settings_vibration";
    private static String agreeKey = "agree1";
    private static String iconSelectKey = "settings_icon_select";
    private static String offStepKey = "settings_offstep";
    private static String topScreenOpaKey = "setting_topscreen_opa";

    private Context context;
    private SharedPreferences prefs;
    /**
     * One editor is reused for every write, and each setter commits right after its put so no
     * edits are left pending.
     */
    private SharedPreferences.Editor editor;

    public SettingsPrefs(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.editor = this.prefs.edit();
    }

    public final SharedPreferences getPrefs() {
        return this.prefs;
    }

    public final void setString(String keyname, String value) {
        this.editor.putString(keyname, value);
        // commit writes synchronously and returns whether the write succeeded, but that result is
        // not passed back to the caller.
        this.editor.commit();
    }

    public final void setBoolean(String keyname, Boolean value) {
        this.editor.putBoolean(keyname, value);
        this.editor.commit();
    }

    public final void setInt(String keyname, int value) {
        this.editor.putInt(keyname, value);
        this.editor.commit();
    }

    public final void setLong(String keyname, long value) {
        this.editor.putLong(keyname, value);
        this.editor.commit();
    }

    public final String getString(String keyname, String defaultValue) {
        return this.prefs.getString(keyname, defaultValue);
    }

    public final Boolean getBoolean(String keyname, boolean defaultValue) {
        return this.prefs.getBoolean(keyname, defaultValue);
    }

    public final int getInt(String keyname, int defaultValue) {
        return this.prefs.getInt(keyname, defaultValue);
    }

    public final long getLong(String keyname, long defaultValue) {
        return this.prefs.getLong(keyname, defaultValue);
    }

    public final void remove(String keyname) {
        // After the key is removed and committed, the getters return the caller's default for that
        // key.
        this.editor.remove(keyname);
        this.editor.commit();
    }
}
