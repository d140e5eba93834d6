package com.ads.core.internal;

/** Stand-in for the ad SDK's event payload factory. */
public record EventPayloadFactory(ContextModule module) implements Factory<EventPayload> {
    public static EventPayload provide(ContextModule module) {
        return module.eventPayload;
    }

    @Override
    public EventPayload get() {
        return provide(module);
    }
}
