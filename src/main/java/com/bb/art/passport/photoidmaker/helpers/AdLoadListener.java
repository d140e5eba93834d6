package com.bb.art.passport.photoidmaker.helpers;

import android.app.Activity;
import android.view.View;

import com.bb.art.passport.photoidmaker.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Shows the screen's native ad slot once its ad has loaded; it stays hidden otherwise.
 */
public class AdLoadListener implements NativeAdListener {
    public final Activity activity;

    public AdLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
    }
}
