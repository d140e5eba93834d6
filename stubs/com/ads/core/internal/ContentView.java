package com.ads.core.internal;

/** Stand-in for the ad SDK's content view. */
public interface ContentView {
}
