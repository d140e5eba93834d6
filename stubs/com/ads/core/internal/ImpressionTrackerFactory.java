/*
 * Each get builds a new ImpressionTracker from its providers.
 */
package com.ads.core.internal;

/** Stand-in for the ad SDK's impression tracker factory. */
public record ImpressionTrackerFactory(Provider<Settings> settings,
        Provider<ImpressionListenerRegistry> impressionListeners,
        Provider<RecordListenerRegistry> recordListeners) implements Factory<ImpressionTracker> {
    @Override
    public ImpressionTracker get() {
        return new ImpressionTracker(settings.get(), impressionListeners.get(), recordListeners.get());
    }
}
