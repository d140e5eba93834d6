package com.bb.art.passport.photoidmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen that ends itself after a fixed delay. The ad listener below starts MainActivity,
 * while the timed path starts Home_Activity.
 */
public class SplashActivity extends Activity {
	public InterstitialAd interstitialAd;
	public Handler handler = new Handler();
	public Runnable openHome;

	public final void loadAd() {
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice("YOUR_TEST_DEVICE_ID");
		AdRequest adRequest = builder.build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadAd();
				Intent i = new Intent(SplashActivity.this, MainActivity.class); 
				startActivity(i); 
			}
		
		});
		
		loadAd();
		
		// The 9000 ms delay runs regardless of the ad calls. finish() runs on both branches, so
		// the splash leaves the back stack even when nothing is started here. Leaving the splash
		// cancels the delay, and coming back to it starts the delay again.
		openHome = new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, Home_Activity.class); 
                if(interstitialAd.isLoaded()) 
                    interstitialAd.show();
                else 
                    startActivity(i); 
                finish();
            }
        };
		handler.postDelayed(openHome, 9000);

	}

	@Override
	public void onRestart() {
		super.onRestart();
		handler.postDelayed(openHome, 9000);
	}

	@Override
	public void onStop() {
		handler.removeCallbacks(openHome);
		super.onStop();
	}
}
