package com.ads.core.internal;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the ad SDK's tracker visibility bindings factory. */
public record TrackerVisibilityBindingsFactory(ViewHolderModule module,
        Provider<ImpressionTracker> tracker) implements Factory<Set<Binding<VisibilityListener>>> {
    @Override
    public Set<Binding<VisibilityListener>> get() {
        return Collections.singleton(new Binding<>(tracker.get(), ExecutorFactory.executor()));
    }
}
