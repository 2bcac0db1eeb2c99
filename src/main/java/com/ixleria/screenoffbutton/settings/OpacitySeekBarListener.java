/*
 * Saves the overlay opacity chosen on a seek bar into the preference's SharedPreferences under
 * "setting_topscreen_opa", writing once per drag when the touch ends rather than on every progress
 * step.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.SharedPreferences;
import android.widget.SeekBar;

final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private SeekbarPreference preference;

    OpacitySeekBarListener(SeekbarPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        SharedPreferences.Editor editor = preference.preferences.edit();
        editor.putInt("setting_topscreen_opa", progress);
        // commit writes synchronously, so the value is stored before this returns;
        // TopscreenOpacityListener reacts to this key.
        editor.commit();
    }
}
