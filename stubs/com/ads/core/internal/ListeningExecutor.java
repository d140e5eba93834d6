package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's listening executor (a plain executor here). */
public interface ListeningExecutor extends Executor {
}
