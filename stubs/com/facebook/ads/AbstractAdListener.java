package com.facebook.ads;

/**
 * Stand-in for the Audience Network listener that ignores every callback, for subclasses to
 * override the ones they need (the ad service is not rebuilt here).
 */
public abstract class AbstractAdListener implements InterstitialAdListener {
    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
