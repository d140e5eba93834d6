package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network interstitial (the ad service is not rebuilt here). Offline,
 * every load ends in "no fill", so it is never loaded and never shown.
 */
public class InterstitialAd implements Ad {
    public final String placementId;
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
