package com.ads.core.internal;

/** Stand-in for the ad SDK's view tracker binding factory. */
public record ViewTrackerBindingFactory(LifecycleHolder lifecycle,
        Provider<ViewTracker> tracker) implements Factory<Binding<LoadListener>> {
    @Override
    public Binding<LoadListener> get() {
        return new Binding<>(tracker.get(), ExecutorFactory.executor());
    }
}
