/*
 * Each get builds a new ContentController from one fresh get of every provider, caching nothing.
 */
package com.ads.core.internal;

import java.util.concurrent.Executor;

import app.platform.services.sdk.api.client.SessionInfo;

/** Stand-in for the ad SDK's content controller factory. */
public final class ContentControllerFactory {
    public static Factory<ContentController> create(Provider<DisplayListenerRegistry> displayListeners,
            Provider<ClickListenerRegistry> clickListeners, Provider<Object> metadata,
            Provider<OverlayListenerRegistry> overlayListeners, Provider<Object> eventDispatcher,
            Provider<Executor> executor, Provider<VisibilityListenerRegistry> visibilityListeners,
            Provider<Listener> listener, Provider<SessionInfo> sessionInfo,
            Provider<LoadListenerRegistry> loadListeners, Provider<FrameProvider> frameProvider,
            Provider<Object> options, Provider<UnloadListenerRegistry> unloadListeners) {
        return () -> new ContentController(displayListeners.get(), clickListeners.get(), metadata.get(),
                overlayListeners.get(), eventDispatcher.get(), executor.get(), visibilityListeners.get(),
                listener.get(), sessionInfo.get(), loadListeners.get(), frameProvider.get(), options.get(),
                unloadListeners.get());
    }
}
