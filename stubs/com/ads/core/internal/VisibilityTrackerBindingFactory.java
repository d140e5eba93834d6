package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's visibility tracker binding factory. */
public record VisibilityTrackerBindingFactory(ViewHolderModule module, Provider<VisibilityTracker> tracker,
        Provider<Executor> executor) implements Factory<Binding<VisibilityListener>> {
    @Override
    public Binding<VisibilityListener> get() {
        return new Binding<>(tracker.get(), executor.get());
    }
}
