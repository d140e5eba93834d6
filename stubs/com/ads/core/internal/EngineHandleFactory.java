package com.ads.core.internal;

/** Stand-in for the ad SDK's engine handle factory. */
public record EngineHandleFactory(Provider<Object> pool) implements Factory<EngineHandle> {
    @Override
    public EngineHandle get() {
        return new EngineHandle(pool.get());
    }
}
