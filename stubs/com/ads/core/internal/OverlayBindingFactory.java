package com.ads.core.internal;

import app.platform.services.sdk.api.client.events.OverlayListener;

/** Stand-in for the ad SDK's overlay binding factory. */
public record OverlayBindingFactory(EventFactory module,
        Provider<ClickHandler> clickHandler) implements Factory<Binding<OverlayListener>> {
    @Override
    public Binding<OverlayListener> get() {
        return new Binding<>(clickHandler.get(), ExecutorFactory.executor());
    }
}
