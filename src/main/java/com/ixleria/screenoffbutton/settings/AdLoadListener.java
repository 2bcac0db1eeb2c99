package com.ixleria.screenoffbutton.settings;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards the load event to the host; other ad callbacks keep AdListener's defaults.
 */
final class AdLoadListener extends AdListener {
    private SettingsActivity owner;

    AdLoadListener(SettingsActivity owner) {
        this.owner = owner;
    }

    // Lets the host react once the ad has finished loading.
    @Override
    public final void onAdLoaded() {
        this.owner.showInterstitial();
    }
}
