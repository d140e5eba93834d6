/*
 * Each get builds a new EventMonitor from its providers.
 */
package com.ads.core.internal;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK's event monitor factory. */
public final class EventMonitorFactory {
    public static Factory<EventMonitor> create(Provider<Context> context, Provider<EventPayload> payload,
            Provider<Settings> settings, Provider<Object> requestInfo, Provider<View> view,
            Provider<Object> options) {
        return () -> new EventMonitor(context.get(), payload.get(), settings.get(), requestInfo.get(),
                view.get(), options.get());
    }
}
