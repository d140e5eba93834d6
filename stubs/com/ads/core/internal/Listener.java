package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's script listener. */
public record Listener(EngineHandle engine, ScriptBridge bridge, Executor executor, BridgeAdapter adapter,
        TimeSource timer) implements LoadListener, ImpressionListener, VisibilityListener {
}
