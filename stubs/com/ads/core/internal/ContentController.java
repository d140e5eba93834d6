package com.ads.core.internal;

import java.util.concurrent.Executor;

import app.platform.services.sdk.api.client.SessionInfo;

/** Stand-in for the ad SDK's content controller. */
public record ContentController(DisplayListenerRegistry displayListeners,
        ClickListenerRegistry clickListeners, Object metadata, OverlayListenerRegistry overlayListeners,
        Object eventDispatcher, Executor executor, VisibilityListenerRegistry visibilityListeners,
        Listener listener, SessionInfo sessionInfo, LoadListenerRegistry loadListeners,
        FrameProvider frameProvider, Object options, UnloadListenerRegistry unloadListeners) {
}
