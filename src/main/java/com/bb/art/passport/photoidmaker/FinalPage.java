/*
 * Shows the finished photo from SharedData.outputBitmap and offers sharing, the gallery and the
 * home screen. On creation it loads a banner, a Facebook interstitial kept for the back button,
 * and an AdMob interstitial whose listener shows it as soon as it loads. It also starts an
 * ExitHandler whose home-press callback moves the task back, finishes and kills the process.
 * Sharing reads the static SaveActivity.savedImagePath, so a save must have set it before this
 * screen is used.
 */
package com.bb.art.passport.photoidmaker;

import app.shared.SharedData;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bb.art.passport.photoidmaker.helpers.ExitDelegate;
import com.bb.art.passport.photoidmaker.helpers.ExitHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class FinalPage extends Activity
{
	public TouchImageView finalPhoto;
	public InterstitialAd interstitialAd;
	public com.google.android.gms.ads.InterstitialAd admobInterstitial;
	/**
	 * Read only by the AdMob load listener to decide whether to show the ad.
	 */
	public boolean	shouldGoHome = true;
	
	public void onHome(View v)
	{
		startActivity(new Intent(getApplicationContext(),Home_Activity.class));
		finish();
	}

	@Override
	public void onBackPressed() {
		// With a loaded Facebook interstitial, Home opens when the ad is dismissed; otherwise Home
		// opens at once. Only the direct path calls finish().
		if (interstitialAd.isAdLoaded()) {
			interstitialAd.show();
			interstitialAd.setAdListener(new AbstractAdListener() {
				@Override
				public void onInterstitialDismissed(Ad ad) {
					// start a  activity
					Intent i = new Intent(getApplicationContext(),Home_Activity.class);
					startActivity(i);

				}
			});
		} else {
			startActivity(new Intent(FinalPage.this,Home_Activity.class));
			finish();
		}
	}
	public void onFolder(View v)
	{
		startActivity(new Intent(getApplicationContext(),GalleryActivity.class));
		// Finishing here lets the gallery replace this screen instead of stacking on top of it.
		finish();
	}
	
	public void onShare(View v)
	{
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("image/png");
		// The stream is a file URI built from SaveActivity.savedImagePath and sent as image/png
		// through a chooser titled My Photo.
		sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(SaveActivity.savedImagePath)));
		startActivity(Intent.createChooser(sharingIntent, "My Photo"));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_final);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this, getString(R.string.fbfullads));
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Interstitial dismissed callback
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression logged callback
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial displayed callback
			}
		});
		interstitialAd.loadAd();
		// Unlike the Facebook ad, this interstitial is loaded without any user action, and its
		// onAdLoaded shows it.
		admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
		admobInterstitial.setAdUnitId(getString(R.string.Admob_interstitial));
		admobInterstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// shouldGoHome is never changed in this class, so show() runs whenever onAdLoaded() fires.
				if(shouldGoHome) {
					admobInterstitial.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});

		AdRequest adRequestmain = new AdRequest.Builder().build();

		admobInterstitial.loadAd(adRequestmain);
		finalPhoto = findViewById(R.id.finalPhoto);
		finalPhoto.setImageBitmap(SharedData.outputBitmap);

		// Both callback and delegate are assigned before start() is called; the delegate is
		// constructed around the handler itself.
		ExitHandler exitHandler = new ExitHandler(FinalPage.this);
		exitHandler.callback = new ExitHandler.ExitCallback() {

			@Override
			public void onHomePressed() {
				Log.e("Home::", "On Home Called...");
				// Moving the task back, finishing and then killing the process ends the app
				// outright instead of leaving it in the background.
				FinalPage.this.moveTaskToBack(true);
				FinalPage.this.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			@Override
			public void onHomeLongPressed() {
			}
		};
		exitHandler.delegate = new ExitDelegate(exitHandler);
		exitHandler.start();

	}
	@Override
	public void onDestroy() {
		// Only the Facebook interstitial is destroyed here; the null check covers an instance that
		// was never created.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}
}
