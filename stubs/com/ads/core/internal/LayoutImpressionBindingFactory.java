package com.ads.core.internal;

/** Stand-in for the ad SDK's layout impression binding factory. */
public record LayoutImpressionBindingFactory(ViewHolderModule module,
        Provider<LayoutRenderer> renderer) implements Factory<Binding<ImpressionListener>> {
    @Override
    public Binding<ImpressionListener> get() {
        return new Binding<>(renderer.get(), ExecutorPool.main);
    }
}
