package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's unload listener registry, which keeps its bindings. */
public record UnloadListenerRegistry(Set<Binding<UnloadListener>> bindings) {
}
