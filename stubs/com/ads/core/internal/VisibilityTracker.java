package com.ads.core.internal;

/** Stand-in for the ad SDK's visibility tracker. */
public record VisibilityTracker(VisibilityConfig config) implements VisibilityListener {
}
