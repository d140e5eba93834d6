package com.ads.core.internal;

/** Stand-in for the ad SDK's layout task binding factory. */
public record LayoutTaskBindingFactory(ViewHolderModule module,
        Provider<LayoutRenderer> renderer) implements Factory<Binding<Task>> {
    @Override
    public Binding<Task> get() {
        return new Binding<>(renderer.get(), ExecutorPool.main);
    }
}
