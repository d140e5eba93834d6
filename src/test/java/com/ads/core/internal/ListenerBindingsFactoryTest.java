/*
 * Checks ListenerBindingsFactory, built from three suppliers (listener, executor, json): with a
 * json object it yields one binding carrying the supplied listener and executor, and with a null
 * json it yields an empty set, though the other two suppliers are still called.
 */
package com.ads.core.internal;

import static org.junit.Assert.*;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerBindingsFactoryTest {
    @Test
    public void bindsTheListenerOnTheExecutor() {
        Listener listener = new Listener(null, null, null, null, null);
        // A direct executor; only its identity is compared below.
        Executor executor = Runnable::run;
        // The raw Set cast lets the result be read as bindings whatever the factory's declared
        // type.
        Set<Binding<?>> set = (Set) new ListenerBindingsFactory(() -> listener, () -> executor, JSONObject::new).get();
        Binding<?> binding = set.iterator().next();
        assertEquals(1, set.size());
        assertSame(listener, binding.value);
        assertSame(executor, binding.executor);
    }

    @Test
    public void nullJsonGivesAnEmptySetButStillFetchesListenerAndExecutor() {
        int[] calls = {0};
        Set<?> set = (Set) new ListenerBindingsFactory(() -> {
            calls[0]++;
            return null;
        }, () -> {
            calls[0]++;
            return null;
        }, () -> null).get();
        assertTrue(set.isEmpty());
        // One call each from the listener supplier and the executor supplier.
        assertEquals(2, calls[0]);
    }
}
