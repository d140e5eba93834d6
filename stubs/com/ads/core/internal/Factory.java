package com.ads.core.internal;

/** Stand-in for the ad SDK's factory, a provider. */
public interface Factory<T> extends Provider<T> {
}
