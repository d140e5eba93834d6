package com.ads.core.internal;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the ad SDK's tracker task bindings factory. */
public record TrackerTaskBindingsFactory(ViewHolderModule module,
        Provider<ImpressionTracker> tracker) implements Factory<Set<Binding<Task>>> {
    @Override
    public Set<Binding<Task>> get() {
        return Collections.singleton(new Binding<>(tracker.get(), ExecutorPool.background));
    }
}
