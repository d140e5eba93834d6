/*
 * Drives the editing screens through SharedData: light_AdjustPhoto starts from the picked photo,
 * or from the crop result when CropActivity.cropped is set, turns and mirrors it, and on Done
 * hands its picture to PhotoBrightnessActivity through croppedBitmap. That screen previews
 * brightness and contrast, commits or cancels them, and on Done writes adjustedBitmap and opens
 * SaveActivity. Pixel checks on a photo with distinct halves and one marked corner show where each
 * turn moved the content.
 */
package com.bb.art.passport.photoidmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.shared.SharedData;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdjustTest {

    /**
     * The view must hold a BitmapDrawable for this cast to work.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Integer halves: (100, 100) for a 200 x 200 bitmap.
     */
    static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** 300 x 400, red on the top half and blue below, with a green top left corner. */
    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        // Filling blue first means only the top 200 rows need setting pixel by pixel.
        photo.eraseColor(Color.BLUE);
        for (int x = 0; x < 300; x++)
            for (int y = 0; y < 200; y++)
                photo.setPixel(x, y, x < 50 && y < 50 ? Color.GREEN : Color.RED);
        return photo;
    }

    @Test
    public void turnsAddUpAndDoneHandsThePictureOn() {
        SharedData.pickedBitmap = photo();
        // A static flag that outlives a test, so each test sets it before starting the screen.
        CropActivity.cropped = false;
        light_AdjustPhoto adjust = Robolectric.buildActivity(light_AdjustPhoto.class).setup().get();
        adjust.onRotateRight(null);
        Bitmap turned = shown(adjust.photoView);
        // A right turn swaps the sides: 300 x 400 becomes 400 x 300.
        assertEquals(400, turned.getWidth());
        assertEquals(300, turned.getHeight());
        // Green corner: top left, after a right turn top right.
        assertEquals(Color.GREEN, turned.getPixel(390, 10));
        // Left undoes the right turn, and flip plus mirror equal a half turn, so green moves to
        // the bottom right and blue to the top.
        adjust.onRotateLeft(null);
        adjust.onFlip(null);
        adjust.onMirror(null);
        Bitmap halfTurn = shown(adjust.photoView);
        assertEquals(300, halfTurn.getWidth());
        assertEquals(Color.GREEN, halfTurn.getPixel(290, 390));
        assertEquals(Color.BLUE, halfTurn.getPixel(150, 10));

        adjust.onAdjustDone(null);
        // getNextStartedActivity reads the intent Robolectric recorded when Done started the next
        // screen.
        assertEquals(PhotoBrightnessActivity.class.getName(), shadowOf(adjust).getNextStartedActivity().getComponent().getClassName());
        // The view's picture, centred: blue now above the middle, red below.
        Bitmap handed = SharedData.croppedBitmap;
        // Five pixels on either side of the middle stay clear of the row where the colours meet.
        assertEquals(Color.BLUE, handed.getPixel(handed.getWidth() / 2, handed.getHeight() / 2 - 5));
        assertEquals(Color.RED, handed.getPixel(handed.getWidth() / 2, handed.getHeight() / 2 + 5));
    }

    @Test
    public void showsTheCropWhenThereIsOne() {
        SharedData.pickedBitmap = photo();
        SharedData.cropResult = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        // With cropped set, the screen must show cropResult instead of pickedBitmap.
        CropActivity.cropped = true;
        light_AdjustPhoto adjust = Robolectric.buildActivity(light_AdjustPhoto.class).setup().get();
        assertEquals(SharedData.cropResult, shown(adjust.photoView));
    }

    /**
     * A uniform grey, so every pixel, the centre included, has red equal to grey.
     */
    PhotoBrightnessActivity brightness(int grey) {
        SharedData.croppedBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        SharedData.croppedBitmap.eraseColor(Color.rgb(grey, grey, grey));
        return Robolectric.buildActivity(PhotoBrightnessActivity.class).setup().get();
    }

    static int committedRed(PhotoBrightnessActivity screen) {
        // Reads the committed picture in brightPhotoView, not the preview.
        return Color.red(centre(shown(screen.brightPhotoView)));
    }

    @Test
    public void brightnessAndContrastFollowTheirMatrices() {
        PhotoBrightnessActivity screen = brightness(100);
        screen.onBrightness(null);
        assertEquals(View.VISIBLE, screen.brightSeekLayout.getVisibility());
        // On grey 100, progress 150 must commit a red of 150.
        screen.brightnessSeekBar.setProgress(150);
        screen.done_bright(null);
        assertEquals(150, committedRed(screen));

        // Contrast works on the committed brightness: 150 * 1.5 - 63.75
        screen.onContrast(null);
        ((SeekBar) screen.findViewById(R.id.contrast_seekbar)).setProgress(150);
        screen.done_contrast(null);
        // The 161.25 from the formula above rounds to 161; the delta of 1 allows for rounding in
        // the colour matrix.
        assertEquals(161, committedRed(screen), 1);

        screen.onBrightnessDone(null);
        // Done hands on the committed picture, contrast included.
        assertEquals(161, Color.red(centre(SharedData.adjustedBitmap)), 1);
        assertEquals(SaveActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelLeavesThePicture() {
        PhotoBrightnessActivity screen = brightness(100);
        screen.onContrast(null);
        // Moving the bar brings up previewPhoto.
        screen.contrastSeekBar.setProgress(150);
        assertEquals(View.VISIBLE, screen.previewPhoto.getVisibility());
        // Cancel hides the preview and drops the change.
        screen.cancel_contrast(null);
        assertEquals(View.GONE, screen.previewPhoto.getVisibility());
        screen.onBrightnessDone(null);
        // Exactly 100 with no tolerance: nothing was applied.
        assertEquals(100, Color.red(centre(SharedData.adjustedBitmap)));
    }
}
