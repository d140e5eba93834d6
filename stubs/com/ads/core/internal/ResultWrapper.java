package com.ads.core.internal;

import org.json.JSONObject;

/** Stand-in for the ad SDK's result wrapper. */
public final class ResultWrapper {
    public final JSONObject json;

    public ResultWrapper(JSONObject json) {
        this.json = json;
    }
}
