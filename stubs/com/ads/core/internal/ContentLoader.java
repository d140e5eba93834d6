package com.ads.core.internal;

/** Stand-in for the ad SDK's content loader. */
public record ContentLoader(EventPayload payload, Settings settings, LoadListenerRegistry loadListeners,
        TaskRunner taskRunner, Object extras, RequestSummary requestSummary) {
}
