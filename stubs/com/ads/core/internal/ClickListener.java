package com.ads.core.internal;

/** Stand-in for the ad SDK's click listener. */
public interface ClickListener {
}
