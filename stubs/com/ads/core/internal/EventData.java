package com.ads.core.internal;

import java.util.List;

/** Stand-in for the ad SDK's event data, its entries in order. */
public final class EventData {
    public final List<EventEntry> entries;

    public EventData(List<EventEntry> entries) {
        this.entries = entries;
    }
}
