package com.ads.core.internal;

/** Stand-in for the ad SDK's factory of the ad slot name. */
public record NameFactory(ContextModule module) implements Factory<String> {
    public static String provide(ContextModule module) {
        return module.name;
    }

    @Override
    public String get() {
        return provide(module);
    }
}
