package com.ads.core.internal;

import android.view.View;

import java.util.Set;

/** Stand-in for the ad SDK's module of the ad view and its holder. */
public final class ViewHolderModule {
    public final View view;
    public final LayoutInfo layoutInfo = new LayoutInfo();
    public final ViewDescriptor viewDescriptor = new ViewDescriptor();
    public final ViewBinder viewBinder = new ViewBinder();

    public ViewHolderModule(View view) {
        this.view = view;
    }

    public TaskRunner createTaskRunner(Set<Binding<Task>> bindings) {
        return new TaskRunner(bindings);
    }
}
