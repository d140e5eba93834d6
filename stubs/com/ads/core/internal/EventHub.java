package com.ads.core.internal;

/** Stand-in for the ad SDK's event hub. */
public record EventHub(DisplayListenerRegistry displayListeners,
        ImpressionListenerRegistry impressionListeners, ClickListenerRegistry clickListeners,
        TaskRunner taskRunner, Object eventDispatcher, OverlayListenerRegistry overlayListeners,
        ResumeListenerRegistry resumeListeners) {
}
