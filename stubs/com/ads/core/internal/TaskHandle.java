package com.ads.core.internal;

/** Stand-in for the ad SDK's task handle. */
public interface TaskHandle {
}
