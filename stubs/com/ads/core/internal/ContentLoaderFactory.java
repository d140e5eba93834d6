/*
 * Each get builds a new ContentLoader from its six providers.
 */
package com.ads.core.internal;

/** Stand-in for the ad SDK's content loader factory. */
public final class ContentLoaderFactory {
    public static Factory<ContentLoader> create(Provider<EventPayload> payload, Provider<Settings> settings,
            Provider<LoadListenerRegistry> loadListeners, Provider<TaskRunner> taskRunner,
            Provider<Object> extras, Provider<RequestSummary> requestSummary) {
        return () -> new ContentLoader(payload.get(), settings.get(), loadListeners.get(), taskRunner.get(),
                extras.get(), requestSummary.get());
    }
}
