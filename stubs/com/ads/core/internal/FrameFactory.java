package com.ads.core.internal;

/** Stand-in for the ad SDK's frame factory. */
public final class FrameFactory {
}
