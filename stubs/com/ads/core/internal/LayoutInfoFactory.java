package com.ads.core.internal;

/** Stand-in for the ad SDK's layout info factory. */
public record LayoutInfoFactory(ViewHolderModule module) implements Factory<LayoutInfo> {
    @Override
    public LayoutInfo get() {
        return module.layoutInfo;
    }
}
