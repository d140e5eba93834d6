package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's impression listener registry, which keeps its bindings. */
public record ImpressionListenerRegistry(Set<Binding<ImpressionListener>> bindings) {
}
