package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad request and its builder (the ad service is not rebuilt
 * here, so a test device id changes nothing).
 */
public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
