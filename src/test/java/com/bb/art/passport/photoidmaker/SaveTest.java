/*
 * Walks SaveActivity from a red adjusted photo to the written JPEG, both for a single photo and
 * for grids on chosen paper sizes. reachSaveScreen first builds the crop, adjust and brightness
 * screens so their static instances exist. photo then sets SharedData.adjustedBitmap and builds
 * SaveActivity. choosePaper drives the paper picker and the border dialog. saved confirms the save
 * and checks the file's folder and name, the FinalPage start, and that all four screens are
 * finishing. Grid pixels are judged by green: near 0 on the photo, above 240 on white.
 */
package com.bb.art.passport.photoidmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.shared.SharedData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    SaveActivity save;

    @Before
    public void reachSaveScreen() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The earlier screens read these when they are built.
        SharedData.pickedBitmap = Bitmap.createBitmap(413, 531, Bitmap.Config.ARGB_8888);
        SharedData.croppedBitmap = SharedData.pickedBitmap;
        Robolectric.buildActivity(CropActivity.class).setup();
        Robolectric.buildActivity(light_AdjustPhoto.class).setup();
        Robolectric.buildActivity(PhotoBrightnessActivity.class).setup();
        photo(413, 531);
    }

    void photo(int width, int height) {
        // Red, so photo pixels have green near 0 and differ clearly from white.
        SharedData.adjustedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        SharedData.adjustedBitmap.eraseColor(Color.RED);
        save = Robolectric.buildActivity(SaveActivity.class).setup().get();
    }

    static void answer(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** Saves, and returns the written file after checking where it went and what opened. */
    File saved() {
        save.onSaveDone(null);
        answer(R.id.btyes);
        // savedImagePath is static and is set by the save just confirmed.
        File file = new File(SaveActivity.savedImagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PassportPhoto/Photos"), file.getParentFile());
        assertTrue(file.getName().matches("\\d{13}\\.jpg"));
        assertEquals(FinalPage.class.getName(), shadowOf(save).getNextStartedActivity().getComponent().getClassName());
        assertTrue(save.isFinishing());
        assertTrue(CropActivity.activeInstance.isFinishing() && light_AdjustPhoto.instance.isFinishing() && PhotoBrightnessActivity.activityInstance.isFinishing());
        return file;
    }

    static Bitmap read(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** border 0 leaves the border question unanswered: Back closes it. */
    void choosePaper(int row, int border) {
        save.onMultiple(null);
        Intent request = shadowOf(save).getNextStartedActivityForResult().intent;
        SelectPaperSize papers = Robolectric.buildActivity(SelectPaperSize.class, request).setup().get();
        ListView list = papers.findViewById(R.id.lvPrint);
        // The row is passed as both position and id; no row view is passed.
        list.performItemClick(null, row, row);
        // The paper result is fed back by hand, and save then shows the border question.
        shadowOf(save).receiveResult(request, Activity.RESULT_OK, shadowOf(papers).getResultIntent());
        assertEquals("Would you like to add white border around Photo?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtmsg)).getText().toString());
        if (border == 0) ShadowDialog.getLatestDialog().cancel();
        else answer(border);
    }

    @Test
    public void savesTheSinglePhotoAndTheFinalPageSharesIt() {
        File file = saved();
        Bitmap written = read(file);
        assertEquals(413, written.getWidth());
        assertEquals(531, written.getHeight());

        FinalPage last = Robolectric.buildActivity(FinalPage.class).setup().get();
        // FinalPage shows SharedData.outputBitmap, the bitmap that was just saved.
        assertEquals(SharedData.outputBitmap, ((BitmapDrawable) last.finalPhoto.getDrawable()).getBitmap());
        last.onShare(null);
        Intent chooser = shadowOf(last).getNextStartedActivity();
        // The share chooser wraps a send intent whose stream is the saved file's URI.
        assertEquals(Uri.fromFile(file), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        last.onFolder(null);
        assertEquals(GalleryActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridWithBorderOnFourBySix() {
        // Row 0 gives 1200 x 1800 paper.
        choosePaper(0, R.id.btyes);
        Bitmap grid = read(saved());
        assertEquals(1200, grid.getWidth());
        assertEquals(1800, grid.getHeight());
        // 463 x 581 with the border: 2 columns and 3 rows; white border, red photo, white paper.
        assertTrue(Color.green(grid.getPixel(5, 5)) > 240);
        // (5,5) is in the border and (30,30) inside the first photo; (493,1192) is in column 1,
        // row 2. Since 3 x 463 = 1389 exceeds 1200 and 4 x 581 = 2324 exceeds 1800, x 926 and y
        // 1743 stay white.
        assertTrue(Color.green(grid.getPixel(30, 30)) < 20);
        assertTrue(Color.green(grid.getPixel(463 + 30, 2 * 581 + 30)) < 20);
        assertTrue(Color.green(grid.getPixel(2 * 463 + 30, 30)) > 240);
        assertTrue(Color.green(grid.getPixel(30, 3 * 581 + 30)) > 240);
    }

    @Test
    public void gridWithoutBorderOnFiveBySeven() {
        choosePaper(1, R.id.btno);
        Bitmap grid = read(saved());
        assertEquals(1500, grid.getWidth());
        assertEquals(2100, grid.getHeight());
        // 3 columns and 3 rows of 413 x 531.
        assertTrue(Color.green(grid.getPixel(2 * 413 + 5, 2 * 531 + 5)) < 20);
        assertTrue(Color.green(grid.getPixel(3 * 413 + 5, 5)) > 240);
        assertTrue(Color.green(grid.getPixel(5, 3 * 531 + 5)) > 240);
    }

    @Test
    public void singleReturnsToThePhotoAfterAGrid() {
        choosePaper(0, R.id.btno);
        // Single after a grid must drop the grid and save the 413-wide photo.
        save.onSingle(null);
        Bitmap written = read(saved());
        assertEquals(413, written.getWidth());
    }

    @Test
    public void photoLargerThanThePaperShowsToastAndSavesThePhoto() {
        // 1300 x 1900 exceeds the 1200 x 1800 paper on both sides.
        photo(1300, 1900);
        choosePaper(0, R.id.btno);
        assertEquals("Sorry, photo grid could not be created due to large photo size. Please reduce the paper size.", ShadowToast.getTextOfLatestToast());
        assertEquals(1300, read(saved()).getWidth());
    }

    @Test
    public void borderQuestionLeftUnansweredSavesThePhoto() {
        // Cleared so that an outputBitmap left by an earlier test cannot make this pass.
        SharedData.outputBitmap = null;
        choosePaper(0, 0);
        assertEquals(413, read(saved()).getWidth());
    }

    @Test
    public void unwritableFolderTellsAndStays() throws Exception {
        File blocker = new File(Environment.getExternalStorageDirectory(), "blocker");
        // A plain file named blocker makes it impossible to create blocker/Photos as a folder.
        blocker.createNewFile();
        save.saveDirectory = new File(blocker, "Photos");
        save.onSaveDone(null);
        answer(R.id.btyes);
        assertEquals("Image could not be saved..", ShadowToast.getTextOfLatestToast());
        // The failed save shows the toast, starts nothing and keeps the screen open.
        assertNull(shadowOf(save).getNextStartedActivity());
        assertFalse(save.isFinishing());
    }
}
