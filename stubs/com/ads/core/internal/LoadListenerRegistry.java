package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's load listener registry, which keeps its bindings. */
public record LoadListenerRegistry(Set<Binding<LoadListener>> bindings) {
}
