package com.ads.core.internal;

/** Stand-in for the ad SDK's root component. */
public final class RootComponent {
}
