package com.ads.core.internal;

/** Stand-in for the ad SDK's segment. */
public final class Segment {
}
