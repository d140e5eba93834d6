package com.ads.core.internal;

/** Stand-in for the ad SDK's impression tracker. */
public record ImpressionTracker(Settings settings, ImpressionListenerRegistry impressionListeners,
        RecordListenerRegistry recordListeners) implements VisibilityListener, Task {
    @Override
    public void run() {
    }
}
