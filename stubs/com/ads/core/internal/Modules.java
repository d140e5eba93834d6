package com.ads.core.internal;

/** Stand-in for the ad SDK's modules. */
public final class Modules {
}
