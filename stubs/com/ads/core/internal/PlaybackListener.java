package com.ads.core.internal;

/** Stand-in for the ad SDK's playback listener. */
public record PlaybackListener(Settings settings, Object requestInfo) {
}
