package com.ads.core.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.platform.services.sdk.api.client.events.OverlayListener;

/**
 * Stand-in for the ad SDK's parent component of the ad views, with stand-in values for everything
 * the view graph draws on.
 */
public final class ParentComponent {
    public final SharedComponent sharedComponent;
    public final Provider<Context> context;
    public final Provider<Context> applicationContext;
    public final ConfigModule configModule;
    public final Provider<Config> config;
    public final ParentModule parentModule;
    public final Provider<Object> extras;
    public final RendererModule rendererModule = new RendererModule();
    public final Provider<RendererFactory> rendererFactory = () -> RendererModule.provide(rendererModule);
    public final Provider<Object> requestInfo = Object::new;
    public final Provider<Object> signals = Object::new;
    public final Provider<Object> metadata = Object::new;
    public final Provider<Object> eventDispatcher = Object::new;
    // The task source and every task of the parent do nothing.
    public final Provider<TaskSource> taskSource = () -> () -> { };
    public final Provider<UnloadListener> unloadSource = () -> new UnloadListener() { };
    public final Provider<Set<Binding<LoadListener>>> globalLoadListeners = Collections::emptySet;
    public final Provider<Set<Binding<LoadListener>>> extraLoadListeners = Collections::emptySet;
    public final Provider<Binding<ClickListener>> globalClickBinding = () -> bind(new ClickListener() { });
    public final Provider<Set<Binding<ClickListener>>> globalClickBindings = Collections::emptySet;
    public final Provider<Set<Binding<ClickListener>>> extraClickBindings = Collections::emptySet;
    public final Provider<Binding<DisplayListener>> globalDisplayBinding = () -> bind(new DisplayListener() { });
    public final Provider<Binding<DisplayListener>> extraDisplayBinding = () -> bind(new DisplayListener() { });
    public final Provider<Set<Binding<DisplayListener>>> globalDisplayBindings = Collections::emptySet;
    public final Provider<Set<Binding<DisplayListener>>> extraDisplayBindings = Collections::emptySet;
    public final Provider<Binding<ImpressionListener>> globalImpressionBinding = () -> bind(new ImpressionListener() { });
    public final Provider<Binding<ImpressionListener>> extraImpressionBinding = () -> bind(new ImpressionListener() { });
    public final Provider<Set<Binding<ImpressionListener>>> globalImpressionBindings = Collections::emptySet;
    public final Provider<Set<Binding<ImpressionListener>>> extraImpressionBindings = Collections::emptySet;
    public final Provider<Set<Binding<PlaybackListener>>> playbackBindings = Collections::emptySet;
    public final Provider<Set<Binding<RecordListener>>> recordBindings = Collections::emptySet;
    public final Provider<Set<Binding<OverlayListener>>> overlayBindings = Collections::emptySet;
    public final Provider<Set<Binding<ResumeListener>>> resumeBindings = Collections::emptySet;
    public final Provider<Set<Binding<VisibilityListener>>> visibilityBindings = Collections::emptySet;
    public final Provider<Set<Binding<UnloadListener>>> unloadBindings = Collections::emptySet;
    public final Provider<Binding<Task>> firstTaskBinding = ParentComponent::task;
    public final Provider<Binding<Task>> secondTaskBinding = ParentComponent::task;
    public final Provider<Binding<Task>> thirdTaskBinding = ParentComponent::task;
    public final Provider<Binding<Task>> lastTaskBinding = ParentComponent::task;
    public final Provider<Set<Binding<Task>>> globalTaskBindings = () -> TaskSourceModule.bindings(taskSource.get(),
            ExecutorFactory.executor());
    public final Provider<Set<Binding<Task>>> extraTaskBindings;
    public final Provider<Set<Binding<Task>>> additionalTaskBindings = Collections::emptySet;

    public ParentComponent(Context context, SharedComponent sharedComponent, String requestId) {
        this.sharedComponent = sharedComponent;
        this.context = () -> context;
        this.applicationContext = context::getApplicationContext;
        this.configModule = new ConfigModule(requestId);
        this.config = new ConfigFactory(configModule);
        // Two module tasks beside the task source's one: with the third task set always empty,
        // the 11 task sources then give 11 bindings.
        this.parentModule = new ParentModule(new LinkedHashSet<>(Arrays.asList(task(), task())), new Object());
        this.extras = () -> parentModule.extras;
        this.extraTaskBindings = () -> parentModule.taskBindings;
    }

    private static <T> Binding<T> bind(T value) {
        return new Binding<>(value, ExecutorFactory.executor());
    }

    private static Binding<Task> task() {
        return bind(() -> { });
    }
}
