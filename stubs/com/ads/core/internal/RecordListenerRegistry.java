package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's record listener registry, which keeps its bindings. */
public record RecordListenerRegistry(Set<Binding<RecordListener>> bindings) {
}
