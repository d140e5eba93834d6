package com.bb.art.passport.photoidmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d;
import b.d.b.a.a.f;

/**
 * Splash screen that ends itself after a fixed delay. The b_2 callback below starts MainActivity,
 * while the timed path starts Home_Activity.
 */
public class SplashActivity extends Activity {
	public f interstitialAd;
	public Handler handler = new Handler();
	public Runnable openHome;

	public final void loadAd() {
		d.a_2 builder = new d.a_2();
		builder.a.d.add("YOUR_TEST_DEVICE_ID");
		d adRequest = builder.a();
		interstitialAd.a(adRequest);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(getWindow().FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		
		interstitialAd = new f(this);
		interstitialAd.a(getString(R.string.Admob_interstitial));
		interstitialAd.a(new b_2() {
			@Override
			public void a() {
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
                if(interstitialAd.a()) 
                    interstitialAd.b();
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
