/*
 * Restarts SobTopService whenever the "setting_topscreen_opa" preference changes, so the running
 * overlay picks up the new opacity; changes to any other key are ignored.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixleria.screenoffbutton.SobTopService;

final class TopscreenOpacityListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SettingsFragment settings;

    TopscreenOpacityListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("setting_topscreen_opa")) {
            // Restart the overlay service so the new opacity takes effect.
            settings.context.stopService(new Intent(settings.context, SobTopService.class));
            // Stopping before starting is what forces the restart, since startService alone on a
            // running service would not create it again.
            settings.context.startService(new Intent(settings.context, SobTopService.class));
        }
    }
}
