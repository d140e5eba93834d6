package com.ads.core.internal;

/** Stand-in for the ad SDK's view descriptor. */
public final class ViewDescriptor {
}
