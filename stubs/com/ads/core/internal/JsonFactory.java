package com.ads.core.internal;

import org.json.JSONObject;

/** Stand-in for the ad SDK's factory of the settings JSON. */
public record JsonFactory(Provider<Settings> settings) implements Factory<JSONObject> {
    @Override
    public JSONObject get() {
        return settings.get().payload;
    }
}
