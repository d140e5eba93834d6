package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's record listener registry factory. */
public record RecordListenerRegistryFactory(Provider<Set<Binding<RecordListener>>> bindings)
        implements Factory<RecordListenerRegistry> {
    @Override
    public RecordListenerRegistry get() {
        return new RecordListenerRegistry(bindings.get());
    }
}
