package com.ads.core.internal;

import android.content.Context;

import java.util.Set;

/** Stand-in for the ad SDK's visibility listener registry factory. */
public record VisibilityListenerRegistryFactory(Provider<Context> context,
        Provider<Set<Binding<VisibilityListener>>> bindings,
        Provider<Settings> settings) implements Factory<VisibilityListenerRegistry> {
    @Override
    public VisibilityListenerRegistry get() {
        return new VisibilityListenerRegistry(context.get(), bindings.get(), settings.get());
    }
}
