package com.ads.core.internal;

/** Stand-in for the ad SDK's time source: the wall clock, unscaled, always on. */
public final class TimeSourceFactory implements Factory<TimeSource> {
    public final static TimeSourceFactory INSTANCE = new TimeSourceFactory();

    @Override
    public TimeSource get() {
        return new TimeSource() {
            @Override
            public long scale(long time) {
                return time;
            }

            @Override
            public long currentTime() {
                return System.currentTimeMillis();
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        };
    }
}
