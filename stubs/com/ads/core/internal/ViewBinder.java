package com.ads.core.internal;

/** Stand-in for the ad SDK's view binder. */
public final class ViewBinder {
}
