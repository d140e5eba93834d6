package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's load listener registry factory. */
public record LoadListenerRegistryFactory(Provider<Set<Binding<LoadListener>>> bindings)
        implements Factory<LoadListenerRegistry> {
    @Override
    public LoadListenerRegistry get() {
        return new LoadListenerRegistry(bindings.get());
    }
}
