/*
 * Runs the home screen. It loads ads, asks for phone, storage and camera permissions, and wires
 * buttons that open the gallery picker, the camera path, saved photos, store links and an exit
 * watcher. A picked or captured image comes back through onActivityResult, is decoded at reduced
 * size by decodeScaledBitmap, and goes to CropActivity through the static fields of SharedData
 * rather than through the Intent. SharedData.pickedPath carries the file path between steps, so it
 * must be set before decoding reads it. Several buttons start the next activity and finish this
 * one, and both exit routes end by killing the process.
 */
package com.bb.art.passport.photoidmaker;

import app.shared.SharedData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bb.art.passport.photoidmaker.helpers.AdLoadListener;
import com.bb.art.passport.photoidmaker.helpers.ExitDelegate;
import com.bb.art.passport.photoidmaker.helpers.ExitHandler;
import com.bb.art.passport.photoidmaker.helpers.InterstitialDismissListener;
import com.bb.art.passport.photoidmaker.helpers.YesClickListener;
import com.bb.art.passport.photoidmaker.helpers.NoClickListener;
import com.bb.art.passport.photoidmaker.helpers.PlayStoreYesListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Home_Activity extends Activity {

    /**
     * AdMob interstitial, loaded in onCreate. Its listener is swapped for an
     * InterstitialDismissListener once the camera button shows it.
     */
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout bottomContainer;
    public ImageView galleryButton, folderButton, cameraButton, rateUsButton, snapFaceButton, birthdayFrameButton;

    /**
     * Request code passed with the permission request in onCreate.
     */
    public int PERMISSIONS_REQUEST = 2;

    /**
     * Last decoded bitmap, rotated for camera images. The same object is placed in
     * SharedData.pickedBitmap before CropActivity starts.
     */
    public Bitmap selectedBitmap;


    /**
     * Results are handled only when resultCode is RESULT_OK, so cancelled picks and captures do
     * nothing. Code 101 comes from openGallery. Code 202 is a capture whose file path is already
     * in SharedData.pickedPath. Each successful branch starts CropActivity and finishes this
     * activity. Any failure shows the same toast and stays here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK) {
            Bitmap bitmap = null;
            switch (requestCode) {
                case 101:
                    Uri uri = data.getData();
                    String filePath = null;
                    try {
                        // Resolves the picked content Uri to a file path through the DATA column.
                        // If the cursor is empty, the path stays null. If the query throws, the
                        // error is swallowed and filePath stays null; the cursor is closed either way.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        String path = null;
                        try (Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null)) {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                                path = cursor.getString(columnIndex);
                            }
                        }
                        filePath = path;
                    } catch (Exception e) {
                        e.toString();
                    }

                    try {

                        // The path is written to SharedData.pickedPath before decoding, and decoding
                        // reads it back from there. A null path makes new File throw, which the catch
                        // below turns into the same toast.
                        SharedData.pickedPath= filePath;

                        selectedBitmap = decodeScaledBitmap(new File(SharedData.pickedPath));
                        if (selectedBitmap == null) {
                            Toast.makeText(getApplicationContext(), "Image could not be loaded.."
                                    , Toast.LENGTH_LONG).show();

                            return;
                        }
                        // The decoded bitmap goes into SharedData.pickedBitmap, not into the Intent. This
                        // activity finishes so that Back from cropping does not return here.
                        Intent i = new Intent(this, CropActivity.class);
                        SharedData.pickedBitmap = selectedBitmap;
                        startActivity(i);
                        this.finish();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Image could not be loaded.."
                                , Toast.LENGTH_LONG).show();
                    }
                    break;
                // The capture is first registered with MediaStore by its DATA path and then
                // decoded from that same path. If decoding returns null, bitmap.getWidth() below
                // throws and the outer catch shows the toast.
                case 202:


                    try {
                        ContentValues values = new ContentValues();
                        // The capture was written to the path held in SharedData.pickedPath.
                        values.put(MediaStore.Images.Media.DATA, SharedData.pickedPath);
                        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        bitmap = decodeScaledBitmap(new File(SharedData.pickedPath));
                        selectedBitmap = bitmap;




                        ExifInterface exif = null;
                        Matrix mat = null;


                        // Rotate the picture according to its EXIF orientation
                        try {
                            exif = new ExifInterface(SharedData.pickedPath);

                            // A missing orientation tag reads as ORIENTATION_NORMAL, which leaves
                            // rotate at 0.
                            int orientation = exif.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);
                            int rotate = 0;
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    rotate = 270;
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    rotate = 180;
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    rotate = 90;
                                    break;
                            }

                            // For orientations other than the three rotations, rotate stays 0 and
                            // preRotate(0) leaves the identity matrix. Example:
                            // ORIENTATION_ROTATE_90 gives rotate 90, so a 1000x750 decode becomes
                            // 750x1000.
                            mat = new Matrix();
                            if (orientation != 0f) {

                                mat.preRotate(rotate);
                            }


                        } catch (IOException e) {
                            // If EXIF cannot be read, mat stays null, and createBitmap below
                            // copies the image without rotating it.
                            e.printStackTrace();
                        }

                        // With filter set to true, pixels are smoothed when the matrix rotates
                        // them. The result replaces the unrotated copy held in selectedBitmap.
                        selectedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
                        if (selectedBitmap == null) {
                            Toast.makeText(getApplicationContext(), "Image could not be loaded.."
                                    , Toast.LENGTH_LONG).show();
                            return;
                        }
                        Intent i = new Intent(this, CropActivity.class);
                        SharedData.pickedBitmap = selectedBitmap;
                        startActivity(i);
                        this.finish();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Image could not be loaded.."
                                , Toast.LENGTH_LONG).show();
                        e.toString();
                    }
            }
        }
    }

    /**
     * Ads start loading first. Missing permissions are requested next. Then buttons are bound and
     * the exit handler is started. requestPermissions does not block, so the rest of onCreate runs
     * before the user answers.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new AdLoadListener(this));
        nativeAd.loadAd();


        // From API 26 the list also includes ANSWER_PHONE_CALLS. Otherwise both branches behave
        // the same.
        if (Build.VERSION.SDK_INT < 26) {
            final String[] PERMISSIONS = {
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.CALL_PHONE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
            };
            boolean hasPermissions = true;
            // Stops at the first permission not granted. The whole list is then requested,
            // including those already granted.
            for (String ps : PERMISSIONS) {
                if (checkSelfPermission(ps) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false;
                    break;
                }
            }

            if (!hasPermissions)
                requestPermissions(PERMISSIONS, PERMISSIONS_REQUEST);
        } else {
            final String[] PERMISSIONS = {
                    android.Manifest.permission.ANSWER_PHONE_CALLS,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.CALL_PHONE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
            };

            boolean hasPermissions = true;
            for (String ps : PERMISSIONS) {
                if (checkSelfPermission(ps) != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false;
                    break;
                }
            }

            if (!hasPermissions)
                requestPermissions(PERMISSIONS, PERMISSIONS_REQUEST);
        }

        interstitialAd=new InterstitialAd(Home_Activity.this);
        interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial1));
        // Both callbacks are empty. This listener stays in place only until the camera button
        // replaces it after showing the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded() {

            }
        });


        // Unlike loadInterstitialAd, this request names no test device.
        AdRequest.Builder addRequest1=new AdRequest.Builder();
        interstitialAd.loadAd(addRequest1.build());



        galleryButton = findViewById(R.id.gallery);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                openGallery(Home_Activity.this);
            }
        });
        // If interstitialAd.isLoaded() is true, show() is called and a dismiss listener is attached.
        // Otherwise this goes straight to MainActivity and finishes this screen.
        cameraButton = findViewById(R.id.camera);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if(interstitialAd.isLoaded()) {
                interstitialAd.show();

                interstitialAd.setAdListener(new InterstitialDismissListener(Home_Activity.this));
            } else {
                // Without a loaded ad, MainActivity opens at once. With an ad shown, the next step
                // is left to InterstitialDismissListener, which is given this activity.
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                finish();
            }
            }
        });
        folderButton = findViewById(R.id.folder);
        folderButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Opens the saved photos screen and finishes this one, so Back from there does not
                // return here.
                Intent i=new Intent(getApplicationContext(),GalleryActivity.class);
                startActivity(i);
                finish();
            }
        });

        rateUsButton = findViewById(R.id.rateus);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Tries the market: scheme first. If no app handles it, the
                // ActivityNotFoundException path opens the web page for the same package name.
                Uri uri = Uri.parse("market://details?id="+getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }

            }
        });

        snapFaceButton = findViewById(R.id.snapFace);
        snapFaceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Home_Activity.this);
                builder.setMessage("Are you sure you want to go play store Application?");
                // Yes goes to YesClickListener, given this activity. NoClickListener is given
                // this, which inside the anonymous class is the View.OnClickListener, not the
                // activity.
                YesClickListener yesListener = new YesClickListener(Home_Activity.this);
                builder.setPositiveButton("yes", yesListener);
                NoClickListener noListener = new NoClickListener(this);
                builder.setNegativeButton("No", noListener);
                builder.create().show();
            }
        });

        birthdayFrameButton = findViewById(R.id.birthdayFrame);
        birthdayFrameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Home_Activity.this);
                builder.setMessage("Are you sure you want to go play store Application?");
                // Same dialog as the snapFace button, but with PlayStoreYesListener on Yes.
                PlayStoreYesListener yesListener = new PlayStoreYesListener(Home_Activity.this);
                builder.setPositiveButton("yes", yesListener);
                NoClickListener noListener = new NoClickListener(this);
                builder.setNegativeButton("No", noListener);
                builder.create().show();
            }
        });



        // The callback and delegate are assigned before start() is called. On a home press the
        // task is moved back, this activity finished and the process killed. A long press does
        // nothing.
        ExitHandler handler=new ExitHandler(Home_Activity.this);
        handler.callback = new ExitHandler.ExitCallback() {
            @Override
            public void onHomePressed() {
                Log.e("Home::", "On Home Called...");
                moveTaskToBack(true);
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onHomeLongPressed() {

            }
        };
        handler.delegate=new ExitDelegate(handler);
        handler.start();


    }
    /**
     * Static, so it takes the activity explicitly. Request code 101 routes the pick result to the
     * first case of onActivityResult. EXTRA_LOCAL_ONLY asks for images already on the device.
     */
    public static void openGallery(Home_Activity activity) {
        Intent openGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
         openGalleryIntent.setType("image/*");
		 openGalleryIntent.putExtra("output", "/image/*");
		 openGalleryIntent.putExtra(android.content.Intent.EXTRA_LOCAL_ONLY, true);
		 activity.startActivityForResult(openGalleryIntent, 101);
    }
    /**
     * Reloads the given activity's interstitial with a request that names a test device. It does
     * not change the ad's listener.
     */
    public static void loadInterstitialAd(Home_Activity activity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adReq = builder.build();
        activity.interstitialAd.loadAd(adReq);
    }
    /**
     * Decodes f with a power-of-two inSampleSize, so that neither side drops below 340px after
     * sampling. The first pass reads only the bounds. A fresh stream is opened for the second pass
     * because the first one has already been read. Both streams are closed. Returns null only when
     * the file cannot be read. Other exceptions reach the caller.
     */
    public Bitmap decodeScaledBitmap(File f) {
        int sc = 1;
        try {
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inJustDecodeBounds = true;
            try (FileInputStream fis1 = new FileInputStream(f)) {
                BitmapFactory.decodeStream(fis1, null, options1);
            }
            int s = 340;
            // Double the sample size while the halved image still covers 340px in both dimensions
            while (true) {
                if (options1.outWidth / sc / 2 >= s && options1.outHeight / sc / 2 >= s)
                    sc *= 2;
                else
                    break;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sc;
            try (FileInputStream fis = new FileInputStream(f)) {
                return BitmapFactory.decodeStream(fis, null, options);
            }
        } catch (IOException e) {
            e.toString();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving. Yes moves the task back, finishes, kills this process, then calls
        // System.exit. No has a null listener, so the dialog just closes and the activity stays.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to close this Application?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Home_Activity.this.moveTaskToBack(true);
                        Home_Activity.this.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);

                    }

                })
                .setNegativeButton("No", null)
                .show();
    }
}
