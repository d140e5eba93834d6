/*
 * Lets the user adjust the brightness and contrast of SharedData.croppedBitmap, then passes the
 * result on to SaveActivity. The committed picture sits in brightPhotoView. Opening a panel copies
 * it into previewPhoto, and each seek bar move rebuilds a ColorMatrix in applyFilter from
 * filterValues[filterIndex] and sets it as the preview's color filter. done_bright and
 * done_contrast snapshot the filtered preview view back into brightPhotoView, so adjustments add
 * up. onBrightnessDone snapshots brightPhotoView into SharedData.adjustedBitmap. Both seek bar
 * listeners write the slot chosen by filterIndex, so onBrightness or onContrast must set that
 * index before a slider is used.
 */
package com.bb.art.passport.photoidmaker;

import app.shared.SharedData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import photoid.helper.ImageUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PhotoBrightnessActivity extends Activity
{

    /**
     * brightPhotoView shows the committed picture and previewPhoto shows it with the pending
     * filter; only one of them is visible at a time.
     */
    public ImageView brightPhotoView,previewPhoto;
    /**
     * Static so SaveActivity can finish this screen after a successful save.
     */
    public static Activity activityInstance;

    public LinearLayout brightSeekLayout,contrastSeekLayout;
    public ColorMatrix colorMatrix;
    /**
     * One adjustment value per switch case in applyFilter (0 brightness, 1 contrast, 2 hue, 3
     * saturation), stored as seek bar progress minus 100, so progress 100 means no change.
     */
    public int[] filterValues = new int[4];
    /**
     * Selects both the filterValues slot the listeners write and the case applyFilter runs.
     */
    public int filterIndex=0;

    //Brightness, Contrast
    public SeekBar brightnessSeekBar,contrastSeekBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_photo_brightness);
            AdView adView = this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Set before the views are looked up, so the reference exists even if later setup
            // fails.
            activityInstance=this;
            brightPhotoView = findViewById(R.id.brightphoto);
            brightPhotoView.setImageBitmap(SharedData.croppedBitmap);
            previewPhoto = findViewById(R.id.previewphoto);
            brightSeekLayout=findViewById(R.id.brightSeekLayout);
            contrastSeekLayout=findViewById(R.id.contrastSeekLayout);

            brightnessSeekBar = findViewById(R.id.brightness_seekbar);
            // filterValues starts at zeros, so this puts the slider at 100, the neutral middle.
            brightnessSeekBar.setProgress(filterValues[filterIndex]+100);
            brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Example: progress 150 gives 50, which applyFilter turns into +50 on each
                    // color channel.
                    filterValues[filterIndex]=progress-100;
                    applyFilter();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            contrastSeekBar = findViewById(R.id.contrast_seekbar);
            contrastSeekBar.setProgress(filterValues[1]+100);
            contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                	// Progress 4 or less is ignored, so the lowest applied value is 5 - 100 = -95.
                	// That gives a contrast factor of 0.05 rather than 0, which would flatten the
                	// picture to uniform gray.
                	if(progress>4)
                	{
	                    filterValues[filterIndex] = progress - 100;
	                    applyFilter();
                	}
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            colorMatrix = new ColorMatrix();
        }
        catch(Exception e)
        {
            // Any exception in setup stops it at that point, and nothing is reported.
            e.toString();
        }
    }
    public void applyFilter()
    {
        // The value may run from -100 to 100 when it comes from the sliders; each case scales and
        // clamps it its own way.
        float px = filterValues[filterIndex];
        ColorMatrix colorFilterMatrix = new ColorMatrix();

	    switch (filterIndex)
        {
	        case 0: //Brightness
	            colorFilterMatrix = new ColorMatrix();
	            // Brightness goes into the offset column, adding the same amount to R, G and B in
	            // 0–255 units; with bright 30 a red of 200 becomes 230. A value of 0 leaves the
	            // identity matrix.
	            float bright = ImageUtils.Range.clamp(px, 100f);
	            if (bright == 0)
                    break;
	            colorFilterMatrix.postConcat(new ColorMatrix(new float[] { 1,0,0,0,bright, 0,1,0,0,bright, 0,0,1,0,bright, 0,0,0,1,0 }));
	            break;
	        case 1: //Contrast
                colorFilterMatrix = new ColorMatrix();
                // Slider units are divided by 100, so px 50 gives contrast 0.5.
                float contrast = ImageUtils.Range.clamp(px/100f, 100f);

                if (contrast==0) break;

                float val = 1+contrast;
                // The offset keeps mid-gray fixed: 127.5*val + (0.5 - 0.5*val)*255 = 127.5 for any
                // val. With val 1.5 the offset is -63.75, so 200 maps to 236.25 and 50 maps to
                // 11.25, which spreads values away from the middle.
                float t = (-0.5f*val + 0.5f)*255f;
                colorFilterMatrix.postConcat(new ColorMatrix(new float[] {
                        val,0,0,0,t,
                        0,val,0,0,t,
                        0,0,val,0,t,
                        0,0,0,1,0 }));
	            break;

            case 2: //Hue
                colorFilterMatrix = new ColorMatrix();

                // Converts the clamped value in degrees to radians; 90 gives about 1.571.
                float angle = ImageUtils.Range.clamp(px, 180f) / 180f * 3.141593f;
                if (angle==0) break;

                float cosVal = (float) Math.cos(angle);
                float sinVal = (float) Math.sin(angle);

                // Luminance weights for the axis the hue rotation turns around, so gray pixels
                // stay gray.
                float lumR = 0.213f;
                float lumG = 0.715f;
                float lumB = 0.072f;

                float[] mat = new float[] {
                         lumR + cosVal*(1-lumR) +sinVal*(-lumR),lumG+cosVal*(-lumG)+sinVal*(-lumG),lumB+cosVal*(-lumB)+sinVal*(1-lumB),0,0,
                        lumR+cosVal*(-lumR)+sinVal*(0.143f),lumG+cosVal*(1-lumG)+sinVal*(0.140f),lumB+cosVal*(-lumB)+sinVal*(-0.283f),0,0,
                        lumR+cosVal*(-lumR)+sinVal*(-(1-lumR)),lumG+cosVal*(-lumG)+sinVal*(lumG),lumB+cosVal*(1-lumB)+sinVal*(lumB),0,0,
                        0,0,0,1,0,
                        0,0,0,0,1 };
                colorFilterMatrix.postConcat(new ColorMatrix(mat));
                break;

            case 3: //Saturation

                colorFilterMatrix = new ColorMatrix();
                float sat = ImageUtils.Range.clamp(px, 100f);
                if (sat==0) break;

                // Positive values boost three times faster than negative ones cut. sat 50 gives
                // val2 2.5, and sat -100 gives val2 0, where every channel becomes the weighted
                // luminance, i.e. grayscale.
                float val2 = 1+((sat>0) ? 3*sat/100 : sat/100);
                float LumR = 0.3086f;
                float LumG = 0.6094f;
                float LumB = 0.0820f;
                // Each output channel is val2 times that channel plus (1 - val2) times the
                // weighted luminance, so val2 1 is identity.
                colorFilterMatrix.postConcat(new ColorMatrix(new float[] {
                        LumR*(1-val2)+val2,LumG*(1-val2),LumB*(1-val2),0,0,
                        LumR*(1-val2),LumG*(1-val2)+val2,LumB*(1-val2),0,0,
                        LumR*(1-val2),LumG*(1-val2),LumB*(1-val2)+val2, 0,0,
                        0,0,0,1,0,
                        0,0,0,0,1
                }));
                break;

            default:
	            SharedData.log("PP", "Unknown filter");
                break;
        }

        // The filter is set on the view, not baked into the bitmap; done_bright and done_contrast
        // capture it by drawing the view.
        colorMatrix = colorFilterMatrix;
        previewPhoto.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

	}

    /**
     * Draws the view, including any color filter on it, into a new ARGB_8888 bitmap. The result
     * has the view's pixel size, not the size of the bitmap the view shows.
     */
    public static Bitmap getViewBitmap(View v)
    {
        Bitmap bitmap = null;

        // A view that has never been measured gets measured and laid out at the origin first, so
        // the bitmap has non-zero dimensions.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);

            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return bitmap;
        } else {
            // An already measured view is drawn at its current width and height, and its existing
            // bounds are applied again.
            bitmap = Bitmap.createBitmap(v.getWidth(),v.getHeight(),Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);

            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return bitmap;
        }
    }

	/**
	 * Closes the screen without producing an adjusted bitmap.
	 */
	public void onBack(View v)
    {
	    finish();
	}
	@Override
	public void onBackPressed() {
		finish();

	}
	public void onBrightness(View view)
    {
        // Set before the visibility check, so later slider events go to the brightness slot
        // whether the panel opens or closes.
        filterIndex=0;
        // Toggles the brightness panel. Opening it restarts the preview from the committed
        // picture with a value of 0, so adjustments add up.
        if(brightSeekLayout.getVisibility()==View.GONE)
        {
            brightSeekLayout.setVisibility(View.VISIBLE);
            previewPhoto.setVisibility(View.VISIBLE);
            brightPhotoView.setVisibility(View.GONE);
            contrastSeekLayout.setVisibility(View.GONE);
            // The cast relies on brightPhotoView holding a bitmap, which setImageBitmap in
            // onCreate and done_* ensures.
            previewPhoto.setImageBitmap(((BitmapDrawable) brightPhotoView.getDrawable()).getBitmap());
            filterValues[0]=0;
            // If the progress changes, this fires the listener, which writes 0 and applies an
            // identity filter; the next line clears the filter either way.
            brightnessSeekBar.setProgress(filterValues[filterIndex]+100);
            previewPhoto.setColorFilter(null);
        }
        else
        {
            brightSeekLayout.setVisibility(View.GONE);
            previewPhoto.setVisibility(View.GONE);
            brightPhotoView.setVisibility(View.VISIBLE);
        }
    }

    public void onContrast(View v)
    {
        // Routes both seek bar listeners to the contrast slot and the contrast case.
        filterIndex=1;
        if(contrastSeekLayout.getVisibility()==View.GONE)
        {
            contrastSeekLayout.setVisibility(View.VISIBLE);
            previewPhoto.setVisibility(View.VISIBLE);
            brightPhotoView.setVisibility(View.GONE);
            brightSeekLayout.setVisibility(View.GONE);
            previewPhoto.setImageBitmap(((BitmapDrawable) brightPhotoView.getDrawable()).getBitmap());
            // Resets contrast to neutral, so each opening starts from the committed picture
            // without any pending change.
            filterValues[1]=0;
            contrastSeekBar.setProgress(filterValues[1]+100);
            previewPhoto.setColorFilter(null);
        }
        else
        {
            contrastSeekLayout.setVisibility(View.GONE);
            previewPhoto.setVisibility(View.GONE);
            brightPhotoView.setVisibility(View.VISIBLE);}
    }

    /**
     * Drops the pending preview; the committed picture is untouched, and the value is reset on the
     * next opening.
     */
    public void cancel_bright(View v)
    {
        brightSeekLayout.setVisibility(View.GONE);
        previewPhoto.setVisibility(View.GONE);
        brightPhotoView.setVisibility(View.VISIBLE);
    }
    public void cancel_contrast(View v)
    {
        contrastSeekLayout.setVisibility(View.GONE);
        previewPhoto.setVisibility(View.GONE);
        brightPhotoView.setVisibility(View.VISIBLE);
    }
    public void done_bright(View v)
    {
        // The snapshot carries the preview's color filter, so the brightness change becomes part
        // of the new committed bitmap.
        Bitmap bm=getViewBitmap(previewPhoto);
        brightPhotoView.setImageBitmap(bm);
        previewPhoto.setVisibility(View.GONE);
        brightPhotoView.setVisibility(View.VISIBLE);
        brightSeekLayout.setVisibility(View.GONE);

    }
    public void done_contrast(View v)
    {
        // Same capture as done_bright; the contrast change is baked into the picture that later
        // adjustments start from.
        Bitmap bm=getViewBitmap(previewPhoto);
        brightPhotoView.setImageBitmap(bm);
        previewPhoto.setVisibility(View.GONE);
        brightPhotoView.setVisibility(View.VISIBLE);
        contrastSeekLayout.setVisibility(View.GONE);

    }

	public void onBrightnessDone(View v){

		// Captures the committed view only, so slider changes not confirmed with done_* are left
		// out.
		SharedData.adjustedBitmap = getViewBitmap(brightPhotoView);

		Intent saveIntent = new Intent(getApplicationContext(), SaveActivity.class);
		startActivity(saveIntent);
	}
}
