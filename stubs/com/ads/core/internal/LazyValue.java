package com.ads.core.internal;

/** Stand-in for the ad SDK's lazily resolved value. */
public interface LazyValue<T> {
    T get();
}
