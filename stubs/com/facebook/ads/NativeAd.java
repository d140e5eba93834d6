package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network native ad (the ad service is not rebuilt here). Offline,
 * every load ends in "no fill".
 */
public class NativeAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }
}
