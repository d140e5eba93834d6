package com.google.android.gms.ads;

import java.util.HashSet;

/**
 * Stand-in for the mobile ads SDK's ad request and its builder (the ad service is not rebuilt
 * here).
 */
public class AdRequest {
    public final HashSet<String> testDevices;

    public AdRequest(Builder builder) {
        this.testDevices = new HashSet<>(builder.testDevices);
    }

    public static class Builder {
        public final HashSet<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
