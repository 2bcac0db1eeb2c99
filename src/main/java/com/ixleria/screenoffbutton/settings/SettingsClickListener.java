/*
 * Routes each tap on the settings screen to its action by matching the preference key: creating a
 * shortcut, toggling the notification, starting or stopping the floating top-screen service,
 * locking now, starting the device-admin service, uninstalling, or opening the store and privacy
 * pages. It relies on the SettingsFragment handed in at construction for its context, dialogs and
 * activity calls, and on ScreenOffHelper and DPMService for shared work and checks. Keys that
 * match no branch fall through and do nothing.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.provider.Settings;
import android.widget.Toast;

import com.ixleria.screenoffbutton.DPMService;
import com.ixleria.screenoffbutton.R;
import com.ixleria.screenoffbutton.ScreenOffHelper;
import com.ixleria.screenoffbutton.ScreenOffOperation;
import com.ixleria.screenoffbutton.SobTopService;

/**
 * Handles clicks within the settings preferences screen
 *
 */
final class SettingsClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Owner fragment; every branch reads its context or calls back into it, so a null here would
     * fail on the first click that reaches a branch.
     */
    private SettingsFragment settings = null;

    SettingsClickListener(SettingsFragment settings) {
        super();
        this.settings = settings;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        if (pref.getKey().equals("settings_addicon")) {
            this.settings.createShortcut();
        } else if (pref.getKey().equals("settings_addnotibar")) {
            CheckBoxPreference chpref = (CheckBoxPreference) pref;
            // By the time this listener runs the checkbox has already toggled, so isChecked gives
            // the new state and the flag passed to showNotification mirrors it.
            if(chpref.isChecked()) {
                ScreenOffHelper.getInstance().showNotification(this.settings.context, true);
            }else{
                ScreenOffHelper.getInstance().showNotification(this.settings.context, false);
            }
        } else if (pref.getKey().equals("settings_topscreen")) {
            CheckBoxPreference chpref = (CheckBoxPreference) pref;
            if(chpref.isChecked()) {

                //Android M or higher apps must ask for a permission to draw on top
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // Without overlay permission the checkbox is set back to unchecked so it does
                    // not show a service that never started, and the dialog asks the user to grant
                    // it.
                    if(!Settings.canDrawOverlays(this.settings.context)){
                        //First check if the permission has been granted and if not ask for it
                        chpref.setChecked(false);
                        this.settings.showPermissionDialog();
                    }else{
                        this.settings.context.startService(new Intent(this.settings.context, SobTopService.class));
                    }
                }else{
                    // Below Android M the overlay permission is granted at install time, so the
                    // service starts directly.
                    this.settings.context.startService(new Intent(this.settings.context, SobTopService.class));
                }


            }else{
                this.settings.context.stopService(new Intent(this.settings.context, SobTopService.class));
            }
        } else if (pref.getKey().equals("settings_locknow")) {
            // Start the screen off activity first, then close the settings screen.
            Intent sobintent = new Intent(this.settings.context, ScreenOffOperation.class);
            settings.startActivity(sobintent);
            this.settings.finishActivity();
        } else if (pref.getKey().equals("settings_dpmoff")) {
            this.settings.startDpmService();
            // The entry is greyed out after one tap so the service is not started again from this
            // screen.
            this.settings.dpmOffPreference.setEnabled(false);            
        } else if (pref.getKey().equals("settings_uninstall")) {
            // Android will not uninstall an app that is an active device administrator, so the
            // user is told to switch that off first instead of being sent to the uninstaller.
            if(DPMService.isAdminActive(this.settings.context)){
                Toast.makeText(this.settings.context, 
                    this.settings.getString(R.string.toast_uninstall_dpm), 
                    Toast.LENGTH_LONG).show();
            }else{
                // The package name is written out here, while the store link below takes it from
                // the context.
                Uri packageUri = Uri.parse("package:com.ixleria.screenoffbutton");
                Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                this.settings.startActivity(uninstallIntent);
            }
        }else if (pref.getKey().equals("settings_rateit")){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + this.settings.context.getPackageName()));
            try {
                settings.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app opens market: links on this device, so the tap does nothing.
            }
        }else if (pref.getKey().equals("setting_privacy")){
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(this.settings.context.getString(R.string.privacy_url)));
            settings.startActivity(intent);
        }

        // Returning false marks the click as not consumed, so the preference's own default
        // handling still runs.
        return false;
    }
}
