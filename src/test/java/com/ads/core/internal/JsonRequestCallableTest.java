/*
 * Checks that JsonRequestCallable hands its RequestData's contributor the source, the params and a
 * new JSONObject, returns that same object wrapped, builds a new one on each call, and returns an
 * empty object when there is no contributor.
 */
package com.ads.core.internal;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonRequestCallableTest {
    @Test
    public void contributorFillsAFreshObjectOnEveryCall() {
        // Records the three arguments the contributor receives, in the order source, params, json.
        Object[] seen = new Object[3];
        JsonRequestCallable callable = new JsonRequestCallable(new RequestData((source, params, json) -> {
            seen[0] = source;
            seen[1] = params;
            seen[2] = json;
        }, "source", "params"));
        JSONObject json = ((ResultWrapper) callable.call()).json;
        assertArrayEquals(new Object[] {"source", "params", json}, seen);
        // A second call must give a different object, so fields from one call never reach the
        // next.
        assertNotSame(json, ((ResultWrapper) callable.call()).json);
    }

    @Test
    public void withoutContributorTheWrappedObjectIsEmpty() {
        // length 0 means no keys were added.
        assertEquals(0, ((ResultWrapper) new JsonRequestCallable(new RequestData(null, null, null)).call()).json.length());
    }
}
