package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's resume listener registry factory. */
public record ResumeListenerRegistryFactory(Provider<Set<Binding<ResumeListener>>> bindings)
        implements Factory<ResumeListenerRegistry> {
    @Override
    public ResumeListenerRegistry get() {
        return new ResumeListenerRegistry(bindings.get());
    }
}
