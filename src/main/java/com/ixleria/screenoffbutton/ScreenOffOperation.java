/*
 * Activity started to turn the screen off, finishing in onCreate so it never stays on screen. If
 * this app's device admin is active, it posts the lock runnable, can vibrate for one second and,
 * at most once per interval, loads an interstitial ad. Otherwise it starts DPMService with the
 * enable-admin action. The lock runnable and the ad listener are both given this activity.
 */
package com.ixleria.screenoffbutton;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ScreenOffOperation extends Activity {
    private PreferenceHelper prefs;
    int offStep = 0;
    private int requestCode = 1;
    DevicePolicyManager devicePolicyManager;
    Handler handler = new Handler();
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prefs = new PreferenceHelper(this);
        // The step is stored as a string and parsed, so a non-numeric value throws
        // NumberFormatException. Zero, the default, maps to 5, so "0" gives 5 while "3" stays 3.
        offStep = Integer.valueOf(prefs.getString("settings_offstep", "0"));
        if (offStep == 0) {
            offStep = 5;
        }
        devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);

        if (DPMService.isAdminActive(this)) {
            // Milliseconds since the last ad load. Sixteen hours is 57,600,000 ms. With no stored
            // dtime, the default 0 makes the difference huge, so the first run loads an ad.
            long diffTime = System.currentTimeMillis() - prefs.getLong("dtime",0L);
            boolean over16Hours = diffTime >= 16 * 60 * 60 * 1000;
            boolean dtimeNotInFuture = prefs.getLong("dtime",0L) <= System.currentTimeMillis();
            // show an ad at most every 16 hours, or when the stored time lies in the future
            if (over16Hours || !dtimeNotInFuture) {

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                interstitialAd.setAdListener(new InterstitialListener(this));
                AdRequest adRequest = ScreenOffHelper.createAdRequest();

                interstitialAd.loadAd(adRequest);
                // The time is recorded when loading starts, not when an ad shows, so the interval
                // counts from this request.
                prefs.put("dtime", System.currentTimeMillis());
            }
            // Posting defers locking until onCreate has returned to the main looper, so the ad
            // request, the vibration and finish() are all issued first.
            handler.post(lockNowRunnable);

            if (prefs.getBoolean("settings_vibration",false)) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1000);
            }

        } else {
            // Without admin rights the screen cannot be locked, so DPMService is asked to enable
            // them. Its result comes back to onActivityResult under requestCode 1.
            Intent intent = new Intent(this, DPMService.class);
            intent.putExtra("action",DPMService.ACTION_ENABLE_ADMIN);
            startActivityForResult(intent,requestCode);

        }

        finish();
    }
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new InterstitialListener(this));

        AdRequest adRequest = ScreenOffHelper.createAdRequest();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Shows an ad only once its load has completed. It does nothing if no ad was requested or if
     * it is still loading.
     */
    void showAd() {
        if (interstitialAd != null&&interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }
    private void requestAdminPermission() {
        Intent intent = new Intent(this, DPMService.class);
        intent.putExtra("action",DPMService.ACTION_ENABLE_ADMIN);
        startActivityForResult(intent,requestCode);
    }
    /**
     * Created during field initialization, before onCreate, and holds this activity.
     */
    private Runnable lockNowRunnable = new LockNowRunnable(this);
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode,resultCode,intent);
        if (requestCode == this.requestCode){
            if (resultCode == RESULT_OK){
                ScreenOffHelper.getInstance();
            } else {
                ScreenOffHelper.getInstance();
            }
        }
    }
}
