package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's click binding factory. */
public record ClickBindingFactory(Provider<EventMonitor> monitor,
        Provider<Executor> executor) implements Factory<Binding<ClickListener>> {
    @Override
    public Binding<ClickListener> get() {
        return new Binding<>(monitor.get(), executor.get());
    }
}
