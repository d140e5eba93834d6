package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's layout renderer. */
public record LayoutRenderer(Context context, ViewDescriptor descriptor, Settings settings,
        Environment environment) implements ImpressionListener, Task {
    @Override
    public void run() {
    }
}
