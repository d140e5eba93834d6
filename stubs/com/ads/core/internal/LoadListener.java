package com.ads.core.internal;

/** Stand-in for the ad SDK's load listener. */
public interface LoadListener {
}
