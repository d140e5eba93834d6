package com.ads.core.internal;

/** Stand-in for the ad SDK's content view factory. */
public record ContentViewFactory(ViewHolderModule module,
        Provider<NativeContentView> nativeView) implements Factory<ContentView> {
    @Override
    public ContentView get() {
        return nativeView.get();
    }
}
