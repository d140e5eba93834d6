package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's playback binding factory. */
public record PlaybackBindingFactory(Provider<PlaybackListener> listener,
        Provider<Executor> executor) implements Factory<Binding<PlaybackListener>> {
    @Override
    public Binding<PlaybackListener> get() {
        return new Binding<>(listener.get(), executor.get());
    }
}
