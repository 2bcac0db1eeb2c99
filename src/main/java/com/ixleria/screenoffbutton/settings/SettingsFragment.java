/*
 * Builds the settings screen from the XML resource and routes clicks on each action entry through
 * one shared click listener. On create it brings running state in line with the stored
 * preferences: it restarts the overlay service when that preference is on and overlay drawing is
 * allowed, refreshes the notification, and enables the admin-removal entry only while device admin
 * is active. A shared-preference listener is registered in onCreate and removed in onDestroy. The
 * helper methods are package-private, so the listener objects built with this fragment can call
 * them. They handle the shortcut, admin removal, the permission dialog and finishing.
 */
package com.ixleria.screenoffbutton.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Toast;

import com.ixleria.screenoffbutton.DPMService;
import com.ixleria.screenoffbutton.PreferenceHelper;
import com.ixleria.screenoffbutton.R;
import com.ixleria.screenoffbutton.ScreenOffHelper;
import com.ixleria.screenoffbutton.ScreenOffOperation;
import com.ixleria.screenoffbutton.SobTopService;

@SuppressWarnings({"WeakerAccess", "unused", "deprecation"})
public final class SettingsFragment extends PreferenceFragment {

    // Package-private, not private, so other classes in this package that hold the fragment can
    // reach it; its enabled state follows admin status.
    Preference dpmOffPreference;
    private PreferenceHelper prefs;
    private int unusedInt;
    private SharedPreferences.OnSharedPreferenceChangeListener prefsListener =
            new TopscreenOpacityListener(this);

    // Set in onAttach, which the framework calls before onCreate, so every use in onCreate sees
    // the hosting activity.
    Context context;



    // One listener instance serves all eight entries, so it must tell them apart by the clicked
    // preference.
    private Preference.OnPreferenceClickListener clickListener =
            new SettingsClickListener(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        prefs = new PreferenceHelper(context);

        addPreferencesFromResource(R.xml.settings);
        // The entry is declared in the XML but removed here before any lookup, so it never shows
        // and gets no listener.
        getPreferenceScreen().removePreference(findPreference("settings_dpmon"));

        Preference addIconPreference = findPreference("settings_addicon");
        CheckBoxPreference addNotiBarPreference = (CheckBoxPreference) findPreference("settings_addnotibar");
        CheckBoxPreference showTopScreenPreference = (CheckBoxPreference) findPreference("settings_topscreen");
        Preference lockNowPreference = findPreference("settings_locknow");
        dpmOffPreference = findPreference("settings_dpmoff");
        Preference uninstallPreference = findPreference("settings_uninstall");
        Preference rateItPreference = findPreference("settings_rateit");
        Preference privacyPolicyPreference = findPreference("setting_privacy");


        addIconPreference.setOnPreferenceClickListener(clickListener);
        addNotiBarPreference.setOnPreferenceClickListener(clickListener);
        showTopScreenPreference.setOnPreferenceClickListener(clickListener);
        lockNowPreference.setOnPreferenceClickListener(clickListener);
        dpmOffPreference.setOnPreferenceClickListener(clickListener);
        uninstallPreference.setOnPreferenceClickListener(clickListener);
        rateItPreference.setOnPreferenceClickListener(clickListener);
        privacyPolicyPreference.setOnPreferenceClickListener(clickListener);

        // Disabling the entry while admin is inactive keeps the user from asking to remove an
        // admin that is not set.
        if (DPMService.isAdminActive(context)) {
            dpmOffPreference.setEnabled(true);
        } else {
            dpmOffPreference.setEnabled(false);
        }

        // settings_topscreen
        if (prefs.getBoolean("settings_topscreen", false)) {

            // Settings.canDrawOverlays exists only from API 23. Below that the overlay permission
            // is granted at install, so the service starts without a check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(context)) {
                    Toast.makeText(context, getString(R.string.msg02), Toast.LENGTH_LONG).show();
                    // A CheckBoxPreference persists its checked state, so unchecking here also
                    // writes false back to settings_topscreen.
                    showTopScreenPreference.setChecked(false);
                } else {
                    // Starting only when it is not already running avoids sending a second start
                    // to a live service each time the screen opens.
                    if (!ScreenOffHelper.isServiceRunning(context, SobTopService.class)) {
                        Intent i = new Intent(context, SobTopService.class);
                        context.startService(i);
                    }
                }
            } else {
                if (!ScreenOffHelper.isServiceRunning(context, SobTopService.class)) {
                    Intent i = new Intent(context, SobTopService.class);
                    context.startService(i);
                }
            }
        }

        // settings_addnotibar
        if (prefs.getBoolean("settings_addnotibar", false)) {
            // This call passes false before the call below passes true, so the notification is
            // refreshed from the stored preference on every create.
            ScreenOffHelper.getInstance().showNotification(
                    context,
                    false
            );
            ScreenOffHelper.getInstance().showNotification(
                    context,
                    true
            );
        }

        // SharedPreferences keeps registered listeners only weakly, so holding prefsListener in a
        // field keeps it alive until it is unregistered in onDestroy.
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(prefsListener);
    }

    @Override
    public final void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(context).unregisterOnSharedPreferenceChangeListener(prefsListener);
        super.onDestroy();
    }

    // Uses the launcher INSTALL_SHORTCUT broadcast.
    void createShortcut() {
        Intent shortcutIntent = new Intent(context, ScreenOffOperation.class);

        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.icon_title));
        // The icon resource id comes from notificationIcon with an argument of 0, so the shortcut
        // uses the same icon source as the notification.
        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
                context, ScreenOffHelper
                        .notificationIcon(context, 0)
        );
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(intent);
        Toast.makeText(context, getString(R.string.text_create_msg), Toast.LENGTH_SHORT).show();
        // Closing the hosting activity right after the broadcast sends the user back to the
        // launcher, where the new icon appears.
        getActivity().finish();
    }

    void startDpmService() {
        // DPMService is launched with startActivity, so it must be an Activity; the extra tells it
        // to remove the admin.
        final Intent intent = new Intent(context, DPMService.class);
        intent.putExtra("action", DPMService.ACTION_REMOVE_ADMIN);
        startActivity(intent);
    }

    void finishActivity() {
        getActivity().finish();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        context = activity;
    }

    void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.permission01));
        builder.setMessage(getString(R.string.msg02));
        builder.setNegativeButton(getString(android.R.string.cancel), new DismissClickListener(this));
        builder.setPositiveButton(getString(android.R.string.ok), new OverlayPermissionListener(this));
        AlertDialog alert = builder.create();
        // Touching outside the dialog does not dismiss it, so the user must answer through the OK
        // or Cancel button.
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }
}
