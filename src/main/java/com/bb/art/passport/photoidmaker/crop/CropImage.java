package com.bb.art.passport.photoidmaker.crop;

import app.shared.SharedData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.bb.art.passport.photoidmaker.R;

/**
 * The crop screen that CropActivity.startCrop opens for a result. It shows the photo at
 * "image-path" under a crop frame that keeps "aspectX":"aspectY" (free when either is 0). Save puts
 * the framed part, scaled to "outputX" x "outputY" when both are given, into
 * SharedData.cropResult.
 */
public class CropImage extends Activity
{
	public Bitmap photo;
	public CropView cropView;
	public int outputX;
	public int outputY;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		photo = BitmapFactory.decodeFile(intent.getStringExtra("image-path"));
		// No readable photo (a missing path or file): there is nothing to crop, so the caller
		// keeps the photo it has.
		if (photo == null)
		{
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		setContentView(R.layout.activity_crop_image);
		setTitle(intent.getStringExtra("title"));
		outputX = intent.getIntExtra("outputX", 0);
		outputY = intent.getIntExtra("outputY", 0);
		cropView = (CropView)findViewById(R.id.cropView);
		cropView.setImage(photo, intent.getIntExtra("aspectX", 0), intent.getIntExtra("aspectY", 0));
	}

	public void onSave(View v)
	{
		// The frame is kept in photo pixels inside the photo, so the rounded rectangle fits it.
		Rect frame = new Rect();
		cropView.frame.round(frame);
		Bitmap result = Bitmap.createBitmap(photo, frame.left, frame.top, frame.width(), frame.height());
		if (outputX > 0 && outputY > 0)
		{
			result = Bitmap.createScaledBitmap(result, outputX, outputY, true);
		}
		SharedData.cropResult = result;
		setResult(RESULT_OK);
		finish();
	}

	public void onCancel(View v)
	{
		setResult(RESULT_CANCELED);
		finish();
	}
}
