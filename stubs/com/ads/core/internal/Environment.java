package com.ads.core.internal;

/** Stand-in for the ad SDK's environment. */
public final class Environment {
    public final String clientVersion;

    public Environment(String clientVersion) {
        this.clientVersion = clientVersion;
    }
}
