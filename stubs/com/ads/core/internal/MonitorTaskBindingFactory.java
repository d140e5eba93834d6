package com.ads.core.internal;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's monitor task binding factory. */
public record MonitorTaskBindingFactory(Provider<EventMonitor> monitor,
        Provider<Executor> executor) implements Factory<Binding<Task>> {
    @Override
    public Binding<Task> get() {
        return new Binding<>(monitor.get(), executor.get());
    }
}
