package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's binding of a value to its executor. */
public final class Binding<T> {
    public final T value;
    public final Executor executor;

    public Binding(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
