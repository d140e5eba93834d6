/*
 * Holds the settings JSON, event payload and name.
 */
package com.ads.core.internal;

import org.json.JSONObject;

/** Stand-in for the ad SDK's context module. */
public final class ContextModule {
    public final JSONObject settingsPayload;
    public final EventPayload eventPayload;
    public final String name;

    public ContextModule(JSONObject settingsPayload, EventPayload eventPayload, String name) {
        this.settingsPayload = settingsPayload;
        this.eventPayload = eventPayload;
        this.name = name;
    }
}
