package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's monitor impression binding factory. */
public record MonitorImpressionBindingFactory(Provider<EventMonitor> monitor,
        Provider<Executor> executor) implements Factory<Binding<ImpressionListener>> {
    @Override
    public Binding<ImpressionListener> get() {
        return new Binding<>(monitor.get(), executor.get());
    }
}
