package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's click listener registry factory. */
public record ClickListenerRegistryFactory(Provider<Set<Binding<ClickListener>>> bindings)
        implements Factory<ClickListenerRegistry> {
    @Override
    public ClickListenerRegistry get() {
        return new ClickListenerRegistry(bindings.get());
    }
}
