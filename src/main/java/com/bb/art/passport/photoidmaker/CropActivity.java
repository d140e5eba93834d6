/*
 * Lets the user crop the picked photo, either to a chosen standard size or freely, and shows the
 * result. onStandard opens SelectPhotoSize with request code 1. Its returned map of width, height
 * and name replaces cropParams and goes to startCrop, while onFree fills cropParams with zero
 * sizes and calls startCrop directly. startCrop launches CropImage with request code 2, and a
 * successful result sets the static cropped flag and shows SharedData.cropResult. Photos pass
 * through SharedData fields rather than intent extras, and back navigation goes to Home_Activity,
 * behind a Facebook interstitial when one has loaded.
 */
package com.bb.art.passport.photoidmaker;

import app.shared.SharedData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;

import photoidmaker.support.CancelClickListener;
import photoidmaker.support.ConfirmClickListener;

import com.bb.art.passport.photoidmaker.crop.CropImage;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class CropActivity extends Activity
{
	/**
	 * Built afresh on each onCustom call; its yes and no buttons get listeners that receive this
	 * activity.
	 */
	public Dialog customDialog;
	public ImageView mainPhoto;
	/**
	 * Holds the keys width and height (Integer) and name (String) that startCrop reads. It starts
	 * empty, so onFree or a size result must fill it before startCrop runs.
	 */
	public HashMap<String, Object> cropParams = new HashMap<String, Object>();
	/**
	 * Static, so it outlives this instance: reset to false in onCreate, then set from each crop
	 * result.
	 */
	public static boolean cropped = false;
	/**
	 * Static reference to the most recently created instance, set at the end of onCreate.
	 */
	public static Activity activeInstance;
	public InterstitialAd interstitialAd;
	public void onCustom(View v)
	{
		customDialog = new Dialog(this);
		customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		customDialog.setContentView(R.layout.custom_dialog);
		Button btYes = customDialog.findViewById(R.id.btyes);
		Button btNo = customDialog.findViewById(R.id.btno);
		btYes.setOnClickListener(new ConfirmClickListener(this));
		btNo.setOnClickListener(new CancelClickListener(this));
		Window dialogWindow = customDialog.getWindow();
		dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialogWindow.setGravity(Gravity.CENTER);
		// Skips showing the dialog while the activity is finishing, when its window may no longer
		// be valid.
		if (!isFinishing())
		{
			customDialog.show();
		}
	}
	
	public void startCrop()
	{
		Intent intent = new Intent(CropActivity.this, CropImage.class);
		// Both casts unbox Integer values, so a missing width or height key throws here.
		int aspectX = (Integer)cropParams.get("width");
		int aspectY = (Integer)cropParams.get("height");
		Log.d("PP", "Cropping, Width: " + aspectX + " | Height: " + aspectY);
		// Example: a 35 by 45 size sends outputX 35 and outputY 45 plus an aspect of 35:45;
		// onFree's 0 by 0 sends no output size and an aspect of 0:0.
		if (aspectX == 0 || aspectY == 0)
		{
			Log.d("PP", "Chosen free size");
			intent.removeExtra("outputX");
			intent.removeExtra("outputY");
		}
		else
		{
			Log.d("PP", "Chosen standard? size");
			intent.putExtra("outputX", aspectX);
			intent.putExtra("outputY", aspectY);	
		}
		intent.putExtra("aspectX", aspectX);
		intent.putExtra("aspectY", aspectY);
		intent.putExtra("title",(String)cropParams.get("name"));	
		// The image itself is not put in the intent; CropImage gets the path stored in
		// SharedData.pickedPath.
		intent.putExtra("image-path", SharedData.pickedPath);
		// Request code 2 marks crop results in onActivityResult; code 1 is used for size
		// selection.
		startActivityForResult(intent, 2);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Crop results are handled first and return early, so they never reach the size-choice
		// branch below.
		if(requestCode == 2)
		{
		    if (resultCode == RESULT_OK)
		    {            
		    	cropped = true;
		    	// The cropped bitmap is read from SharedData.cropResult, not from the returned
		    	// intent.
		    	mainPhoto.setImageBitmap(SharedData.cropResult);
		    }
		    else
		    {
		        cropped = false;
		    }            
		    return;
		}
		// Any other request code with RESULT_OK, which here means the size picker's code 1, is
		// treated as a size choice; a cancelled pick leaves cropParams unchanged.
		if(resultCode == RESULT_OK)
		{
			cropParams = (HashMap<String, Object>)data.getSerializableExtra("crop_result");
			startCrop();
		}
	}
	
	public void onStandard(View v)
	{
		startActivityForResult(new Intent(getApplicationContext(),SelectPhotoSize.class), 1);
	}
	
	public void onFree(View v)
	{
		try
		{
			// Zero width and height select the free-size path in startCrop.
			cropParams.put("width", 0);
			cropParams.put("height", 0);
			cropParams.put("name", "Free size");
			startCrop();
		}
		catch(Exception e)
		{
			e.toString();
		}
	}

	public void onBack(View v)
	{
		startActivity(new Intent(getApplicationContext(),Home_Activity.class));
		finish();
	}
	
	public void onCropDone(View v)
	{
		// Opens the adjustment screen without finishing, so this activity stays on the back stack.
		startActivity(new Intent(getApplicationContext(), light_AdjustPhoto.class));
	}
	@Override
	public void onBackPressed() {
		// If the ad is loaded, Home opens only after it is dismissed. Otherwise Home opens at once.
		// Either way this screen finishes.
		if (interstitialAd.isAdLoaded()) {
			interstitialAd.show();
			// Replaces the listener set in onCreate; only its dismiss callback is overridden, and
			// that callback opens Home.
			interstitialAd.setAdListener(new AbstractAdListener() {
				@Override
				public void onInterstitialDismissed(Ad ad) {
					// start a  activity
					Intent i = new Intent(getApplicationContext(),Home_Activity.class);
					startActivity(i);
					finish();
				}
			});
		} else {
			startActivity(new Intent(CropActivity.this,Home_Activity.class));
			finish();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Any exception during setup is swallowed, and the steps after the failing one are
		// skipped.
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_crop);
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
			// Reset on each creation so a new crop screen starts uncropped even though the flag is
			// static.
			cropped = false;
			mainPhoto = findViewById(R.id.mainphoto);		
			// Shows the photo picked on an earlier screen, read from SharedData.pickedBitmap.
			mainPhoto.setImageBitmap(SharedData.pickedBitmap);
			activeInstance = this;
		}
		catch(Exception e)
		{
			e.toString();
		}
	}
	@Override
	public void onDestroy() {
		// The null check covers onCreate failing before the interstitial was created.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}

}
