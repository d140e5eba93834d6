/*
 * Checks that ListenerDispatchFunction passes each event entry's value, in order, to the handler
 * registered under the entry's name, skips names that have no handler, and returns a result
 * holding the same payload it was given.
 */
package com.ads.core.internal;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerDispatchFunctionTest {
    @Test
    public void routesEachEntryToItsHandlerSkipsTheRestAndHandsThePayloadOn() {
        List<Object> seen = new ArrayList<>();
        // The handler only records every value it gets.
        ListenerHandler handler = seen::add;
        EventPayload payload = new EventPayload(new EventData(Arrays.asList(new EventEntry("click", 1),
                new EventEntry("none", 2), new EventEntry("click", 3))));
        ListenableResult<?> result = new ListenerDispatchFunction(Collections.singletonMap("click", handler)).apply(payload);
        // Entry "none" has no handler, so only values 1 and 3 arrive, in list order.
        assertEquals(Arrays.asList(1, 3), seen);
        assertSame(payload, result.get());
    }
}
