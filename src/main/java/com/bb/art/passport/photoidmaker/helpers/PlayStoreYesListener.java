package com.bb.art.passport.photoidmaker.helpers;

import android.app.Activity;

/**
 * Opens the store's search for Birthday Frame.
 */
public class PlayStoreYesListener extends YesClickListener {
    public PlayStoreYesListener(Activity activity) {
        super(activity, "Birthday Frame");
    }
}
