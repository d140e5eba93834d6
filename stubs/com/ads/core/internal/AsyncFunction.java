package com.ads.core.internal;

/** Stand-in for the ad SDK's async function. */
public interface AsyncFunction<I, O> {
    ListenableResult<O> apply(I input);
}
