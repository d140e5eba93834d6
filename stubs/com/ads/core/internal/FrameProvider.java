package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's frame provider. */
public record FrameProvider(Context context, Environment environment, Settings settings, Object frameOptions) {
}
