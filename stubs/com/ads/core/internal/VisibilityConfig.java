package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's visibility config. */
public record VisibilityConfig(Context context, Config config) {
}
