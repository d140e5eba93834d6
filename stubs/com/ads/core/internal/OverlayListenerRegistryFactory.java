package com.ads.core.internal;

import java.util.Set;

import app.platform.services.sdk.api.client.events.OverlayListener;

/** Stand-in for the ad SDK's overlay listener registry factory. */
public record OverlayListenerRegistryFactory(Provider<Set<Binding<OverlayListener>>> bindings)
        implements Factory<OverlayListenerRegistry> {
    @Override
    public OverlayListenerRegistry get() {
        return new OverlayListenerRegistry(bindings.get());
    }
}
