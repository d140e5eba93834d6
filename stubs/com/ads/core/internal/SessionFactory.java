package com.ads.core.internal;

/** Stand-in for the ad SDK's session factory. */
public final class SessionFactory {
}
