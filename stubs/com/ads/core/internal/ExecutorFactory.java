package com.ads.core.internal;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's default executor, here one that runs each command on the calling
 * thread.
 */
public final class ExecutorFactory implements Factory<Executor> {
    public final static ExecutorFactory INSTANCE = new ExecutorFactory();
    private final static ListeningExecutor DIRECT = Runnable::run;

    public static ListeningExecutor executor() {
        return DIRECT;
    }

    @Override
    public Executor get() {
        return executor();
    }
}
