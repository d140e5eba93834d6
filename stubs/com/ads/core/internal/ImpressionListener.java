package com.ads.core.internal;

/** Stand-in for the ad SDK's impression listener. */
public interface ImpressionListener {
}
