package com.ads.core.internal;

/** Stand-in for the ad SDK's layout info. */
public final class LayoutInfo {
}
