package com.ads.core.internal;

/** Stand-in for the ad SDK's view descriptor factory. */
public record ViewDescriptorFactory(ViewHolderModule module) implements Factory<ViewDescriptor> {
    @Override
    public ViewDescriptor get() {
        return module.viewDescriptor;
    }
}
