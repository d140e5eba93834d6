/*
 * Record of monitor inputs whose run does nothing.
 */
package com.ads.core.internal;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK's event monitor. */
public record EventMonitor(Context context, EventPayload payload, Settings settings, Object requestInfo,
        View view, Object options) implements ClickListener, DisplayListener, ImpressionListener, Task {
    @Override
    public void run() {
    }
}
