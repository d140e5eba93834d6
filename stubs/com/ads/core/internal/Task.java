package com.ads.core.internal;

/** Stand-in for the ad SDK's task. */
public interface Task {
    void run();
}
