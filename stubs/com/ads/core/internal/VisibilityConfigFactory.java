package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's visibility config factory. */
public record VisibilityConfigFactory(ViewHolderModule module, Provider<Context> context,
        Provider<Config> config) implements Factory<VisibilityConfig> {
    @Override
    public VisibilityConfig get() {
        return new VisibilityConfig(context.get(), config.get());
    }
}
