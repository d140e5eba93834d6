/*
 * Exercises Home_Activity's buttons, dialogs and exit paths under Robolectric. Each test gets a
 * freshly set-up home and drops the intent started during setup, so later getNextStartedActivity
 * calls see only what the test caused. A photo pick is simulated by registering Picker as a
 * content provider that answers queries with its static path, then handing home a result whose URI
 * points at it. click and answer idle the main looper after each tap, so posted work runs before
 * anything is read.
 */
package com.bb.art.passport.photoidmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.shared.SharedData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The gallery app's stand-in: answers the DATA column with the picked file's path. */
    public static class Picker extends ContentProvider {
        /**
         * Static, so each test sets it before the query runs, and every registered instance shares
         * it.
         */
        static String path;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String s, String[] args, String order) {
            // The row holds a single value, so MatrixCursor accepts it only when exactly one
            // column is requested.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        public String getType(Uri uri) { return "image/jpeg"; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String s, String[] args) { return 0; }
    }

    Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
    /**
     * Takes the intent started during setup off the queue.
     */
    Intent permissions = shadowOf(home).getNextStartedActivity();

    Intent click(int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Null when the click started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    Intent pick(String path) throws Exception {
        Robolectric.setupContentProvider(Picker.class, "picker");
        Picker.path = path;
        Intent request = click(R.id.gallery);
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // Home looks the path up through Picker and then starts the crop screen, or nothing if the
        // file cannot be read.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picker/images/1")));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void requestsMissingPermissions() {
        // These are the first permission and the request code 2 that home asks for during setup.
        assertEquals(android.Manifest.permission.ANSWER_PHONE_CALLS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(2, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void pickedPhotoReachesCropScreenScaled() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertEquals(CropActivity.class.getName(), pick(file.getPath()).getComponent().getClassName());
        assertEquals(file.getPath(), SharedData.pickedPath);
        // 1600 x 1200 halves once: halving again would take 1200 below 340.
        assertEquals(800, SharedData.pickedBitmap.getWidth());
        assertEquals(600, SharedData.pickedBitmap.getHeight());
        // Home finishes once the crop screen is started.
        assertTrue(home.isFinishing());
    }

    @Test
    public void cameraResultReachesCropScreen() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "capture.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The media store of an app that targets SDK 23 takes the file's path.
        Robolectric.setupContentProvider(Picker.class, "media");
        SharedData.pickedPath = file.getPath();
        // The test delivers request code 202 with null data, so home must work from the pickedPath
        // set above.
        home.onActivityResult(202, Activity.RESULT_OK, null);
        assertEquals(CropActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // At 300 x 200 the photo stays at full width.
        assertEquals(300, SharedData.pickedBitmap.getWidth());
        assertEquals(file.getPath(), SharedData.pickedPath);
    }

    @Test
    public void unreadablePickShowsToast() throws Exception {
        // A path that does not exist starts nothing and shows the toast instead.
        assertNull(pick("/no/such/photo.jpg"));
        assertEquals("Image could not be loaded..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraAndFolderOpenTheirScreens() {
        assertEquals(MainActivity.class.getName(), click(R.id.camera).getComponent().getClassName());
        assertEquals(GalleryActivity.class.getName(), click(R.id.folder).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateUsFallsBackToWebStore() {
        assertEquals("market://details?id=com.bb.art.passport.photoidmaker", click(R.id.rateus).getDataString());
        // From here on, startActivity fails for any intent that no activity resolves. The market
        // link therefore fails, and home falls back to the web link, which is given a resolving
        // browser entry.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.bb.art.passport.photoidmaker"));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), click(R.id.rateus).getDataString());
    }

    AlertDialog confirm(int id) {
        home.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void storeDialogsAnswerBothWays() {
        answer(confirm(R.id.snapFace), AlertDialog.BUTTON_POSITIVE);
        // Positive opens a URL-encoded market search. Negative closes the dialog and starts
        // nothing.
        assertEquals("market://search?q=Snap%20Face", shadowOf(home).getNextStartedActivity().getDataString());
        answer(confirm(R.id.birthdayFrame), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://search?q=Birthday%20Frame", shadowOf(home).getNextStartedActivity().getDataString());
        AlertDialog dialog = confirm(R.id.birthdayFrame);
        answer(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        home.onBackPressed();
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // "Yes" ends with System.exit, which must not end the test run.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // checkPermission allows everything, so installing the manager and the rest of the run
            // still work. Only checkExit throws, turning System.exit into an exception whose
            // message carries the status.
            public void checkPermission(Permission permission) { }
            public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally, so a failure here cannot leave exits blocked for later tests.
            System.setSecurityManager(previous);
        }
        assertTrue(home.isFinishing());
        // Yes also kills the app's own process; the shadow records the kill without the process
        // dying.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void homeKeyEndsTheApp() {
        // Home reacts to the "homekey" reason, and idling the looper delivers the broadcast.
        home.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
