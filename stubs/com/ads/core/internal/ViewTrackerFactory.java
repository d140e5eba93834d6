package com.ads.core.internal;

/** Stand-in for the ad SDK's view tracker factory. */
public record ViewTrackerFactory(Provider<ViewDescriptor> descriptor) implements Factory<ViewTracker> {
    @Override
    public ViewTracker get() {
        return new ViewTracker(descriptor.get());
    }
}
