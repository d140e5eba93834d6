/*
 * Maps any throwable it receives to a result holding null, so a failed step continues with no
 * value.
 */
package com.ads.core.internal;

public final class NullFallbackFunction implements AsyncFunction {
    public final static AsyncFunction INSTANCE = new NullFallbackFunction();

    @Override
    public final ListenableResult apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return new ListenableResult<>(null);
    }
}
