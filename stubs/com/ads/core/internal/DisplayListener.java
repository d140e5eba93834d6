package com.ads.core.internal;

/** Stand-in for the ad SDK's display listener. */
public interface DisplayListener {
}
