package com.ads.core.internal;

/** Stand-in for the ad SDK's size info. */
public final class SizeInfo {
}
