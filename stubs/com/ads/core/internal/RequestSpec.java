package com.ads.core.internal;

import org.json.JSONObject;

/** Stand-in for the ad SDK's request spec. */
public record RequestSpec(Settings settings, Environment environment, JSONObject json, TimeSource timeSource) {
}
