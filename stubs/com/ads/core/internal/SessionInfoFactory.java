package com.ads.core.internal;

import android.content.Context;

import app.platform.services.sdk.api.client.SessionInfo;

/** Stand-in for the ad SDK's session info factory. */
public record SessionInfoFactory(SessionFactory module, Provider<Context> context,
        Provider<FrameProvider> frameProvider) implements Factory<SessionInfo> {
    @Override
    public SessionInfo get() {
        return new SessionInfo(context.get(), frameProvider.get());
    }
}
