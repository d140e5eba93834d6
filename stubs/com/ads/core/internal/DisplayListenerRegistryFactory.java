package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's display listener registry factory. */
public record DisplayListenerRegistryFactory(Provider<Set<Binding<DisplayListener>>> bindings)
        implements Factory<DisplayListenerRegistry> {
    @Override
    public DisplayListenerRegistry get() {
        return new DisplayListenerRegistry(bindings.get());
    }
}
