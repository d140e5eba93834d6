package com.ads.core.internal;

/** Stand-in for the ad SDK's config module. */
public final class ConfigModule {
    public final String requestId;

    public ConfigModule(String requestId) {
        this.requestId = requestId;
    }
}
