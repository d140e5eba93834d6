package com.facebook.ads;

/**
 * Stand-in for the Audience Network native ad listener (the ad service is not rebuilt here).
 */
public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
