/*
 * Shows SharedData.adjustedBitmap and saves either that single photo or a tiled grid of it as a
 * JPEG. onMultiple opens SelectPaperSize. The chosen size arrives in onActivityResult, which asks
 * about a white border before buildGridPreview builds the grid through ImageUtils.createPhotoGrid.
 * onSaveDone and showSaveDialog write SharedData.outputBitmap to saveDirectory, notify the media
 * scanner, open FinalPage and finish the earlier editing screens. isOriginalPhoto and
 * SharedData.outputBitmap decide which bitmap is saved. Back shows a loaded interstitial before
 * returning to Home_Activity.
 */
package com.bb.art.passport.photoidmaker;

import app.shared.SharedData;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import photoid.helper.ImageUtils;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

public class SaveActivity extends Activity {

    public ImageView 	savePhotoView,multipleCopyButton,singleCopyButton;

    /**
     * Holds the path of the latest save; it is static, so it belongs to the class rather than to
     * one screen.
     */
    public static String savedImagePath;
    public boolean storageMounted;

    public String paperName;
    /**
     * Set from the SelectPaperSize result and passed to createPhotoGrid as the intended grid size.
     */
    public int paperWidth, paperHeight;

    /**
     * A field so the yes handler in showSaveDialog can dismiss it after a save.
     */
    public Dialog dialog;

    /**
     * Chosen once in onCreate; created again at save time if it does not exist.
     */
    public File saveDirectory;

    /**
     * When true, onSaveDone saves the adjusted photo. It becomes false once a photo grid has been
     * built.
     */
    public boolean isOriginalPhoto = true;

    /**
     * Loaded in onCreate and checked in onBackPressed; destroyed in onDestroy.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_save);

            AdView adView = this.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The placement comes from a string resource. This listener ignores all events;
            // onBackPressed replaces it.
            interstitialAd=new InterstitialAd(this,getString(R.string.fbfullads));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                public void onError(Ad ad, AdError error) {
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                public void onAdClicked(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }
            });
            interstitialAd.loadAd();
            //SD_Card Directory
            storageMounted = Environment.getExternalStorageState().equals("mounted");
            if(storageMounted){
                // External layout: storage root / account_name / folder_name. The result of mkdirs
                // is not checked here.
                saveDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.account_name) + "/" + getString(R.string.folder_name) );
                /** if app directory doesn't exists, create the directory. */
                if (!saveDirectory.exists()) {    saveDirectory.mkdirs();    }
            }else{
                // SD_Card is not mounted.
                saveDirectory = new File(getDir(getString(R.string.account_name), Context.MODE_PRIVATE), getString(R.string.folder_name));
            }

            savePhotoView = findViewById(R.id.savePhoto);
            // Starts as the plain adjusted photo until a grid is built.
            savePhotoView.setImageBitmap(SharedData.adjustedBitmap);

            multipleCopyButton = findViewById(R.id.btmultiple);
            singleCopyButton = findViewById(R.id.btsingle);
        }
        catch(Exception e)
        {
            e.toString();
        }
    }
    @Override
    public void onDestroy() {

        if (interstitialAd != null) {
            // Releases the interstitial before the activity goes away; it may be null if onCreate
            // failed early.
            interstitialAd.destroy();
        }

        super.onDestroy();
    }
    /**
     * Static helper that works on the activity passed in. borderSize is the white margin in pixels
     * on every side, with 0 meaning no border.
     */
    public static void buildGridPreview(SaveActivity currentActivityRef, int borderSize) {

        try {
            // Prepare cropped photo
            Bitmap photoBitmap = SharedData.adjustedBitmap;
            if (borderSize != 0) {

                int borderWidth = borderSize;

                // Example: a 400x500 photo with border 25 becomes a 450x550 white bitmap with the
                // photo drawn at (25, 25).
                Bitmap bitmap = Bitmap.createBitmap(
                        photoBitmap.getWidth() + (borderWidth * 2),
                        photoBitmap.getHeight() + (borderWidth * 2), photoBitmap.getConfig());

                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(photoBitmap, borderWidth, borderWidth, null);
                photoBitmap = bitmap;
            }

            SharedData.log("pp", "Size of cropped photo: " + photoBitmap.getWidth() + ", " + photoBitmap.getHeight());

            // Create grid
            int intendedWidth = currentActivityRef.paperWidth;
            // These are 0 until a paper size has been chosen, so this runs only after
            // onActivityResult has set them.
            int intendedHeight = currentActivityRef.paperHeight;

            // Notify the user if the grid could not be created
            Bitmap createdPhotoGrid;
            createdPhotoGrid = ImageUtils.createPhotoGrid(photoBitmap,intendedWidth, intendedHeight);
            // A failed grid leaves SharedData.outputBitmap and the shown photo as they were.
            if(createdPhotoGrid == null)
            {
                Toast.makeText(currentActivityRef,"Sorry, photo grid could not be created due to large photo size. Please reduce the paper size.", Toast.LENGTH_LONG).show();
            }
            else{
                SharedData.outputBitmap = createdPhotoGrid;
                // Tells onSaveDone to keep the grid instead of replacing it with the single photo.
                currentActivityRef.isOriginalPhoto = false;
                currentActivityRef.savePhotoView.setImageBitmap(createdPhotoGrid);
            }

        }
        catch (Exception e)
        {
            // Any exception, such as a missing adjusted bitmap, is printed, and the preview stays
            // as it was.
            e.printStackTrace();

        }
    }

    public void onBack(View v) {
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result is read as a paper choice; onMultiple is the only call that asks for a
        // result.
        if (resultCode == Activity.RESULT_OK) {
            // The extra is the HashMap built by SelectPaperSize, holding Integer width and height
            // and a String name.
            @SuppressWarnings("unchecked")
            HashMap<String, Object> intentResponse = (HashMap<String, Object>) data
                    .getSerializableExtra("paper_result");

            SharedData.log("PP","chosen papersize");

            paperWidth = (Integer)intentResponse.get("width");
            paperHeight = (Integer)intentResponse.get("height");

            if(paperName == null)
            {
                paperName = "original";
            }

            // A local dialog separate from the field, so the save dialog reference is left alone.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.custom_dialog);

            Button yesButton = dialog.findViewById(R.id.btyes);

            Button noButton = dialog.findViewById(R.id.btno);

            TextView textMessage = dialog.findViewById(R.id.txtmsg);
            textMessage.setText("Would you like to add white border around Photo?");

            //if button is clicked, close the custom dialog

            yesButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Builds the grid with a 25-pixel white border around each photo.
                    buildGridPreview(SaveActivity.this, 25);
                    dialog.dismiss();
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Builds the grid from the photo as it is.
                    buildGridPreview(SaveActivity.this, 0);
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            window.setLayout(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            window.setGravity(Gravity.CENTER);
            // The grid is built only when a button is pressed; cancelling the dialog leaves the
            // preview and outputBitmap unchanged.
            dialog.show();

            multipleCopyButton.setImageResource(R.drawable.ic_multiplecopy);

            singleCopyButton.setImageResource(R.drawable.ic_singlecopy);

        } else {
            // A cancelled selection is only logged; the current preview stays.
            SharedData.log("PP", "PhotoHelper how not equal?.");
        }
    }

    public void onSaveDone(View v) {
        try {

            // Without a grid, the adjusted photo is what gets saved.
            if (isOriginalPhoto) {
                SharedData.outputBitmap = SharedData.adjustedBitmap;
            }

            showSaveDialog();
        }
        catch(Exception e)
        {
            e.toString();
        }
    }
    public void onMultiple(View v){
        Intent intent = new Intent(this, SelectPaperSize.class);
        // Request code 1; the choice comes back through onActivityResult.
        startActivityForResult(intent, 1);
    }
    public void showSaveDialog()
    {
        try {
            // Kept in the field so the yes handler can dismiss this instance.
            dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.custom_dialog);

            // Reuses the border dialog layout; the message text is not set here, so txtmsg keeps
            // whatever the layout defines.
            Button yesButton = dialog.findViewById(R.id.btyes);

            Button noButton = dialog.findViewById(R.id.btno);
            yesButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    /** save the output bitmap in the save directory */
                    // generating unique file name

                    String fileName = String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".jpg";
                    // Set by onSaveDone, buildGridPreview or onSingle before this dialog can
                    // appear. The file name is the current time in milliseconds plus ".jpg".
                    Bitmap bitmap = SharedData.outputBitmap;

                    // Covers the private-storage path, which onCreate does not create.
                    if (!saveDirectory.exists()) {saveDirectory.mkdirs();}
                    savedImagePath = saveDirectory.toString() +"/"+ fileName;
                    // A file that cannot be written is told to the user, and this screen stays.
                    try (FileOutputStream out = new FileOutputStream(saveDirectory.toString() +"/"+ fileName)) {
                        // Closing the buffered stream also closes the file stream, which
                        // try-with-resources then closes again.
                        BufferedOutputStream outStream = new BufferedOutputStream(out);
                        // Quality 100 is the highest JPEG quality. compress answers false when a write fails.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100,outStream)) throw new IOException("JPEG not written");
                        // Pushes the buffered JPEG bytes into the file before the media scanner is
                        // told about it.
                        outStream.flush();
                        outStream.close();

                    }catch (IOException e) {
                        Log.w("TAG", "Error saving image file: " + e.getMessage());
                        Toast.makeText(SaveActivity.this, "Image could not be saved..", Toast.LENGTH_LONG).show();
                        // Returns before dismissing, so the dialog stays up and the user can try
                        // again.
                        return;
                    }

                    //notify photo gallery

                    String filePath = savedImagePath;
                    // From KitKat on, only this one file is scanned. Older versions get a
                    // media-mounted broadcast for the path instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File file = new File(filePath);
                        broadcastIntent.setData(Uri.fromFile(file));
                        sendBroadcast(broadcastIntent);

                    } else {
                        File file = new File(filePath);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file)));

                    }
                    dialog.dismiss();
                    Intent intent = new Intent(getApplicationContext(), FinalPage.class);
                    startActivity(intent);

                    // These static references must be set, so this path expects CropActivity,
                    // light_AdjustPhoto and PhotoBrightnessActivity to have been created earlier
                    // in this run.
                    CropActivity.activeInstance.finish();

                    light_AdjustPhoto.instance.finish();
                    PhotoBrightnessActivity.activityInstance.finish();

                    // Finishes last, after FinalPage has been started and the earlier screens
                    // closed.
                    finish();

                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            window.setLayout(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            window.setGravity(Gravity.CENTER);

            // Avoids showing a dialog on an activity that is already closing.
            if (!isFinishing()) {
                dialog.show();
            }

        }
        catch(Exception e){e.toString();}

    }

    @Override
    public void onBackPressed()
    {
        // When an interstitial is ready, Home opens only after it is dismissed, and this activity
        // finishes then.
        if(interstitialAd.isAdLoaded()){

            interstitialAd.show();
            // Replaces the empty listener from onCreate, so dismissing the ad leads to Home.
            interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(getApplicationContext(), Home_Activity.class);
                    startActivity(intent);
                    finish();
                }});
        }
        else {
            // With no ad ready, Home opens at once.
            startActivity(new Intent(SaveActivity.this, Home_Activity.class));
            finish();
        }
    }

    public void onSingle(View v) {

        multipleCopyButton.setImageResource(R.drawable.ic_multiplecopy);

        singleCopyButton.setImageResource(R.drawable.ic_singlecopy);

        // Sets the output directly, so saving keeps the single photo even though isOriginalPhoto
        // stays false after a grid was built.
        SharedData.outputBitmap = SharedData.adjustedBitmap;
        savePhotoView.setImageBitmap(SharedData.outputBitmap);
    }
}
