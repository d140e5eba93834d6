package com.bb.art.passport.photoidmaker.helpers;

import android.app.Activity;
import android.content.Intent;

import com.bb.art.passport.photoidmaker.MainActivity;

import b.d.b.a.a.b_2;

/**
 * When the interstitial shown from Home is closed, opens the tabs screen and finishes Home.
 */
public class InterstitialDismissListener extends b_2 {
    public final Activity activity;

    public InterstitialDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
