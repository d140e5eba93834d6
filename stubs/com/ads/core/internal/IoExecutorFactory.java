package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's I/O executor, here the background pool. */
public final class IoExecutorFactory implements Factory<Executor> {
    public final static IoExecutorFactory INSTANCE = new IoExecutorFactory();

    @Override
    public Executor get() {
        return ExecutorPool.background;
    }
}
