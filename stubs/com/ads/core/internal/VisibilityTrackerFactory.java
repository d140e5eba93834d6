package com.ads.core.internal;

/** Stand-in for the ad SDK's visibility tracker factory. */
public record VisibilityTrackerFactory(Provider<VisibilityConfig> config) implements Factory<VisibilityTracker> {
    @Override
    public VisibilityTracker get() {
        return new VisibilityTracker(config.get());
    }
}
