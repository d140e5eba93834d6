/*
 * Lists saved photos in a grid, dated from their file names, and opens a tapped one in
 * ImageDisplayScreen. onCreate picks the gallery folder once: on external storage when it is
 * mounted, otherwise in app-private storage. It also loads a native ad and an interstitial and
 * starts an ExitHandler. Each onResume rescans that folder through loadImages, so photos saved
 * meanwhile appear, and then either fills the grid or shows a warning when the list is empty. Back
 * navigation goes to Home_Activity, behind the Facebook interstitial when it has loaded.
 */
package com.bb.art.passport.photoidmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bb.art.passport.photoidmaker.helpers.ExitDelegate;
import com.bb.art.passport.photoidmaker.helpers.ExitHandler;
import photoidmaker.support.GalleryItem;
import photoidmaker.support.ImageGridAdapter;
import com.bb.art.passport.photoidmaker.helpers.AdLoadListener;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GalleryActivity extends Activity
{

    /**
     * Formats as short month, day, 12-hour time and AM/PM marker; one shared static instance
     * serves every item.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");
    public GridView gridView;
    /**
     * Recorded in onCreate; decides which of the two locations galleryDir points to.
     */
    public boolean externalMounted;
    /**
     * Set in onCreate, which always runs before onResume, and read by loadImages on every resume.
     */
    public File galleryDir;
    /**
     * Replaced by a new list on each loadImages call. The grid's click listener reads this field
     * at click time, so positions match the adapter built from the same list.
     */
    public ArrayList<GalleryItem> imageItems = new ArrayList<>();
    public ImageGridAdapter adapter;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layoutgrid);
            // The Audience Network SDK is initialised before the native and interstitial ads are
            // created.
            AudienceNetworkAds.initialize(this);
            nativeAd = new NativeAd(this,"YOUR_NATIVE_AD_PLACEMENT_ID");
            nativeAd.setAdListener(new AdLoadListener(this));
            nativeAd.loadAd();
            interstitialAd = new InterstitialAd(this, getString(R.string.fbfullads));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }
            });
            interstitialAd.loadAd();
            try
            {
                // Mounted external storage gives a folder under its root, named by the account and
                // folder strings, and creates it with any missing parents.
                externalMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                if(externalMounted)
                {
                    galleryDir = new File(Environment.getExternalStorageDirectory()+"/"+getString(R.string.account_name)+"/"+getString(R.string.folder_name));
                    if(!galleryDir.exists())
                        galleryDir.mkdirs();
                }
                else
                    galleryDir = new File(getDir(getString(R.string.account_name), Context.MODE_PRIVATE), getString(R.string.folder_name));
                // Inside the inner try, so a failure while choosing the folder also skips starting
                // the exit handler.
                ExitHandler exitHandler = new ExitHandler(GalleryActivity.this);
                exitHandler.callback = new ExitHandler.ExitCallback() {
                    @Override
                    public void onHomePressed() {
                        Log.e("Home::", "On Home Called...");
                        GalleryActivity.this.moveTaskToBack(true);
                        GalleryActivity.this.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void onHomeLongPressed() {
                    }
                };
                // The delegate wraps the same handler and, like the callback, is assigned before
                // start() is called.
                exitHandler.delegate = new ExitDelegate(exitHandler);
                exitHandler.start();
            }
            catch(Exception e)
            {
                e.toString();
            }
        }
        catch(Exception e)
        {
            e.toString();
        }
    }

    public final void loadImages()
    {
        try
        {
            // Starting from a fresh list stops items from an earlier scan from being repeated.
            imageItems = new ArrayList<>();
            File[] files = null;
            // If the folder is missing, files stays null, the loop below throws, and the outer
            // catch ends the scan with the list empty.
            if(galleryDir.exists())
            {
                // listFiles gives no defined order, so the grid follows whatever order the file
                // system returns.
                files = galleryDir.listFiles();
            }
            for(int i = 0; i < files.length; i++)
            {
                // file names are timestamps in milliseconds
                String name= files[i].getName();
                // Names must be digits before an extension, e.g. "12345.png" becomes 12345 ms. A
                // name with no dot or a non-numeric base is skipped.
                try
                {
                    name= name.substring(0, name.lastIndexOf("."));
                    String date = DATE_FORMAT.format(new Date(Long.parseLong(name)));
                    imageItems.add(new GalleryItem(date, files[i].getAbsolutePath()));
                }
                catch(RuntimeException e)
                {
                    e.toString();
                }
            }
        }
        catch(Exception e)
        {
            e.toString();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        // If the ad is loaded, Home opens after dismissal. Otherwise Home opens directly. Either
        // way this screen finishes.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            // Replaces the listener from onCreate; only the dismiss callback is overridden, and it
            // opens Home and finishes.
            interstitialAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // start a  activity
                    Intent i = new Intent(getApplicationContext(),Home_Activity.class);
                    startActivity(i);
                    finish();
                }
            });
        } else {
            startActivity(new Intent(GalleryActivity.this,Home_Activity.class));
            finish();
        }
    }
    @Override
    public void onDestroy() {
        // The null check covers onCreate failing before the interstitial was created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onResume()
    {
        try
        {
            super.onResume();
            // Rescanning on every resume picks up photos saved while another screen was in front.
            loadImages();
            gridView = findViewById(R.id.gridView);
            TextView tw = findViewById(R.id.textWarn);
            // An empty list hides the grid and shows the warning text instead; a later resume with
            // photos shows the grid again.
            if(imageItems.size() > 0)
            {
                tw.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                // The adapter is rebuilt from the new list on every resume rather than updated in
                // place.
                adapter = new ImageGridAdapter(this, R.layout.row_grid, imageItems);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
                    {
                        Intent intent = new Intent(GalleryActivity.this, ImageDisplayScreen.class);
                        // Passes the tapped item's absolute file path under the imgPath key.
                        intent.putExtra("imgPath", imageItems.get(position).path);
                        startActivity(intent);
                    }
                });
            }
            else
            {
                gridView.setVisibility(View.GONE);
                tw.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception e)
        {
            e.toString();
        }
    }
}
