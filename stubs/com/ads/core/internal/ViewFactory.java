package com.ads.core.internal;

import android.view.View;

/** Stand-in for the ad SDK's factory of the ad view. */
public record ViewFactory(ViewHolderModule module) implements Factory<View> {
    @Override
    public View get() {
        return module.view;
    }
}
