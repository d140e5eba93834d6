package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's parent module. */
public final class ParentModule {
    public final Set<Binding<Task>> taskBindings;
    public final Object extras;

    public ParentModule(Set<Binding<Task>> taskBindings, Object extras) {
        this.taskBindings = taskBindings;
        this.extras = extras;
    }
}
