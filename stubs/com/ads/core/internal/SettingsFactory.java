package com.ads.core.internal;

/** Stand-in for the ad SDK's settings factory, a new Settings on every call. */
public record SettingsFactory(ContextModule module) implements Factory<Settings> {
    public static Settings provide(ContextModule module) {
        return new Settings(module.settingsPayload);
    }

    @Override
    public Settings get() {
        return provide(module);
    }
}
