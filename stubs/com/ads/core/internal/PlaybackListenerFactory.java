package com.ads.core.internal;

/** Stand-in for the ad SDK's playback listener factory. */
public record PlaybackListenerFactory(Provider<Settings> settings,
        Provider<Object> requestInfo) implements Factory<PlaybackListener> {
    @Override
    public PlaybackListener get() {
        return new PlaybackListener(settings.get(), requestInfo.get());
    }
}
