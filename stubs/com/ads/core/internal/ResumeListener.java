package com.ads.core.internal;

/** Stand-in for the ad SDK's resume listener. */
public interface ResumeListener {
}
