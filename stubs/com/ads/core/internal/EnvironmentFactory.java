/*
 * Wraps the module's client version in an Environment.
 */
package com.ads.core.internal;

/** Stand-in for the ad SDK's environment factory. */
public record EnvironmentFactory(EnvironmentModule module) implements Factory<Environment> {
    public static Environment provide(EnvironmentModule module) {
        return new Environment(module.clientVersion);
    }

    @Override
    public Environment get() {
        return provide(module);
    }
}
