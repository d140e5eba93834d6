package com.ads.core.internal;

/** Stand-in for the ad SDK's environment module. */
public final class EnvironmentModule {
    public final String clientVersion;

    public EnvironmentModule(String clientVersion) {
        this.clientVersion = clientVersion;
    }
}
