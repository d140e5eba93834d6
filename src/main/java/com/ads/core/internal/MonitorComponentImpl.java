/*
 * Wires the object graph for one monitored view. The constructor composes a provider for each
 * dependency from the parent component, the context module and the view holder module. For each
 * listener kind, bindings from the parent and local bindings are merged into a set provider, and
 * that set feeds a registry provider. The registries then flow into the content loader, the
 * content controller, the event hub and the content view. Fields must be assigned in dependency
 * order, because each factory receives the provider fields as they stand at its construction.
 */
package com.ads.core.internal;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * All fields are set in the constructor, and the public methods below only read providers or
 * module values, never reassigning a field.
 */
public final class MonitorComponentImpl extends MonitorComponent {
    public final ParentComponent parentComponent;
    /**
     * Created here rather than supplied by a module; its only consumer is the view tracker
     * binding.
     */
    public final LifecycleHolder lifecycle = new LifecycleHolder();
    public final ViewHolderModule viewHolderModule;
    public final ContextModule contextModule;
    /**
     * Plain instances made in the constructor: eventFactory feeds the overlay binding,
     * sessionFactory the session info provider, and frameFactory the frame provider.
     */
    public final EventFactory eventFactory;
    public final SessionFactory sessionFactory;
    public final FrameFactory frameFactory;
    /**
     * A factory built from one of these fields before that field is assigned would receive null,
     * which is why the constructor assigns them in a strict order.
     */
    public Provider<EngineHandle> engineHandle;
    public Provider<Settings> settings;
    public Provider<JSONObject> json;
    public Provider<RequestSpec> requestSpec;
    public Provider<ScriptBridge> scriptBridge;
    public Provider<BridgeAdapter> bridgeAdapter;
    public Provider<Listener> listener;
    public Provider<Set<Binding<LoadListener>>> listenerBindings;
    public Provider<ViewDescriptor> viewDescriptor;
    public Provider<ViewTracker> viewTracker;
    public Provider<Binding<LoadListener>> viewTrackerBinding;
    public Provider<Set<Binding<LoadListener>>> loadListenerSet;
    public Provider<LoadListenerRegistry> loadListeners;
    public Provider<EventPayload> eventPayload;
    public Provider<View> view;
    public Provider<EventMonitor> eventMonitor;
    public Provider<Binding<ClickListener>> clickBinding;
    public Provider<Set<Binding<ClickListener>>> clickListenerSet;
    public Provider<ClickListenerRegistry> clickListeners;
    public Provider<Binding<DisplayListener>> displayBinding;
    public Provider<Set<Binding<DisplayListener>>> displayListenerSet;
    public Provider<DisplayListenerRegistry> displayListeners;
    public Provider<LayoutRenderer> layoutRenderer;
    public Provider<Binding<ImpressionListener>> layoutImpressionBinding;
    public Provider<Binding<ImpressionListener>> monitorImpressionBinding;
    public Provider<Set<Binding<ImpressionListener>>> listenerImpressionBindings;
    public Provider<Set<Binding<ImpressionListener>>> impressionListenerSet;
    public Provider<ImpressionListenerRegistry> impressionListeners;
    public Provider<PlaybackListener> playbackListener;
    public Provider<Binding<PlaybackListener>> playbackBinding;
    public Provider<Set<Binding<PlaybackListener>>> playbackListenerSet;
    public Provider<PlaybackListenerRegistry> playbackListeners;
    public Provider<Set<Binding<RecordListener>>> recordListenerSet;
    public Provider<RecordListenerRegistry> recordListeners;
    public Provider<ImpressionTracker> impressionTracker;
    public Provider<ClickHandler> clickHandler;
    public Provider<Binding<app.platform.services.sdk.api.client.events.OverlayListener>> overlayBinding;
    public Provider<Set<Binding<app.platform.services.sdk.api.client.events.OverlayListener>>> overlayListenerSet;
    public Provider<OverlayListenerRegistry> overlayListeners;
    public Provider<Set<Binding<ResumeListener>>> resumeListenerSet;
    public Provider<ResumeListenerRegistry> resumeListeners;
    public Provider<Set<Binding<Task>>> trackerTaskBindings;
    public Provider<Binding<Task>> layoutTaskBinding;
    public Provider<Binding<Task>> reportTaskBinding;
    public Provider<Binding<Task>> monitorTaskBinding;
    public Provider<Set<Binding<Task>>> taskSet;
    public Provider<TaskRunner> taskRunner;
    public Provider<String> name;
    public Provider<RequestSummary> requestSummary;
    public Provider<ContentLoader> contentLoader;
    public Provider<LayoutInfo> layoutInfo;
    public Provider<ViewBinder> viewBinder;
    public Provider<OverlayController> overlayController;
    /**
     * Kept as a raw Provider and only handed on to ContentViewFactory.
     */
    public Provider nativeContentView;
    public Provider<ContentView> contentView;
    public Provider<Set<Binding<VisibilityListener>>> trackerVisibilityBindings;
    public Provider<VisibilityConfig> visibilityConfig;
    public Provider<VisibilityTracker> visibilityTracker;
    public Provider<Binding<VisibilityListener>> visibilityTrackerBinding;
    public Provider<Set<Binding<VisibilityListener>>> listenerVisibilityBindings;
    public Provider<Set<Binding<VisibilityListener>>> visibilityListenerSet;
    public Provider<VisibilityListenerRegistry> visibilityListeners;
    public Provider<FrameProvider> frameProvider;
    public Provider<app.platform.services.sdk.api.client.SessionInfo> sessionInfo;
    public Provider<Binding<UnloadListener>> unloadBinding;
    public Provider<Set<Binding<UnloadListener>>> unloadListenerSet;
    public Provider<UnloadListenerRegistry> unloadListeners;
    public Provider<ContentController> contentController;

    /**
     * Composes providers only: the constructor itself calls no get(), so objects are first built
     * when a caller or a create method resolves a provider.
     */
    public MonitorComponentImpl(ParentComponent parentComponent, ContextModule contextModule, ViewHolderModule viewHolderModule, ModuleSource moduleSource) {
        super();
        this.parentComponent = parentComponent;
        this.viewHolderModule = viewHolderModule;
        this.contextModule = contextModule;
        this.eventFactory = new EventFactory();
        this.sessionFactory = new SessionFactory();
        this.frameFactory = new FrameFactory();
        // Engine pool, environment, executor, timer and options are reached through
        // parentComponent.sharedComponent rather than created here.
        this.engineHandle = CachedProvider.of(new EngineHandleFactory(this.parentComponent.sharedComponent.enginePool));
        // Settings is a plain factory over the context module, and json, requestSpec and most
        // later factories are built on top of it.
        this.settings = new SettingsFactory(contextModule);
        this.json = CachedProvider.of(new JsonFactory(this.settings));
        // The request spec combines settings, the shared environment, the JSON provider and the
        // time source singleton, so settings and json must already be assigned.
        this.requestSpec = CachedProvider.of(new RequestSpecFactory(this.settings, this.parentComponent.sharedComponent.environment, this.json, TimeSourceFactory.INSTANCE));
        this.scriptBridge = CachedProvider.of(new ScriptBridgeFactory(this.parentComponent.context, this.requestSpec));
        // The bridge adapter runs on the IO executor singleton, cast to a raw Provider to fit the
        // factory's parameter type.
        this.bridgeAdapter = CachedProvider.of(new BridgeAdapterFactory(this.requestSpec, this.engineHandle, (Provider) IoExecutorFactory.INSTANCE));
        // The listener depends on the engine handle, script bridge and bridge adapter assigned
        // just above, plus the shared executor and timer.
        this.listener = CachedProvider.of(ListenerFactory.create(this.engineHandle, this.scriptBridge, this.parentComponent.sharedComponent.executor, this.bridgeAdapter, this.parentComponent.sharedComponent.timer));
        // This provider contributes one binding to the load set when json yields a value and an
        // empty set otherwise, as ListenerBindingsFactory shows.
        this.listenerBindings = CachedProvider.of(new ListenerBindingsFactory(this.listener, (Provider) ExecutorFactory.INSTANCE, this.json));
        this.viewDescriptor = new ViewDescriptorFactory(viewHolderModule);
        this.viewTracker = new ViewTrackerFactory(this.viewDescriptor);
        // The view tracker binding is the only use of the per-component lifecycle holder.
        this.viewTrackerBinding = new ViewTrackerBindingFactory(this.lifecycle, this.viewTracker);

        // The builder takes the number of single-binding providers, then the number of set
        // providers: here one single (viewTrackerBinding) and three sets are added below.
        SetBuilder loadListenerBuilder = ProvidedSet.builder(1, 3);
        loadListenerBuilder.collections.add(this.parentComponent.globalLoadListeners);
        loadListenerBuilder.collections.add(this.parentComponent.extraLoadListeners);
        loadListenerBuilder.collections.add(this.listenerBindings);
        loadListenerBuilder.individual.add(this.viewTrackerBinding);
        this.loadListenerSet = loadListenerBuilder.build();
        this.loadListeners = CachedProvider.of(new LoadListenerRegistryFactory(this.loadListenerSet));

        this.eventPayload = new EventPayloadFactory(contextModule);
        this.view = new ViewFactory(viewHolderModule);
        // The event monitor is built from the parent's context and request info, the event
        // payload, settings, the view and the shared options; it backs the click, display,
        // impression and task bindings below.
        this.eventMonitor = CachedProvider.of(EventMonitorFactory.create(this.parentComponent.context, this.eventPayload, this.settings, this.parentComponent.requestInfo, this.view, this.parentComponent.sharedComponent.options));
        this.clickBinding = new ClickBindingFactory(this.eventMonitor, (Provider) ExecutorFactory.INSTANCE);

        // Two singles and two sets: the parent's global click binding and the local event monitor
        // binding, plus the parent's two click binding sets.
        SetBuilder clickBuilder = ProvidedSet.builder(2, 2);
        clickBuilder.individual.add(this.parentComponent.globalClickBinding);
        clickBuilder.collections.add(this.parentComponent.globalClickBindings);
        clickBuilder.collections.add(this.parentComponent.extraClickBindings);
        clickBuilder.individual.add(this.clickBinding);
        this.clickListenerSet = clickBuilder.build();
        this.clickListeners = CachedProvider.of(new ClickListenerRegistryFactory(this.clickListenerSet));
        this.displayBinding = new DisplayBindingFactory(this.eventMonitor, (Provider) ExecutorFactory.INSTANCE);

        // Counts 3 and 2 match the three single display bindings (two from the parent, one local)
        // and the two parent binding sets added below.
        SetBuilder displayBuilder = ProvidedSet.builder(3, 2);
        displayBuilder.individual.add(this.parentComponent.globalDisplayBinding);
        displayBuilder.individual.add(this.parentComponent.extraDisplayBinding);
        displayBuilder.collections.add(this.parentComponent.globalDisplayBindings);
        displayBuilder.collections.add(this.parentComponent.extraDisplayBindings);
        displayBuilder.individual.add(this.displayBinding);
        this.displayListenerSet = displayBuilder.build();
        this.displayListeners = CachedProvider.of(new DisplayListenerRegistryFactory(this.displayListenerSet));

        // The layout renderer is shared by the layout impression binding and the layout task
        // binding.
        this.layoutRenderer = CachedProvider.of(new LayoutRendererFactory(this.parentComponent.context, this.viewDescriptor, this.settings, this.parentComponent.sharedComponent.environment));
        this.layoutImpressionBinding = new LayoutImpressionBindingFactory(viewHolderModule, this.layoutRenderer);
        this.monitorImpressionBinding = new MonitorImpressionBindingFactory(this.eventMonitor, (Provider) ExecutorFactory.INSTANCE);
        this.listenerImpressionBindings = CachedProvider.of(new ListenerImpressionBindingsFactory(this.listener, (Provider) ExecutorFactory.INSTANCE, this.json));

        // Four singles (two from the parent, the layout renderer and the event monitor) and three
        // sets (two from the parent and the listener's impression bindings, which also depend on
        // json).
        SetBuilder impressionBuilder = ProvidedSet.builder(4, 3);
        impressionBuilder.individual.add(this.parentComponent.globalImpressionBinding);
        impressionBuilder.individual.add(this.parentComponent.extraImpressionBinding);
        impressionBuilder.collections.add(this.parentComponent.globalImpressionBindings);
        impressionBuilder.collections.add(this.parentComponent.extraImpressionBindings);
        impressionBuilder.individual.add(this.layoutImpressionBinding);
        impressionBuilder.individual.add(this.monitorImpressionBinding);
        impressionBuilder.collections.add(this.listenerImpressionBindings);
        this.impressionListenerSet = impressionBuilder.build();
        this.impressionListeners = CachedProvider.of(new ImpressionListenerRegistryFactory(this.impressionListenerSet));

        // Playback listener built from settings and the parent's request info; its registry is
        // later handed to the native content view.
        this.playbackListener = CachedProvider.of(new PlaybackListenerFactory(this.settings, this.parentComponent.requestInfo));
        this.playbackBinding = new PlaybackBindingFactory(this.playbackListener, (Provider) ExecutorFactory.INSTANCE);

        SetBuilder playbackBuilder = ProvidedSet.builder(1, 1);
        playbackBuilder.collections.add(this.parentComponent.playbackBindings);
        playbackBuilder.individual.add(this.playbackBinding);
        this.playbackListenerSet = playbackBuilder.build();
        this.playbackListeners = CachedProvider.of(new PlaybackListenerRegistryFactory(this.playbackListenerSet));

        // No local record or resume binding exists, so these sets hold only what the parent
        // supplies, hence builder(0, 1).
        SetBuilder recordBuilder = ProvidedSet.builder(0, 1);
        recordBuilder.collections.add(this.parentComponent.recordBindings);
        this.recordListenerSet = recordBuilder.build();
        this.recordListeners = CachedProvider.of(new RecordListenerRegistryFactory(this.recordListenerSet));

        // The impression tracker reads both the impression and the record registries, so both must
        // be assigned before this line.
        this.impressionTracker = CachedProvider.of(new ImpressionTrackerFactory(this.settings, this.impressionListeners, this.recordListeners));
        this.clickHandler = CachedProvider.of(new ClickHandlerFactory(this.clickListeners));
        // Overlay events are tied to click handling: the binding is built from the event factory
        // and the click handler, which in turn wraps the click listener registry.
        this.overlayBinding = new OverlayBindingFactory(this.eventFactory, this.clickHandler);

        SetBuilder overlayBuilder = ProvidedSet.builder(1, 1);
        overlayBuilder.collections.add(this.parentComponent.overlayBindings);
        overlayBuilder.individual.add(this.overlayBinding);
        this.overlayListenerSet = overlayBuilder.build();
        this.overlayListeners = CachedProvider.of(new OverlayListenerRegistryFactory(this.overlayListenerSet));

        // Like the record set, the resume set contains only the parent's bindings.
        SetBuilder resumeBuilder = ProvidedSet.builder(0, 1);
        resumeBuilder.collections.add(this.parentComponent.resumeBindings);
        this.resumeListenerSet = resumeBuilder.build();
        this.resumeListeners = CachedProvider.of(new ResumeListenerRegistryFactory(this.resumeListenerSet));

        // Tracker, layout, report and monitor tasks are the local task bindings; createTaskRunner
        // rebuilds the same list by hand in the same order.
        this.trackerTaskBindings = new TrackerTaskBindingsFactory(viewHolderModule, this.impressionTracker);
        this.layoutTaskBinding = new LayoutTaskBindingFactory(viewHolderModule, this.layoutRenderer);
        this.reportTaskBinding = new ReportTaskBindingFactory(viewHolderModule, this.parentComponent.applicationContext, this.parentComponent.sharedComponent.environment, this.settings, this.parentComponent.config);
        this.monitorTaskBinding = new MonitorTaskBindingFactory(this.eventMonitor, (Provider) ExecutorFactory.INSTANCE);

        // Seven singles and four sets. The singles are the parent's first, second, third and last
        // bindings plus the local layout, report and monitor bindings. The sets are three parent
        // sets plus the tracker set.
        SetBuilder taskBuilder = ProvidedSet.builder(7, 4);
        taskBuilder.individual.add(this.parentComponent.firstTaskBinding);
        taskBuilder.individual.add(this.parentComponent.secondTaskBinding);
        taskBuilder.individual.add(this.parentComponent.thirdTaskBinding);
        taskBuilder.collections.add(this.parentComponent.globalTaskBindings);
        taskBuilder.collections.add(this.parentComponent.extraTaskBindings);
        taskBuilder.collections.add(this.parentComponent.additionalTaskBindings);
        taskBuilder.individual.add(this.parentComponent.lastTaskBinding);
        taskBuilder.collections.add(this.trackerTaskBindings);
        taskBuilder.individual.add(this.layoutTaskBinding);
        taskBuilder.individual.add(this.reportTaskBinding);
        taskBuilder.individual.add(this.monitorTaskBinding);
        this.taskSet = taskBuilder.build();
        // The runner is built through the view holder module from the merged task set, without
        // being wrapped in CachedProvider.
        this.taskRunner = new TaskRunnerFactory(viewHolderModule, this.taskSet);

        this.name = new NameFactory(contextModule);
        // The request summary pairs settings with the name taken from the context module.
        this.requestSummary = new RequestSummaryFactory(this.settings, this.name);
        // The loader combines event payload, settings, load listeners, the task runner, parent
        // extras and the request summary; createContentView builds an equivalent loader directly
        // rather than through this provider.
        this.contentLoader = ContentLoaderFactory.create(this.eventPayload, this.settings, this.loadListeners, this.taskRunner, this.parentComponent.extras, this.requestSummary);
        this.layoutInfo = new LayoutInfoFactory(viewHolderModule);
        this.viewBinder = new ViewBinderFactory(viewHolderModule);
        // Filled in below, once the content view provider exists
        this.overlayController = new DelegateProvider<>();
        // The native content view receives the placeholder controller provider, which is not
        // usable until the delegate is set a few lines below.
        this.nativeContentView = new NativeContentViewFactory(this.contentLoader, this.parentComponent.applicationContext, this.layoutInfo, this.view, this.viewDescriptor, this.viewBinder, this.parentComponent.rendererFactory, this.playbackListeners, this.overlayController, this.parentComponent.sharedComponent.executor);
        this.contentView = new ContentViewFactory(viewHolderModule, this.nativeContentView);
        // Closes the cycle before the constructor returns; contentView here is the provider
        // assigned on the line above.
        DelegateProvider.setDelegate(this.overlayController, new OverlayControllerFactory(this.parentComponent.applicationContext, this.parentComponent.signals, this.parentComponent.config, this.contentView));

        // The impression tracker also contributes visibility bindings, so visibility changes can
        // reach it.
        this.trackerVisibilityBindings = new TrackerVisibilityBindingsFactory(viewHolderModule, this.impressionTracker);
        this.visibilityConfig = new VisibilityConfigFactory(viewHolderModule, this.parentComponent.context, this.parentComponent.config);
        this.visibilityTracker = CachedProvider.of(new VisibilityTrackerFactory(this.visibilityConfig));
        // The visibility tracker binding runs on the ExecutorFactory singleton, like the other
        // local listener bindings.
        this.visibilityTrackerBinding = new VisibilityTrackerBindingFactory(viewHolderModule, this.visibilityTracker, (Provider) ExecutorFactory.INSTANCE);
        // Depends on the same json provider as the load and impression listener bindings.
        this.listenerVisibilityBindings = CachedProvider.of(new ListenerVisibilityBindingsFactory(this.listener, (Provider) ExecutorFactory.INSTANCE, this.json));

        // One single (the visibility tracker binding) and three sets: the parent's bindings, the
        // tracker's bindings and the listener's bindings.
        SetBuilder visibilityBuilder = ProvidedSet.builder(1, 3);
        visibilityBuilder.collections.add(this.parentComponent.visibilityBindings);
        visibilityBuilder.collections.add(this.trackerVisibilityBindings);
        visibilityBuilder.individual.add(this.visibilityTrackerBinding);
        visibilityBuilder.collections.add(this.listenerVisibilityBindings);
        this.visibilityListenerSet = visibilityBuilder.build();
        // Unlike the other registry factories, the visibility registry also takes the application
        // context and settings.
        this.visibilityListeners = CachedProvider.of(new VisibilityListenerRegistryFactory(this.parentComponent.applicationContext, this.visibilityListenerSet, this.settings));

        // Frame provider and session info are chained: session info takes the frame provider, and
        // both feed the content controller.
        this.frameProvider = CachedProvider.of(FrameProviderFactory.create(this.frameFactory, this.parentComponent.applicationContext, this.parentComponent.sharedComponent.environment, this.settings, this.parentComponent.sharedComponent.frameOptions));
        this.sessionInfo = CachedProvider.of(new SessionInfoFactory(this.sessionFactory, this.parentComponent.applicationContext, this.frameProvider));
        // The unload binding ties the view holder module to the parent's unload source.
        this.unloadBinding = new UnloadBindingFactory(viewHolderModule, this.parentComponent.unloadSource);

        SetBuilder unloadBuilder = ProvidedSet.builder(1, 1);
        unloadBuilder.collections.add(this.parentComponent.unloadBindings);
        unloadBuilder.individual.add(this.unloadBinding);
        this.unloadListenerSet = unloadBuilder.build();
        this.unloadListeners = CachedProvider.of(new UnloadListenerRegistryFactory(this.unloadListenerSet));

        // Built last because it takes thirteen providers, among them six of the registries
        // assigned above, the listener, session info and frame provider.
        this.contentController = CachedProvider.of(ContentControllerFactory.create(this.displayListeners, this.clickListeners, this.parentComponent.metadata, this.overlayListeners, this.parentComponent.eventDispatcher, this.parentComponent.sharedComponent.executor, this.visibilityListeners, this.listener, this.sessionInfo, this.loadListeners, this.frameProvider, this.parentComponent.sharedComponent.options, this.unloadListeners));
    }

    /**
     * On every call, fetches the registries from their providers and asks createTaskRunner for a
     * runner, rather than using the taskRunner provider field.
     */
    public final EventHub createEventHub() {
        return new EventHub(this.displayListeners.get(), this.impressionListeners.get(), this.clickListeners.get(), createTaskRunner(), this.parentComponent.eventDispatcher.get(), this.overlayListeners.get(), this.resumeListeners.get());
    }

    // Collects every task binding and hands them to the view holder's task runner
    public final TaskRunner createTaskRunner() {
        // Mirrors the order of taskBuilder in the constructor, but resolves each binding
        // immediately instead of composing providers.
        ViewHolderModule module = this.viewHolderModule;
        // Eleven contributions follow: seven single bindings and four sets (task source, parent
        // module, an empty set and the tracker singleton).
        SetCollector collector = SetBuilders.withExpectedSize(11);
        collector.add(this.parentComponent.firstTaskBinding.get());
        collector.add(this.parentComponent.secondTaskBinding.get());
        collector.add(this.parentComponent.thirdTaskBinding.get());
        // Task source bindings are built on ExecutorFactory.executor(); if the module returns a
        // null set, this fails here with a NullPointerException carrying that message.
        Set sourceBindings = TaskSourceModule.bindings((TaskSource) this.parentComponent.taskSource.get(), ExecutorFactory.executor());
        Objects.requireNonNull(sourceBindings, "Cannot return null from a non-@Nullable @Provides method");
        collector.addAll(sourceBindings);
        Set<Binding<Task>> moduleBindings = this.parentComponent.parentModule.taskBindings;
        Objects.requireNonNull(moduleBindings, "Cannot return null from a non-@Nullable @Provides method");
        collector.addAll(moduleBindings);
        // Third of the four set contributions, in the position that additionalTaskBindings holds
        // in the constructor's builder.
        Set emptyBindings = Collections.emptySet();
        Objects.requireNonNull(emptyBindings, "Cannot return null from a non-@Nullable @Provides method");
        collector.addAll(emptyBindings);
        collector.add(this.parentComponent.lastTaskBinding.get());
        // Impression tracker work is bound to the background pool, and the layout renderer below
        // to the main pool.
        ImpressionTracker tracker = this.impressionTracker.get();
        Set trackerBindings = Collections.singleton(new Binding<>(tracker, ExecutorPool.background));
        Objects.requireNonNull(trackerBindings, "Cannot return null from a non-@Nullable @Provides method");
        collector.addAll(trackerBindings);
        LayoutRenderer renderer = this.layoutRenderer.get();
        Binding layoutBinding = new Binding<>(renderer, ExecutorPool.main);
        Objects.requireNonNull(layoutBinding, "Cannot return null from a non-@Nullable @Provides method");
        collector.add(layoutBinding);
        // The report task gets environment, settings and config provided straight from their
        // modules, not through the settings provider field.
        Context context = this.parentComponent.applicationContext.get();
        Environment environment = EnvironmentFactory.provide(this.parentComponent.sharedComponent.environmentModule);
        Settings currentSettings = SettingsFactory.provide(this.contextModule);
        Config config = ConfigFactory.provide(this.parentComponent.configModule);
        Binding reportBinding = new Binding<>(new ReportTask(context, environment, currentSettings, config), ExecutorPool.background);
        Objects.requireNonNull(reportBinding, "Cannot return null from a non-@Nullable @Provides method");
        collector.add(reportBinding);
        EventMonitor monitor = this.eventMonitor.get();
        // The event monitor task runs on the listening executor returned by
        // ExecutorFactory.executor().
        ListeningExecutor executor = ExecutorFactory.executor();
        Binding monitorBinding = new Binding<>(monitor, executor);
        Objects.requireNonNull(monitorBinding, "Cannot return null from a non-@Nullable @Provides method");
        collector.add(monitorBinding);
        // The collected set goes to the view holder module, which builds the runner; a null runner
        // throws here.
        TaskRunner runner = module.createTaskRunner(collector.build());
        Objects.requireNonNull(runner, "Cannot return null from a non-@Nullable @Provides method");
        return runner;
    }

    public final ContentView createContentView() {
        // Builds a new loader on each call. Event payload, settings and name come straight from
        // the context module, and settings is provided twice, once for the loader and once for the
        // request summary. Extras come from the parent module.
        ContentLoader loader = new ContentLoader(EventPayloadFactory.provide(this.contextModule), SettingsFactory.provide(this.contextModule), this.loadListeners.get(), createTaskRunner(), this.parentComponent.parentModule.extras, new RequestSummary(SettingsFactory.provide(this.contextModule), NameFactory.provide(this.contextModule)));
        Context context = this.parentComponent.applicationContext.get();
        LayoutInfo currentLayoutInfo = this.viewHolderModule.layoutInfo;
        // Layout info, view and view binder must be non-null on the view holder module, or a
        // NullPointerException is thrown before the native view is built.
        Objects.requireNonNull(currentLayoutInfo, "Cannot return null from a non-@Nullable @Provides method");
        View currentView = this.viewHolderModule.view;
        Objects.requireNonNull(currentView, "Cannot return null from a non-@Nullable @Provides method");
        ViewHolderModule module = this.viewHolderModule;
        ViewDescriptor descriptor = module.viewDescriptor;
        ViewBinder binder = module.viewBinder;
        Objects.requireNonNull(binder, "Cannot return null from a non-@Nullable @Provides method");
        RendererFactory rendererFactory = RendererModule.provide(this.parentComponent.rendererModule);
        PlaybackListenerRegistry playback = this.playbackListeners.get();
        // The controller is passed lazily, so building the view does not need to resolve the
        // controller, which itself depends on the content view.
        LazyValue controller = CachedProvider.lazy(this.overlayController);
        Executor executor = this.parentComponent.sharedComponent.executor.get();
        NativeContentView nativeView = new NativeContentView(loader, context, currentLayoutInfo, currentView, descriptor, binder, rendererFactory, playback, controller, executor);
        Objects.requireNonNull(nativeView, "Cannot return null from a non-@Nullable @Provides method");
        return nativeView;
    }

    public final LoadListenerRegistry loadListenerRegistry() {
        // Returns through the same provider that the content loader and the content controller
        // were given.
        return this.loadListeners.get();
    }

    public final ImpressionListenerRegistry impressionListenerRegistry() {
        // Returns through the same provider that the impression tracker reads.
        return this.impressionListeners.get();
    }
}
