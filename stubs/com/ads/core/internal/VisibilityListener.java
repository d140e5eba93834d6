package com.ads.core.internal;

/** Stand-in for the ad SDK's visibility listener. */
public interface VisibilityListener {
}
