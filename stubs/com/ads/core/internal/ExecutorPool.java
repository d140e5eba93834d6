package com.ads.core.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's executor pools: background threads and the main looper. */
public final class ExecutorPool {
    public final static Executor background = Executors.newCachedThreadPool();
    public final static Executor main = command -> new Handler(Looper.getMainLooper()).post(command);
}
