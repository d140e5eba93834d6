package com.ads.core.internal;

/** Stand-in for the ad SDK's event entry. */
public final class EventEntry {
    public final String key;
    public final Object value;

    public EventEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
