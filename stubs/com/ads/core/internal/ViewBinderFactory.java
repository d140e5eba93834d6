package com.ads.core.internal;

/** Stand-in for the ad SDK's view binder factory. */
public record ViewBinderFactory(ViewHolderModule module) implements Factory<ViewBinder> {
    @Override
    public ViewBinder get() {
        return module.viewBinder;
    }
}
