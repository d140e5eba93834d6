package com.ads.core.internal;

/** Stand-in for the ad SDK's unload binding factory. */
public record UnloadBindingFactory(ViewHolderModule module,
        Provider<UnloadListener> listener) implements Factory<Binding<UnloadListener>> {
    @Override
    public Binding<UnloadListener> get() {
        return new Binding<>(listener.get(), ExecutorFactory.executor());
    }
}
