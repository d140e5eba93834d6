package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network start-up call (the ad service is not rebuilt here).
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
