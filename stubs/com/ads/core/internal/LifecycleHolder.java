package com.ads.core.internal;

/** Stand-in for the ad SDK's lifecycle holder. */
public final class LifecycleHolder {
}
