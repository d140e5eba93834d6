package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's script listener factory. */
public final class ListenerFactory {
    public static Factory<Listener> create(Provider<EngineHandle> engine, Provider<ScriptBridge> bridge,
            Provider<Executor> executor, Provider<BridgeAdapter> adapter, Provider<TimeSource> timer) {
        return () -> new Listener(engine.get(), bridge.get(), executor.get(), adapter.get(), timer.get());
    }
}
