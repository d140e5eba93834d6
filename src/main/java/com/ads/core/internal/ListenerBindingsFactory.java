/*
 * Supplies the set of listener bindings for load listeners. When the JSON provider yields a
 * non-null value, the set holds one binding that pairs the listener with the executor. Otherwise
 * the set is empty.
 */
package com.ads.core.internal;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ListenerBindingsFactory implements Factory {
    public final Provider<Listener> listenerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<JSONObject> jsonProvider;

    public ListenerBindingsFactory(Provider<Listener> listenerProvider, Provider<Executor> executorProvider, Provider<JSONObject> jsonProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        // Listener and executor are fetched from their providers on every call, even when the JSON
        // check then yields an empty set.
        Listener listener = listenerProvider.get();
        Executor executor = this.executorProvider.get();
        // Only the nullness of the JSON value matters here, and the value itself is discarded.
        Set set = this.jsonProvider.get() == null ? Collections.emptySet() : Collections.singleton(new Binding<>(listener, executor));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
