package com.ads.core.internal;

import app.platform.services.sdk.api.client.events.OverlayListener;

/** Stand-in for the ad SDK's click handler. */
public record ClickHandler(ClickListenerRegistry clickListeners) implements OverlayListener {
}
