package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's report task binding factory. */
public record ReportTaskBindingFactory(ViewHolderModule module, Provider<Context> context,
        Provider<Environment> environment, Provider<Settings> settings,
        Provider<Config> config) implements Factory<Binding<Task>> {
    @Override
    public Binding<Task> get() {
        return new Binding<>(new ReportTask(context.get(), environment.get(), settings.get(), config.get()),
                ExecutorPool.background);
    }
}
