package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's bridge adapter. */
public record BridgeAdapter(RequestSpec requestSpec, EngineHandle engine, Executor executor) {
}
