/*
 * Forwards the ad-loaded callback to the ScreenOffOperation passed in, so that it shows the ad as
 * soon as loading finishes.
 */
package com.ixleria.screenoffbutton;

import com.google.android.gms.ads.AdListener;

final class InterstitialListener extends AdListener {
    private ScreenOffOperation operation;

    InterstitialListener(ScreenOffOperation operation){
        super();
        this.operation = operation;
    }

    @Override
    public final void onAdLoaded() {
        operation.showAd();
    }
}
