package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's script bridge factory. */
public record ScriptBridgeFactory(Provider<Context> context,
        Provider<RequestSpec> requestSpec) implements Factory<ScriptBridge> {
    @Override
    public ScriptBridge get() {
        return new ScriptBridge(context.get(), requestSpec.get());
    }
}
