/*
 * Shows the app's settings screen, with a banner ad each time it is created and an interstitial ad
 * at most once per ten minutes, timed by a "dtime" timestamp kept in a PreferenceHelper. Every tap
 * on a listened entry arrives in onPreferenceClick, which dispatches on the preference key to add
 * a home-screen shortcut, post or clear an ongoing notification, start or stop SobTopService, open
 * ScreenOffOperation, switch device admin through DPMService, open the uninstall prompt or open
 * the store page. The two device-admin entries act as a pair with one enabled at a time, set in
 * onCreate and flipped when admin is granted (through onActivityResult) or removed. A
 * shared-preference change listener is registered in onCreate and removed in onDestroy.
 */
package com.ixleria.screenoffbutton.settings;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixleria.screenoffbutton.DPMService;
import com.ixleria.screenoffbutton.PreferenceHelper;
import com.ixleria.screenoffbutton.R;
import com.ixleria.screenoffbutton.ScreenOffHelper;
import com.ixleria.screenoffbutton.ScreenOffOperation;
import com.ixleria.screenoffbutton.SobTopService;

public final class SettingsActivity extends PreferenceActivity implements
        Preference.OnPreferenceClickListener {

    @SuppressWarnings("deprecation")
    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.preferenceactivity);

        // "dtime" holds the wall-clock millis of the last interstitial request, so the time gap to
        // now can be measured; 0 when never set.
        settingsStore = new PreferenceHelper(SettingsActivity.this);

        //애드 여기서부터
        long difTime = System.currentTimeMillis()
                - settingsStore.getLong("dtime", 0L);

        // 기준시간이 미래이거나 10분(600000)이 지났으면 전면 광고를 불러온다.
        if (settingsStore.getLong("dtime", 0L) > System.currentTimeMillis() || difTime >= 600000) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            interstitialAd.setAdListener(new AdLoadListener(SettingsActivity.this));
            AdRequest adRequest = ScreenOffHelper.createAdRequest();

            interstitialAd.loadAd(adRequest);
            // The timestamp is saved when the load is requested, not when an ad is shown, so a
            // failed or unshown load still starts a new ten-minute wait.
            settingsStore.put("dtime", System.currentTimeMillis());
        }

        // The banner is requested on every onCreate, independent of the interstitial timer.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.pref_admob);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        layout.addView(adView);
        AdRequest adRequest = ScreenOffHelper.createAdRequest();
        adView.loadAd(adRequest);
        //여기까지 애드


        addPreferencesFromResource(R.xml.settings);
        // The privacy entry exists in the XML resource but is removed from the screen right after
        // inflation, so it is never displayed.
        getPreferenceScreen().removePreference(findPreference("setting_privacy"));
        Preference addicon = findPreference("settings_addicon");
        CheckBoxPreference addnotibar = (CheckBoxPreference) findPreference("settings_addnotibar");
        CheckBoxPreference topscreen = (CheckBoxPreference) findPreference("settings_topscreen");
        Preference locknow = findPreference("settings_locknow");
        dpmOnPreference = findPreference("settings_dpmon");
        dpmOffPreference = findPreference("settings_dpmoff");
        Preference offstep = findPreference("settings_offstep");
        Preference uninstall = findPreference("settings_uninstall");
        Preference info = findPreference("settings_information");
        Preference rate = findPreference("settings_rateit");

        addicon.setOnPreferenceClickListener(this);
        addnotibar.setOnPreferenceClickListener(this);
        topscreen.setOnPreferenceClickListener(this);
        locknow.setOnPreferenceClickListener(this);
        dpmOnPreference.setOnPreferenceClickListener(this);
        dpmOffPreference.setOnPreferenceClickListener(this);
        uninstall.setOnPreferenceClickListener(this);
        rate.setOnPreferenceClickListener(this);

        // Only one of the two dpm entries is clickable at a time, chosen from
        // DPMService.isAdminActive(this) when the screen is created.
        if (DPMService.isAdminActive(this)) {
            dpmOnPreference.setEnabled(false);
            dpmOffPreference.setEnabled(true);
        } else {
            dpmOnPreference.setEnabled(true);
            dpmOffPreference.setEnabled(false);
        }

        // Paired with the unregister call in onDestroy; the listener field was already built with
        // this activity when the object was constructed.
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(settingsListener);
    }

    @Override
    protected final void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(settingsListener);
        super.onDestroy();
    }

    void showInterstitial() {
        // interstitialAd is null when this onCreate skipped the ad branch, and isLoaded is false
        // until loading finishes, so early or repeated calls show nothing.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Created as a field initializer, so it exists before onCreate runs and the same instance is
     * used for register and unregister.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener settingsListener = new SettingsPrefChangeListener(
            SettingsActivity.this);

    private Preference dpmOnPreference;
    private Preference dpmOffPreference;

    private PreferenceHelper settingsStore;

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        if (preference.getKey().equals("settings_addicon")) {
            Intent shortcutIntent = new Intent(this, ScreenOffOperation.class);
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                    getString(R.string.icon_title));
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(this, ScreenOffHelper.notificationIcon(this, 0)));
            // Launchers that accept this broadcast action add an icon that opens
            // ScreenOffOperation; the settings screen then closes.
            intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            getApplicationContext().sendBroadcast(intent);
            Toast.makeText(this, getString(R.string.text_create_msg),
                    Toast.LENGTH_SHORT).show();
            finish();

        } else if (preference.getKey().equals("settings_addnotibar")) {
            CheckBoxPreference cb = (CheckBoxPreference) preference;

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The checkbox toggles itself before this listener runs, so isChecked is already the
            // new state chosen by the tap.
            if (cb.isChecked()) {
                Intent notificationIntent = new Intent(this,
                        ScreenOffOperation.class);
                // NEW_TASK lets the notification start the activity from outside an activity
                // context; CLEAR_TOP with SINGLE_TOP reuses a running ScreenOffOperation on top
                // instead of stacking another.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 0 with FLAG_UPDATE_CURRENT makes re-checking update the same
                // PendingIntent rather than create a second one.
                PendingIntent pendingIntent = PendingIntent.getActivity(this,
                        0, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        this);
                mBuilder.setContentTitle(getString(R.string.setting_locknow));
                mBuilder.setSmallIcon(ScreenOffHelper.notificationIcon(this, 1));
                mBuilder.setColor(Color.parseColor("#aa0000"));
                // Ongoing and not auto-cancelled, so tapping or swiping leaves it in place; only
                // unchecking the box clears it.
                mBuilder.setAutoCancel(false);
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setOngoing(true);

                // A fixed id of 777 means checking again replaces the existing notification
                // instead of adding one.
                mNotificationManager.notify(777, mBuilder.build());
            } else {
                // cancelAll clears every notification this app has posted, not only id 777.
                mNotificationManager.cancelAll();
            }

        } else if (preference.getKey().equals("settings_topscreen")) {
            CheckBoxPreference cb = (CheckBoxPreference) preference;
            // The service runs only while the box is checked; stopService has no effect if it was
            // not running.
            if (cb.isChecked()) {
                Intent serviceIntent = new Intent(this, SobTopService.class);
                startService(serviceIntent);
            } else {
                Intent serviceIntent = new Intent(this, SobTopService.class);
                stopService(serviceIntent);
            }

        } else if (preference.getKey().equals("settings_locknow")) {
            Intent intent = new Intent(this, ScreenOffOperation.class);
            startActivity(intent);
            finish();

        } else if (preference.getKey().equals("settings_dpmon")) {
            Intent intent = new Intent(this, DPMService.class);
            intent.putExtra("action", DPMService.ACTION_ENABLE_ADMIN);
            // Request code 1 is the one onActivityResult checks to enable the off entry after
            // admin is granted.
            startActivityForResult(intent, 1);

        } else if (preference.getKey().equals("settings_dpmoff")) {
            Intent intent = new Intent(this, DPMService.class);
            intent.putExtra("action", DPMService.ACTION_REMOVE_ADMIN);
            // Removal is started without a result, so the pair of entries is flipped at once
            // rather than after an outcome comes back.
            startActivity(intent);
            dpmOnPreference.setEnabled(true);
            dpmOffPreference.setEnabled(false);

        } else if (preference.getKey().equals("settings_uninstall")) {
            // Uninstall is not offered while device admin is active. A toast is shown instead.
            if (DPMService.isAdminActive(this)) {
                Toast.makeText(this, getString(R.string.toast_uninstall_dpm), Toast.LENGTH_LONG).show();
            } else {
                // ACTION_DELETE with a package: URI asks the system to show its uninstall prompt
                // for that package.
                Uri packageUri = Uri.parse("package:com.ixleria.screenoffbutton");
                Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
                startActivity(uninstallIntent);
            }
        } else if (preference.getKey().equals("settings_rateit")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market: scheme is handled by an installed store app, if there is one; the
            // package name is read at run time.
            intent.setData(Uri.parse("market://details?id=" + this.getPackageName()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app opens market: links on this device, so the tap does nothing.
            }
        }

        // Returning false leaves the click unconsumed, so the framework's default handling for the
        // preference still runs.
        return false;
    }

    private void createShortcut() {
        Intent shortcutIntent = new Intent(this, ScreenOffOperation.class);
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                getString(R.string.icon_title));
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(this, ScreenOffHelper.notificationIcon(this, 0)));
        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(intent);
        Toast.makeText(this, getString(R.string.text_create_msg),
                Toast.LENGTH_SHORT).show();
        finish();
    }

    private void enableDpm() {
        Intent intent = new Intent(this, DPMService.class);
        intent.putExtra("action", DPMService.ACTION_ENABLE_ADMIN);
        startActivityForResult(intent, 1);
    }

    private void disableDpm() {
        Intent intent = new Intent(this, DPMService.class);
        intent.putExtra("action", DPMService.ACTION_REMOVE_ADMIN);
        startActivity(intent);
    }

    @Override
    protected final void onActivityResult(final int requestCode,
                                          final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled; a result other than RESULT_OK leaves the enable entry
        // active so the user can try again.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Log.d("@SOB", "@SETTING_DPM_RESULT_OK");
                dpmOnPreference.setEnabled(false);
                dpmOffPreference.setEnabled(true);
            } else {
                Log.d("@SOB", "@SETTING_DPM_RESULT_CANCEL");
            }
        }
    }

    private static void loadConfig() {
        ScreenOffHelper.getInstance();
    }

    private static void initConfig() {
        ScreenOffHelper.getInstance();
    }

    /**
     * Package-visible and null unless this onCreate requested an interstitial; showInterstitial
     * reads it.
     */
    InterstitialAd interstitialAd;
}
