/*
 * Checks that PackageInfoContributor writes the application's package name under "pn" and the
 * version code under "vc", that the consumer load() yields fills a bundle the same way, and that
 * without package info only "pn" is written.
 */
package com.ads.core.internal;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageInfoContributorTest {
    /**
     * Each test gets fresh objects, since JUnit makes a new instance per test method.
     */
    private final ApplicationInfo app = new ApplicationInfo();
    private final Bundle bundle = new Bundle();

    @Test
    public void loadsItselfAndWritesPackageNameAndVersionCode() {
        app.packageName = "pkg.name";
        PackageInfo info = new PackageInfo();
        info.versionCode = 42;
        PackageInfoContributor contributor = new PackageInfoContributor(app, info);
        contributor.load().get().accept(bundle);
        assertEquals("pkg.name", bundle.getString("pn"));
        assertEquals(42, bundle.getInt("vc"));
    }

    @Test
    public void withoutPackageInfoLeavesOutVersionCode() {
        app.packageName = "pkg.name";
        new PackageInfoContributor(app, null).accept(bundle);
        assertEquals("pkg.name", bundle.getString("pn"));
        // containsKey rather than getInt: getInt returns 0 for a missing key and could not tell a
        // missing key from a zero version.
        assertFalse(bundle.containsKey("vc"));
    }
}
