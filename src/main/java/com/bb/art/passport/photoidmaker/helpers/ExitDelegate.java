/*
 * Turns the system's close-dialogs broadcast into home-key callbacks: it reads the intent's reason
 * extra and calls the handler's current callback for the two reasons it knows, doing nothing for
 * any other reason or a missing one.
 */
package com.bb.art.passport.photoidmaker.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the close-dialogs broadcast: reason "homekey" is a home press, "recentapps" a long
 * press.
 */
public class ExitDelegate extends BroadcastReceiver {
    public final ExitHandler handler;

    public ExitDelegate(ExitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        if ("homekey".equals(reason)) {
            // The callback is read from the handler on each broadcast, so it can be set after this
            // delegate is built.
            handler.callback.onHomePressed();
        } else if ("recentapps".equals(reason)) {
            handler.callback.onHomeLongPressed();
        }
    }
}
