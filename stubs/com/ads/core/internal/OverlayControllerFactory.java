package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's overlay controller factory. */
public record OverlayControllerFactory(Provider<Context> context, Provider<Object> signals,
        Provider<Config> config, Provider<ContentView> contentView) implements Factory<OverlayController> {
    @Override
    public OverlayController get() {
        return new OverlayController(context.get(), signals.get(), config.get(), contentView.get());
    }
}
