package com.ads.core.internal;

/** Stand-in for the ad SDK's request summary. */
public record RequestSummary(Settings settings, String name) {
}
