package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's playback listener registry factory. */
public record PlaybackListenerRegistryFactory(Provider<Set<Binding<PlaybackListener>>> bindings)
        implements Factory<PlaybackListenerRegistry> {
    @Override
    public PlaybackListenerRegistry get() {
        return new PlaybackListenerRegistry(bindings.get());
    }
}
