/*
 * Shows a tabbed pager of screens built by TabsPagerAdapter, with an Audience Network native ad
 * and interstitial loaded when it opens. Back leaves for Home_Activity, showing the interstitial
 * first if it has loaded. onDestroy releases the interstitial.
 */
package com.bb.art.passport.photoidmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bb.art.passport.photoidmaker.helpers.AdLoadListener;
import com.bb.art.passport.photoidmaker.helpers.pager.TabsPagerAdapter;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends Activity {

    public NativeAd nativeAd;
    public LinearLayout container;
    public NativeAdLayout nativeAdLayout;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AudienceNetworkAds.initialize(this);
        // Same native-ad setup as Home_Activity, with AdLoadListener given this activity.
        nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_PLACEMENT_ID");

        nativeAd.setAdListener(new AdLoadListener(this));

        nativeAd.loadAd();

        // Placement id comes from the fbfullads string resource. The listener below does nothing
        // in any callback and is replaced in onBackPressed once the ad is shown.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbfullads));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();

        // The adapter gets this activity and its inflater. setupWithViewPager then builds one tab
        // per adapter page and keeps tab and page selection in step.
        TabsPagerAdapter adapter = new TabsPagerAdapter(
                this, getLayoutInflater());
        ViewPager viewPager1 = findViewById(R.id.view_pager);
        viewPager1.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager1);

    }
    /**
     * With an ad loaded, the ad is shown and its listener replaced, so Home_Activity opens only
     * when the ad is dismissed, and this activity finishes then. Without a loaded ad, Home opens
     * at once and this activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AbstractAdListener() {
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), Home_Activity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            // Here Home_Activity is started from this activity. The dismiss path starts it from
            // the application context; both open the same screen.
            Intent intent = new Intent(MainActivity.this, Home_Activity.class);
            startActivity(intent);
            this.finish();
        }

    }
    @Override
    public void onDestroy() {
        // interstitialAd is null only if onCreate stopped before assigning it. destroy() runs
        // before super.onDestroy().
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
