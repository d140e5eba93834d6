package com.bb.art.passport.photoidmaker.helpers;

import android.app.Activity;
import android.content.Intent;

import com.bb.art.passport.photoidmaker.MainActivity;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial shown from Home is closed, opens the tabs screen and finishes Home.
 */
public class InterstitialDismissListener extends AdListener {
    public final Activity activity;

    public InterstitialDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
