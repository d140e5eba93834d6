package com.ads.core.internal;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's factory of the script listener's visibility bindings, empty without
 * JSON.
 */
public record ListenerVisibilityBindingsFactory(Provider<Listener> listener, Provider<Executor> executor,
        Provider<JSONObject> json) implements Factory<Set<Binding<VisibilityListener>>> {
    // The same binding rule as the load listeners' ListenerBindingsFactory.
    @Override
    @SuppressWarnings("unchecked")
    public Set<Binding<VisibilityListener>> get() {
        return (Set<Binding<VisibilityListener>>) new ListenerBindingsFactory(listener, executor, json).get();
    }
}
