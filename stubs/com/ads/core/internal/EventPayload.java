package com.ads.core.internal;

/** Stand-in for the ad SDK's event payload. */
public final class EventPayload {
    public final EventData payload;

    public EventPayload(EventData payload) {
        this.payload = payload;
    }
}
