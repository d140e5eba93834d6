package com.ads.core.internal;

/** Stand-in for the ad SDK's renderer module. */
public final class RendererModule {
    public static RendererFactory provide(RendererModule module) {
        return new RendererFactory();
    }
}
