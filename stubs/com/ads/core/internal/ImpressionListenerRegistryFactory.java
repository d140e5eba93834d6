package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's impression listener registry factory. */
public record ImpressionListenerRegistryFactory(Provider<Set<Binding<ImpressionListener>>> bindings)
        implements Factory<ImpressionListenerRegistry> {
    @Override
    public ImpressionListenerRegistry get() {
        return new ImpressionListenerRegistry(bindings.get());
    }
}
