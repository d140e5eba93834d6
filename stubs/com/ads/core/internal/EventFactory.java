package com.ads.core.internal;

/** Stand-in for the ad SDK's event factory. */
public final class EventFactory {
}
