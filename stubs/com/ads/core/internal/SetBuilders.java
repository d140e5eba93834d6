package com.ads.core.internal;

/** Stand-in for the ad SDK's set builders. */
public final class SetBuilders {
    public static <T> SetCollector<T> withExpectedSize(int size) {
        return new SetCollector<>(size);
    }
}
