/*
 * Interface for a time source with three operations: scale a time value, read the current time,
 * and report whether it is enabled.
 */
package com.ads.core.internal;

public interface TimeSource {
    long scale(long time);

    long currentTime();

    boolean isEnabled();
}
