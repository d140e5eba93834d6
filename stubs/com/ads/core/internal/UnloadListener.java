package com.ads.core.internal;

/** Stand-in for the ad SDK's unload listener. */
public interface UnloadListener {
}
