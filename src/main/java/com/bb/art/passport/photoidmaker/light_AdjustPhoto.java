/*
 * Shows the photo chosen earlier, the cropped result when CropActivity.cropped is set or else the
 * picked bitmap, and lets the user flip, mirror and rotate it. Each button appends to one
 * transform matrix and re-renders from the untouched source. onAdjustDone draws the view as it
 * appears into a new bitmap, stores it in SharedData.croppedBitmap and starts
 * PhotoBrightnessActivity. onCreate also loads a banner and an interstitial that shows as soon as
 * it loads, and starts an ExitHandler whose home-pressed callback ends the whole process.
 */
package com.bb.art.passport.photoidmaker;


import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.shared.SharedData;
import com.bb.art.passport.photoidmaker.helpers.ExitDelegate;
import com.bb.art.passport.photoidmaker.helpers.ExitHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

/**
 * @Description Lets the user flip, mirror and rotate the selected photo before
 *              passing it on to the brightness adjustment.
 */

public class light_AdjustPhoto extends Activity {
	/**
	 * Static, so it holds the most recently created instance for other code to reach.
	 */
	public static Activity instance = null;
	public ImageView photoView;
	public Matrix transform;
	public Bitmap sourceBitmap;
	public int imageWidth;
	public int imageHeight;

	 public InterstitialAd interstitialAd;
	 /**
	  * Checked only when the interstitial finishes loading; while true, the ad is shown at once.
	  */
	 public boolean showAdOnBack = true;

	
	public void onAdjustDone(View v) {
		// Render the photo view into a bitmap
		View viewobj = photoView;
		Bitmap returnedBitmap;
		Canvas canvas;
		// An unmeasured view reports height 0, so it is measured and laid out at the origin on the
		// spot; otherwise its current size and position are used.
		if (viewobj.getMeasuredHeight() <= 0) {
			viewobj.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(viewobj.getMeasuredWidth(), viewobj.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(returnedBitmap);
			viewobj.layout(0, 0, viewobj.getMeasuredWidth(), viewobj.getMeasuredHeight());
		} 
		else {
			returnedBitmap = Bitmap.createBitmap(viewobj.getWidth(), viewobj.getHeight(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(returnedBitmap);
			viewobj.layout(viewobj.getLeft(), viewobj.getTop(), viewobj.getRight(), viewobj.getBottom());
		}
		// Draws the view as it appears, so the bitmap has the view's size and scaling, not the
		// source bitmap's resolution.
		viewobj.draw(canvas);
		// The rendered bitmap reaches PhotoBrightnessActivity through the static
		// SharedData.croppedBitmap field, not through the intent.
		SharedData.croppedBitmap = returnedBitmap;
		Intent activity2Intent = new Intent(getApplicationContext(), PhotoBrightnessActivity.class);
		startActivity(activity2Intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_adjust_photo);
			 ((AdView) findViewById(R.id.adView)).loadAd(
			 new AdRequest.Builder().build());
				
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
			interstitialAd.setAdListener(new AdListener() {
				@Override
	    		public void onAdFailedToLoad(int error){}
				@Override
	    		public void onAdLoaded(){ 
					if(showAdOnBack)interstitialAd.show();	
				}
			});  	
			interstitialAd.loadAd(new AdRequest.Builder().build());	
			
			instance = this;
			photoView = findViewById(R.id.cropphoto);
			transform = new Matrix();
			// Starts as the identity matrix. Each flip, mirror or rotate is appended, so
			// operations accumulate and every call re-renders from the untouched sourceBitmap.
			transform.setValues(new float[] { 1, 0, 0, 0, 1, 0, 0, 0, 1 });
			// The source is SharedData.cropResult when CropActivity.cropped is set, otherwise
			// SharedData.pickedBitmap.
			if (!CropActivity.cropped)
				sourceBitmap = SharedData.pickedBitmap;
			else
				sourceBitmap = SharedData.cropResult;
			photoView.setImageBitmap(sourceBitmap);
			imageWidth = sourceBitmap.getWidth();
			imageHeight = sourceBitmap.getHeight();
			ExitHandler exitHandler = new ExitHandler(this);
			exitHandler.callback = new ExitHandler.ExitCallback(){
				@Override
				public void onHomeLongPressed() {					
				}
				@Override
				public void onHomePressed() {
					Log.e("Home::", "On Home Called...");
					moveTaskToBack(true);
					finish();
					// Ending the process also discards every static field, including the bitmaps
					// held in SharedData.
					android.os.Process.killProcess(android.os.Process.myPid());	
				}			
			};
			exitHandler.delegate = new ExitDelegate(exitHandler);
			exitHandler.start();			
		} 
		catch (Exception ex) {
			ex.toString();
		}
	}

	/**
	 * The short fade-in that flip and mirror play.
	 */
	public static Animation fadeIn(long millis) {
		// Fades from 20 percent to full opacity over the given time.
		Animation animation = new AlphaAnimation(0.2f, 1.0f);
		animation.setDuration(millis);
		return animation;
	}

	public void onBack(View view) {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Only finishes this screen; nothing is passed back or on.
		finish();
	}

	public void onFlip(View view) {
		// A negative y scale about the centre turns the image upside down; it composes with
		// earlier steps, so two flips cancel.
		transform.postScale(1.0f, -1.0f, imageWidth / 2, imageHeight / 2);
		// The filter flag smooths the pixels when the matrix rotates or scales them.
		Bitmap transformed = Bitmap.createBitmap(sourceBitmap, 0, 0, imageWidth, imageHeight, transform,
				true);
		photoView.setImageBitmap(transformed);
		photoView.setAnimation(fadeIn(500L));
		photoView.invalidate();
	}

	public void onMirror(View view) {
		// A negative x scale swaps left and right, composing with earlier steps like the flip
		// does.
		transform.postScale(-1.0f, 1.0f, imageWidth / 2, imageHeight / 2);
		Bitmap transformed = Bitmap.createBitmap(sourceBitmap, 0, 0, imageWidth, imageHeight, transform,
				true);
		photoView.setImageBitmap(transformed);
		photoView.setAnimation(fadeIn(500L));
		photoView.invalidate();
	}

	public void onRotateLeft(View view) {
		// A 90 degree turn swaps the output's width and height. imageWidth and imageHeight keep
		// the source size because createBitmap always reads the full original sourceBitmap.
		transform.postRotate(-90, imageWidth / 2, imageHeight / 2);
		Bitmap transformed = Bitmap.createBitmap(sourceBitmap, 0, 0, imageWidth, imageHeight, transform,
				true);
		photoView.setImageBitmap(transformed);
		photoView.setAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate_left));
		photoView.invalidate();

	}

	public void onRotateRight(View view) {
		// Turns the opposite way to onRotateLeft, so one call of each cancels and the output
		// returns to the source size.
		transform.postRotate(90, imageWidth / 2, imageHeight / 2);
		Bitmap transformed = Bitmap.createBitmap(sourceBitmap, 0, 0, imageWidth, imageHeight, transform,
				true);
		photoView.setImageBitmap(transformed);
		photoView.setAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate_right));
		photoView.invalidate();

	}
}
