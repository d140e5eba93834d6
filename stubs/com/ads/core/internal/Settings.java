package com.ads.core.internal;

import org.json.JSONObject;

/** Stand-in for the ad SDK's settings. */
public final class Settings {
    public final JSONObject payload;

    public Settings(JSONObject payload) {
        this.payload = payload;
    }
}
