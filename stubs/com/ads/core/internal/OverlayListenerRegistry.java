package com.ads.core.internal;

import java.util.Set;

import app.platform.services.sdk.api.client.events.OverlayListener;

/** Stand-in for the ad SDK's overlay listener registry, which keeps its bindings. */
public record OverlayListenerRegistry(Set<Binding<OverlayListener>> bindings) {
}
