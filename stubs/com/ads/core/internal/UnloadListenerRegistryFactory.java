package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's unload listener registry factory. */
public record UnloadListenerRegistryFactory(Provider<Set<Binding<UnloadListener>>> bindings)
        implements Factory<UnloadListenerRegistry> {
    @Override
    public UnloadListenerRegistry get() {
        return new UnloadListenerRegistry(bindings.get());
    }
}
