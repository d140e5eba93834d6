package com.facebook.ads;

/**
 * Stand-in for the Audience Network ad type (the ad service is not rebuilt here).
 */
public interface Ad {
}
