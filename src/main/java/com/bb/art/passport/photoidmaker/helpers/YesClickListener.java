/*
 * Dialog button handler that sends the user to a store search for one app name, first through the
 * market scheme and, when nothing on the device handles that, through the web store address with
 * the same query.
 */
package com.bb.art.passport.photoidmaker.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store's search for the named app, or the web store where no store app answers.
 */
public class YesClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String appName;

    public YesClickListener(Activity activity) {
        // The one-argument form fixes the searched name; subclasses pass their own through the
        // two-argument form.
        this(activity, "Snap Face");
    }

    public YesClickListener(Activity activity, String appName) {
        this.activity = activity;
        this.appName = appName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Uri.encode escapes spaces and other reserved characters, so a two-word name stays
            // one query value, a space becoming %20.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(appName))));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=" + Uri.encode(appName))));
        }
    }
}
