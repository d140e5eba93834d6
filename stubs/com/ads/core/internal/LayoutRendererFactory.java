/*
 * Each get builds a new LayoutRenderer from its providers.
 */
package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's layout renderer factory. */
public record LayoutRendererFactory(Provider<Context> context, Provider<ViewDescriptor> descriptor,
        Provider<Settings> settings, Provider<Environment> environment) implements Factory<LayoutRenderer> {
    @Override
    public LayoutRenderer get() {
        return new LayoutRenderer(context.get(), descriptor.get(), settings.get(), environment.get());
    }
}
