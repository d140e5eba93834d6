package com.ads.core.internal;

/** Stand-in for the ad SDK's config. */
public final class Config {
    public final String requestId;

    public Config(String requestId) {
        this.requestId = requestId;
    }
}
