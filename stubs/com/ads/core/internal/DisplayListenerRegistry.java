package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's display listener registry, which keeps its bindings. */
public record DisplayListenerRegistry(Set<Binding<DisplayListener>> bindings) {
}
