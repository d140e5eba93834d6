/*
 * Routes each entry of an event payload to the handler registered under its key, then passes the
 * same payload on as the result.
 */
package com.ads.core.internal;

import java.util.Map;

public final class ListenerDispatchFunction implements AsyncFunction {
    public Map<String, ListenerHandler> handlers;

    public ListenerDispatchFunction(Map<String, ListenerHandler> handlers) {
        this.handlers = handlers;
    }

    @Override
    public final ListenableResult apply(Object obj) {
        EventPayload payload = (EventPayload) obj;
        // Entries whose key has no handler are skipped. Handlers run synchronously in entry order,
        // and duplicate keys call the same handler once per entry.
        for (EventEntry entry : payload.payload.entries) {
            if (handlers.containsKey(entry.key)) {
                handlers.get(entry.key).handle(entry.value);
            }
        }
        return new ListenableResult<>(payload);
    }
}
