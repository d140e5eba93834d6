package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad listener (the ad service is not rebuilt here).
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
