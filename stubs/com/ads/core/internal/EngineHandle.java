package com.ads.core.internal;

/** Stand-in for the ad SDK's engine handle. */
public record EngineHandle(Object pool) {
}
