package com.ads.core.internal;

/** Stand-in for the ad SDK's renderer factory. */
public final class RendererFactory {
}
