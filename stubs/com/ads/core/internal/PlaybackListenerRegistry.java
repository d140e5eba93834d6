package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's playback listener registry, which keeps its bindings. */
public record PlaybackListenerRegistry(Set<Binding<PlaybackListener>> bindings) {
}
