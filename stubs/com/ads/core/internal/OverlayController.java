package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's overlay controller. */
public record OverlayController(Context context, Object signals, Config config, ContentView contentView) {
}
