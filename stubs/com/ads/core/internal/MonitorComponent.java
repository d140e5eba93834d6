package com.ads.core.internal;

/** Stand-in for the ad SDK's monitor component base. */
public abstract class MonitorComponent {
}
