package com.ads.core.internal;

/** Stand-in for the ad SDK's click handler factory. */
public record ClickHandlerFactory(Provider<ClickListenerRegistry> clickListeners) implements Factory<ClickHandler> {
    @Override
    public ClickHandler get() {
        return new ClickHandler(clickListeners.get());
    }
}
