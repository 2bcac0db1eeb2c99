/*
 * Watches shared preference writes, logs each changed key, and restarts the top-screen service
 * when the opacity key changes.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixleria.screenoffbutton.SobTopService;

/**
 * Logs preference changes and restarts the top screen service when its opacity changes
 *
 */
final class SettingsPrefChangeListener implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    private SettingsActivity settings = null;

    SettingsPrefChangeListener(SettingsActivity settings) {
        super();
        this.settings = settings;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPrefs,
            String key) {
        Log.d("@SOB", "SharedPrefKey Changed [" + key + "]");
        if(key.equals("setting_topscreen_opa")){
            // Stopping first means the start below creates a new service instance; startService on
            // a running one would only deliver another start command to it.
            settings.stopService(new Intent(settings, SobTopService.class));
            settings.startService(new Intent(settings, SobTopService.class));
        }
    }
}
