package com.ads.core.internal;

/** Stand-in for the ad SDK's handler of one event entry. */
public interface ListenerHandler {
    void handle(Object value);
}
