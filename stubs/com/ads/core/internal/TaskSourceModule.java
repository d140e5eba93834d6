package com.ads.core.internal;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the ad SDK's module binding a task source on an executor. */
public final class TaskSourceModule {
    public static Set<Binding<Task>> bindings(TaskSource source, ListeningExecutor executor) {
        return Collections.singleton(new Binding<>(source, executor));
    }
}
