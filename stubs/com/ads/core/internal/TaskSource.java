package com.ads.core.internal;

/** Stand-in for the ad SDK's source of a task. */
public interface TaskSource extends Task {
}
