package com.bb.art.passport.photoidmaker.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches for the home key: start() registers the delegate for the system's close-dialogs
 * broadcast, which the delegate turns into calls on callback.
 */
public class ExitHandler {
    public final Context context;
    public ExitCallback callback;
    public ExitDelegate delegate;

    public ExitHandler(Context context) {
        this.context = context;
    }

    public void start() {
        context.registerReceiver(delegate, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public interface ExitCallback {
        void onHomePressed();

        void onHomeLongPressed();
    }
}
