package com.ads.core.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's factory of the script listener's impression bindings, empty without
 * JSON.
 */
public record ListenerImpressionBindingsFactory(Provider<Listener> listener, Provider<Executor> executor,
        Provider<JSONObject> json) implements Factory<Set<Binding<ImpressionListener>>> {
    @Override
    public Set<Binding<ImpressionListener>> get() {
        Listener value = listener.get();
        Executor on = executor.get();
        return json.get() == null ? Collections.emptySet() : Collections.singleton(new Binding<>(value, on));
    }
}
