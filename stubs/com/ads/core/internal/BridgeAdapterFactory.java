package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's bridge adapter factory. */
public record BridgeAdapterFactory(Provider<RequestSpec> requestSpec, Provider<EngineHandle> engine,
        Provider<Executor> executor) implements Factory<BridgeAdapter> {
    @Override
    public BridgeAdapter get() {
        return new BridgeAdapter(requestSpec.get(), engine.get(), executor.get());
    }
}
