package com.ads.core.internal;

/** Stand-in for the ad SDK's request data. */
public final class RequestData {
    public final JsonContributor contributor;
    public final Object source;
    public final Object params;

    public RequestData(JsonContributor contributor, Object source, Object params) {
        this.contributor = contributor;
        this.source = source;
        this.params = params;
    }
}
