/*
 * Checks the saved-photos gallery, the single-photo viewer with its zoomable view, and Back on
 * several screens, under Robolectric with external storage mounted. mountStorage creates the
 * folder the gallery lists, and photo writes 200 x 100 JPEGs into it. show opens
 * ImageDisplayScreen on one file through its imgPath extra. Touches go through touch at a fixed y.
 * Pinches call the shadow scale detector's listener directly with a chosen factor.
 */
package com.bb.art.passport.photoidmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.shared.SharedData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowScaleGestureDetector;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    File folder;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder = new File(Environment.getExternalStorageDirectory(), "PassportPhoto/Photos");
        folder.mkdirs();
    }

    File photo(String name) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void listsSavedPhotosWithDatesAndOpensOne() throws Exception {
        // The names are 13-digit millisecond times. The name without such digits is expected to be
        // left out, which leaves 3 of the 4 files.
        photo("1700000000000.jpg");
        photo("1700000600000.jpg");
        photo("1700001200000.jpg");
        photo("holiday.jpg");
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.textWarn).getVisibility());
        View row = grid.getAdapter().getView(0, null, grid);
        String name = new File(gallery.imageItems.get(0).path).getName();
        // The caption must equal DATE_FORMAT applied to the file name's first 13 characters read
        // as milliseconds.
        String date = GalleryActivity.DATE_FORMAT.format(new Date(Long.parseLong(name.substring(0, 13))));
        assertEquals(date, ((TextView) row.findViewById(R.id.text)).getText().toString());

        grid.performItemClick(row, 0, 0);
        // The opened screen gets the clicked item's path in imgPath.
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(gallery.imageItems.get(0).path, open.getStringExtra("imgPath"));
    }

    @Test
    public void emptyFolderShowsTheMessage() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.textWarn).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.gridView).getVisibility());
    }

    ImageDisplayScreen show(File file) {
        return Robolectric.buildActivity(ImageDisplayScreen.class, new Intent().putExtra("imgPath", file.getPath())).setup().get();
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        File file = photo("1700000000000.jpg");
        ImageDisplayScreen screen = show(file);
        // Delete must ask first. No keeps both the file and the screen. Yes deletes the file,
        // sends a media-scan broadcast and finishes the screen.
        screen.onDelete(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btno).performClick();
        assertTrue(file.exists());
        assertFalse(screen.isFinishing());
        screen.onDelete(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btyes).performClick();
        assertFalse(file.exists());
        // get(0) holds because this is the test's first broadcast.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(screen.isFinishing());
    }

    static void touch(View view, int action, float x) {
        // y stays at 100, so only x changes between events.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 100, 0));
    }

    static float translationX(TouchImageView view) {
        float[] values = new float[9];
        // MTRANS_X is the picture's left edge in view pixels.
        view.matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void pinchZoomsWithinItsLimitsAndDragStaysWithinThePicture() throws Exception {
        TouchImageView view = show(photo("1700000000000.jpg")).imageView;
        // 200 x 100 fitted to the view's width
        assertEquals(view.viewWidth, view.contentWidth, 0.5f);
        ShadowScaleGestureDetector pinch = shadowOf(view.scaleDetector);
        // onScaleBegin comes first, as in a real pinch. One onScale step with factor 1.5 then
        // takes the zoom from 1 to 1.5.
        pinch.getListener().onScaleBegin(view.scaleDetector);
        pinch.setScaleFactor(1.5f);
        pinch.getListener().onScale(view.scaleDetector);
        assertEquals(1.5f, view.currentZoom, 0.01f);

        touch(view, MotionEvent.ACTION_DOWN, 100);
        // A drag far to the left clamps the left edge at viewWidth - 1.5 * contentWidth, which
        // puts the picture's right edge on the view's right edge. The drag back to the right
        // clamps it at 0.
        touch(view, MotionEvent.ACTION_MOVE, -2000);
        assertEquals(view.viewWidth - view.contentWidth * 1.5f, translationX(view), 0.5f);
        touch(view, MotionEvent.ACTION_MOVE, 3000);
        assertEquals(0f, translationX(view), 0.5f);
        touch(view, MotionEvent.ACTION_UP, 3000);

        // Factors multiply the current zoom: 1.5 * 4 = 6 is capped at 3, then 3 * 0.1 = 0.3 is
        // raised to 1.
        pinch.setScaleFactor(4f);
        pinch.getListener().onScale(view.scaleDetector);
        assertEquals(3f, view.currentZoom, 0.01f);
        pinch.setScaleFactor(0.1f);
        pinch.getListener().onScale(view.scaleDetector);
        assertEquals(1f, view.currentZoom, 0.01f);
    }

    @Test
    public void aTapWithoutMovementIsAClick() throws Exception {
        TouchImageView view = show(photo("1700000000000.jpg")).imageView;
        final int[] clicks = new int[1];
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { clicks[0]++; }
        });
        // A 1-pixel move between down and up still counts as a tap and a 10-pixel move does not,
        // so there is exactly one click.
        touch(view, MotionEvent.ACTION_DOWN, 100);
        touch(view, MotionEvent.ACTION_UP, 101);
        touch(view, MotionEvent.ACTION_DOWN, 100);
        touch(view, MotionEvent.ACTION_UP, 110);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void backGoesHomeWhenNoAdIsLoaded() {
        // Gives the screens a photo in SharedData before they are built.
        SharedData.pickedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        SharedData.adjustedBitmap = SharedData.pickedBitmap;
        for (Class<? extends Activity> screen : new Class[]{GalleryActivity.class, CropActivity.class, SaveActivity.class, FinalPage.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Back on each screen must start Home_Activity and finish that screen.
            activity.onBackPressed();
            assertEquals(Home_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
