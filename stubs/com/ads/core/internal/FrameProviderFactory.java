/*
 * Each get builds a new FrameProvider from four providers.
 */
package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's frame provider factory. */
public final class FrameProviderFactory {
    public static Factory<FrameProvider> create(FrameFactory module, Provider<Context> context,
            Provider<Environment> environment, Provider<Settings> settings, Provider<Object> frameOptions) {
        return () -> new FrameProvider(context.get(), environment.get(), settings.get(), frameOptions.get());
    }
}
