package com.ads.core.internal;

/** Stand-in for the ad SDK's module source. */
public final class ModuleSource {
}
