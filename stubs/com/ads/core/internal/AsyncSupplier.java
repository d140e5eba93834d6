package com.ads.core.internal;

/** Stand-in for the ad SDK's async supplier. */
public interface AsyncSupplier<T> {
    ListenableResult<T> load();
}
