/*
 * Checks that NullFallbackFunction.INSTANCE maps a throwable to a result whose get() returns null.
 */
package com.ads.core.internal;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NullFallbackFunctionTest {
    @Test
    public void anyThrowableYieldsANullResult() {
        assertNull(NullFallbackFunction.INSTANCE.apply(new IllegalStateException()).get());
    }
}
