package com.ads.core.internal;

/** Stand-in for the ad SDK's config factory. */
public record ConfigFactory(ConfigModule module) implements Factory<Config> {
    public static Config provide(ConfigModule module) {
        return new Config(module.requestId);
    }

    @Override
    public Config get() {
        return provide(module);
    }
}
