package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's task runner factory. */
public record TaskRunnerFactory(ViewHolderModule module,
        Provider<Set<Binding<Task>>> tasks) implements Factory<TaskRunner> {
    @Override
    public TaskRunner get() {
        return module.createTaskRunner(tasks.get());
    }
}
