package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's click listener registry, which keeps its bindings. */
public record ClickListenerRegistry(Set<Binding<ClickListener>> bindings) {
}
