package com.ads.core.internal;

/** Stand-in for the ad SDK's listenable result, here one that is already complete. */
public final class ListenableResult<T> {
    private final T value;

    public ListenableResult(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
