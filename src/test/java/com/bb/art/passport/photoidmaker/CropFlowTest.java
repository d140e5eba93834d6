/*
 * Drives the crop flow under Robolectric on a generated 600 x 300 gradient photo, so any pixel of
 * a crop result shows which source point it came from. Each test starts from the CropActivity
 * built in pickPhoto and picks a crop mode by button. runCrop then opens the CropImage request
 * that activity started, drags its frame in photo coordinates, presses a button and feeds the
 * result code back. Cropped bitmaps travel through static SharedData fields, not the result
 * intent, so pickPhoto resets them before every test.
 */
package com.bb.art.passport.photoidmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import app.shared.SharedData;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import android.widget.TextView;
import app.photo.tools.common.helpers.CategoryAdapter;
import com.bb.art.passport.photoidmaker.crop.CropImage;
import com.bb.art.passport.photoidmaker.crop.CropView;
import java.io.File;
import java.io.FileOutputStream;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CropFlowTest
{
	/**
	 * Source photo size; assertColour divides by these, so they must match the bitmap written in
	 * pickPhoto.
	 */
	static final int W = 600, H = 300;
	CropActivity crop;
	CropImage screen;

	@Before
	public void pickPhoto() throws Exception
	{
		// A gradient: red tells the column, green the row.
		int[] px = new int[W * H];
		// Pixel i sits at column i % W and row i / W; for example, i = 90300 is column 300, row
		// 150, giving rgb(127, 127, 0).
		for (int i = 0; i < px.length; i++)
			px[i] = Color.rgb(i % W * 255 / W, i / W * 255 / H, 0);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(px, W, H, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// CropActivity reads these shared fields during setup, so they are written before
		// buildActivity. cropResult is cleared so that a result left by an earlier test cannot
		// satisfy assertPart.
		SharedData.pickedPath = file.getPath();
		SharedData.pickedBitmap = BitmapFactory.decodeFile(SharedData.pickedPath);
		SharedData.cropResult = null;
		crop = Robolectric.buildActivity(CropActivity.class).setup().get();
	}

	@Test
	public void standardSizesGiveThatPartAtThatSize()
	{
		// A 600 x 600 square fits the 300-high photo as 300 x 300, centred from 150 to 450. A 413
		// x 531 frame is 300 high and 300 * 413 / 531 = 233.3 wide, centred from 183.3 to 416.7.
		standard(0, "United States passport", 600, 600, 150, 0, 450, 300);
		standard(1, "United Kingdom passport", 413, 531, 183.3f, 0, 416.7f, 300);
	}

	void standard(int child, String name, int w, int h, float l, float t, float r, float b)
	{
		crop.findViewById(R.id.btStandard).performClick();
		Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
		SelectPhotoSize sizes = Robolectric.buildActivity(SelectPhotoSize.class, pick).setup().get();
		ExpandableListView list = sizes.lvExp;
		list.expandGroup(0);
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt indexes visible rows, so it matches the flat position only while the list is
		// scrolled to its top.
		int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child));
		assertEquals(name, ((TextView) list.getChildAt(pos).findViewById(R.id.title)).getText());
		list.performItemClick(list.getChildAt(pos), pos, 0);
		// The size screen's result is handed to crop by hand; crop then starts the CropImage
		// request that runCrop picks up.
		shadowOf(crop).receiveResult(pick, shadowOf(sizes).getResultCode(), shadowOf(sizes).getResultIntent());
		assertEquals(Activity.RESULT_OK, runCrop(R.id.btSave));
		assertEquals(name, screen.getTitle());
		assertPart(w, h, l, t, r, b);
	}

	@Test
	public void freeCropGivesTheFramesPart()
	{
		crop.findViewById(R.id.btFree).performClick();
		// The free frame starts as the whole photo. Dragging its corner from 600,300 to 300,200
		// gives 0,0,300,200. Dragging its centre 150,100 by +100,+50 moves it to 100,50,400,250,
		// which is saved at 300 x 200.
		assertEquals(Activity.RESULT_OK, runCrop(R.id.btSave, W, H, 300, 200, 150, 100, 250, 150));
		assertPart(300, 200, 100, 50, 400, 250);
	}

	@Test
	public void cancelKeepsThePhoto()
	{
		crop.findViewById(R.id.btFree).performClick();
		assertEquals(Activity.RESULT_CANCELED, runCrop(R.id.btCancel, W, H, 300, 200));
		assertNull(SharedData.cropResult);
		assertFalse(CropActivity.cropped);
		assertSame(SharedData.pickedBitmap, ((BitmapDrawable) crop.mainPhoto.getDrawable()).getBitmap());
	}

	@Test
	public void frameKeepsItsRatioAndStaysInsideThePhoto()
	{
		// Setting the size and calling startCrop directly skips the size picker.
		crop.cropParams.put("width", 413);
		crop.cropParams.put("height", 531);
		crop.startCrop();
		CropView view = open().cropView;
		RectF f = view.frame;
		assertFrame(f, 183.3f, 0, 416.7f, 300);
		// The opposite corner stays at 416.7,300. The new top of 150 gives height 150, the ratio
		// makes the width 116.7, and so left lands at 300 rather than the dragged 200.
		drag(view, f.left, f.top, 200, 150);
		assertFrame(f, 300, 150, 416.7f, 300);
		// Moving far past the top-left clamps the frame at 0,0 and keeps its 116.7 x 150 size.
		drag(view, f.centerX(), f.centerY(), -5000, -5000);
		assertFrame(f, 0, 0, 116.7f, 150);
		// Growing stops when the height reaches the photo's 300, which gives width 233.3.
		drag(view, f.right, f.bottom, 5000, 5000);
		assertFrame(f, 0, 0, 233.3f, 300);
	}

	@Test
	public void sizeMissingDetailIsListedInItsPlace() throws Exception
	{
		SelectPhotoSize s = Robolectric.buildActivity(SelectPhotoSize.class).setup().get();
		s.categories = new JSONArray("[{name:'Visa',sizes:[{name:'A',detail:'a'},{name:'B'},{name:'C',detail:'c'}]}]");
		s.childSizes.clear();
		s.childSizes.add(s.categories.getJSONObject(0).getJSONArray("sizes"));
		s.lstParents.clear();
		s.hashMapListHashMap.clear();
		// The lists are refilled from the replaced categories and a new adapter is set, so only
		// this JSON's group shows: one header plus three rows.
		s.populateLists();
		s.lvExp.setAdapter(new CategoryAdapter(s, s.lstParents, s.hashMapListHashMap));
		s.lvExp.expandGroup(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, s.lvExp.getCount());
		assertEquals("", ((TextView) s.lvExp.getChildAt(2).findViewById(R.id.description)).getText());
		assertEquals("C", ((TextView) s.lvExp.getChildAt(3).findViewById(R.id.title)).getText());
		assertEquals("c", ((TextView) s.lvExp.getChildAt(3).findViewById(R.id.description)).getText());
	}

	@Test
	public void customSizeAsksThenStaysOrGoesOn()
	{
		crop.findViewById(R.id.btCustom).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// No closes the dialog and starts nothing; Yes on the second dialog goes on to
		// light_AdjustPhoto.
		dialog.findViewById(R.id.btno).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(crop).getNextStartedActivity());
		crop.findViewById(R.id.btCustom).performClick();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btyes).performClick();
		assertFalse(dialog.isShowing());
		assertNext(light_AdjustPhoto.class);
	}

	@Test
	public void backGoesHome()
	{
		crop.findViewById(R.id.btBack).performClick();
		assertNext(Home_Activity.class);
		assertTrue(crop.isFinishing());
	}

	@Test
	public void doneGoesToAdjust()
	{
		crop.findViewById(R.id.btDone).performClick();
		assertNext(light_AdjustPhoto.class);
	}

	CropImage open()
	{
		Intent request = shadowOf(crop).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(CropImage.class, request).setup().get();
	}

	// Opens the crop screen that was asked for, drags (from, to pairs in photo pixels), taps the
	// button and hands the result back.
	int runCrop(int button, float... drags)
	{
		// The request is only peeked here, because open takes the same request off the queue and
		// receiveResult needs it to match the result.
		Intent request = shadowOf(crop).peekNextStartedActivityForResult().intent;
		screen = open();
		// Drags come in groups of four; a trailing group shorter than four would index past the
		// array.
		for (int i = 0; i < drags.length; i += 4)
			drag(screen.cropView, drags[i], drags[i + 1], drags[i + 2], drags[i + 3]);
		screen.findViewById(button).performClick();
		int code = shadowOf(screen).getResultCode();
		shadowOf(crop).receiveResult(request, code, null);
		return code;
	}

	static void drag(CropView view, float x0, float y0, float x1, float y1)
	{
		float[] p = { x0, y0, x1, y1 };
		// The frame is kept in photo pixels and touches arrive in view pixels, so the points go
		// through the view's matrix first.
		view.matrix.mapPoints(p);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, p[2], p[3], 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[2], p[3], 0));
	}

	static void assertFrame(RectF f, float l, float t, float r, float b)
	{
		// Sides are rounded to one decimal and compared as text, so 183.33 matches 183.3.
		assertEquals(f.toShortString(), l + " " + t + " " + r + " " + b, Math.round(f.left * 10) / 10f + " "
				+ Math.round(f.top * 10) / 10f + " " + Math.round(f.right * 10) / 10f + " " + Math.round(f.bottom * 10) / 10f);
	}

	// The crop CropActivity now shows has this size and its corners come from l,t and r,b.
	void assertPart(int w, int h, float l, float t, float r, float b)
	{
		assertTrue(CropActivity.cropped);
		Bitmap shown = ((BitmapDrawable) crop.mainPhoto.getDrawable()).getBitmap();
		assertSame(SharedData.cropResult, shown);
		assertEquals(w + "x" + h, shown.getWidth() + "x" + shown.getHeight());
		assertColour(shown.getPixel(0, 0), l, t);
		assertColour(shown.getPixel(w - 1, h - 1), r, b);
	}

	static void assertColour(int colour, float x, float y)
	{
		// For example, x = 450 expects red 191.25, so values from 189 to 194 pass.
		assertEquals(x * 255 / W, Color.red(colour), 3);
		assertEquals(y * 255 / H, Color.green(colour), 3);
	}

	void assertNext(Class<?> screen)
	{
		assertEquals(screen.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
	}
}
