/*
 * Builds one MonitorComponentImpl from a parent component (context, shared component, request id),
 * a context module (json, empty event payload, slot name), a view holder and a module source. It
 * then checks how many bindings each part wires, which objects are made new on each call and which
 * are cached, and that a report task carries the version, json and request id to the reporter.
 */
package com.ads.core.internal;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.platform.services.sdk.api.client.Services;

@RunWith(RobolectricTestRunner.class)
public class MonitorComponentImplTest {
    /**
     * One component per test instance; the registry checks rely on it caching between calls.
     */
    private final MonitorComponentImpl component = component();

    private static MonitorComponentImpl component() {
        Context context = RuntimeEnvironment.getApplication();
        // The json {"k":1} appears, serialized, in the expected report text.
        ContextModule module = new ContextModule(new JSONObject(Collections.singletonMap("k", 1)),
                new EventPayload(new EventData(Collections.emptyList())), "slot");
        return new MonitorComponentImpl(new ParentComponent(context, new SharedComponent("7.1"), "req-9"), module,
                new ViewHolderModule(new View(context)), new ModuleSource());
    }

    @Test
    public void taskRunnerHoldsElevenBindingsAndReportReachesReporter() {
        TaskRunner runner = component.createTaskRunner();
        assertEquals(11, runner.bindings().size());
        // Only report tasks are run; the other bindings are left alone.
        for (Binding<Task> binding : runner.bindings()) {
            if (binding.value instanceof ReportTask) {
                binding.value.run();
            }
        }
        // The expected text joins the shared component's "7.1", the module's json and the parent's
        // "req-9" with single spaces.
        assertTrue(Services.instance.reporter.reports.contains("7.1 {\"k\":1} req-9"));
    }

    @Test
    public void eachHubGetsItsOwnTaskRunnerOverSharedRegistries() {
        EventHub first = component.createEventHub();
        EventHub second = component.createEventHub();
        // Task runners are made per hub, while the click listener registry is one instance shared
        // by both hubs.
        assertNotSame(first.taskRunner(), second.taskRunner());
        assertSame(first.clickListeners(), second.clickListeners());
        assertEquals(3, first.displayListeners().bindings().size());
    }

    @Test
    public void contentViewGetsItsOverlayControllerOnceTheCycleIsClosed() {
        NativeContentView view = (NativeContentView) component.createContentView();
        // The overlay controller must already be set when the view is returned.
        assertNotNull(view.overlayController().get());
        // Each created content view gets its own loader.
        assertNotSame(view.loader(), ((NativeContentView) component.createContentView()).loader());
    }

    @Test
    public void registriesHoldEverySourceAndAreCached() {
        // Load: the view tracker and the script listener; impression: 2 parent, layout, monitor, listener.
        assertEquals(2, component.loadListenerRegistry().bindings().size());
        assertEquals(5, component.impressionListenerRegistry().bindings().size());
        // Asking twice returns the same registry, so its bindings are built once per component.
        assertSame(component.loadListenerRegistry(), component.loadListenerRegistry());
    }
}
