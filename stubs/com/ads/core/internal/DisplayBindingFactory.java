package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's display binding factory. */
public record DisplayBindingFactory(Provider<EventMonitor> monitor,
        Provider<Executor> executor) implements Factory<Binding<DisplayListener>> {
    @Override
    public Binding<DisplayListener> get() {
        return new Binding<>(monitor.get(), executor.get());
    }
}
