package com.ads.core.internal;

import android.content.Context;

import java.util.Set;

/** Stand-in for the ad SDK's visibility listener registry, which keeps its bindings. */
public record VisibilityListenerRegistry(Context context, Set<Binding<VisibilityListener>> bindings,
        Settings settings) {
}
