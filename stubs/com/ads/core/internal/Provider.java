package com.ads.core.internal;

/** Stand-in for the ad SDK's provider of a value. */
public interface Provider<T> {
    T get();
}
