/*
 * Builds a JSON object for one request by letting the request's contributor fill it from the
 * source and params, then returns it wrapped in a ResultWrapper.
 */
package com.ads.core.internal;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonRequestCallable implements Callable {
    public final RequestData request;

    public JsonRequestCallable(RequestData requestData) {
        this.request = requestData;
    }

    @Override
    public final Object call() {
        JSONObject json = new JSONObject();
        JsonContributor contributor = request.contributor;
        // With no contributor the call still succeeds, and the wrapper holds an empty JSON object.
        if (contributor != null) {
            contributor.contribute(request.source, request.params, json);
        }
        return new ResultWrapper(json);
    }
}
