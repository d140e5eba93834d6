package com.ads.core.internal;

/** Stand-in for the ad SDK's view tracker. */
public record ViewTracker(ViewDescriptor descriptor) implements LoadListener {
}
