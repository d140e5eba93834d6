package com.ads.core.internal;

/** Stand-in for the ad SDK's record listener. */
public interface RecordListener {
}
