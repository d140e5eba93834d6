package com.ads.core.internal;

import org.json.JSONObject;

/** Stand-in for the ad SDK's JSON contributor. */
public interface JsonContributor {
    void contribute(Object source, Object params, JSONObject json);
}
