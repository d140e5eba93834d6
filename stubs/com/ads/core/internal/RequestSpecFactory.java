package com.ads.core.internal;

import org.json.JSONObject;

/** Stand-in for the ad SDK's request spec factory. */
public record RequestSpecFactory(Provider<Settings> settings, Provider<Environment> environment,
        Provider<JSONObject> json, Provider<TimeSource> timeSource) implements Factory<RequestSpec> {
    @Override
    public RequestSpec get() {
        return new RequestSpec(settings.get(), environment.get(), json.get(), timeSource.get());
    }
}
