package com.bb.art.passport.photoidmaker.helpers;

import android.content.DialogInterface;
import android.view.View;

/**
 * "No" in a confirmation dialog: only dismisses it. opener is the button listener that built the
 * dialog.
 */
public class NoClickListener implements DialogInterface.OnClickListener {
    public final View.OnClickListener opener;

    public NoClickListener(View.OnClickListener opener) {
        this.opener = opener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
