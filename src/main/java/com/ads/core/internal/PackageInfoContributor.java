/*
 * Writes the app's package name, and the version code when package info is present, into a Bundle.
 * load hands this same object back as the consumer, inside an already-built result.
 */
package com.ads.core.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoContributor implements ValueConsumer, AsyncSupplier<ValueConsumer<Bundle>> {
    public final ApplicationInfo appinfo;
    public final PackageInfo pkgInfo;

    public PackageInfoContributor(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.appinfo = applicationInfo;
        this.pkgInfo = packageInfo;
    }

    @Override
    public final ListenableResult<ValueConsumer<Bundle>> load() {
        return new ListenableResult<>(this);
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle)obj;
        String s = this.appinfo.packageName;
        PackageInfo packageInfo = this.pkgInfo;
        // With null PackageInfo the "vc" key is left out rather than given a default, so readers
        // of the bundle may find it missing.
        Integer vc = packageInfo == null ? null : Integer.valueOf(packageInfo.versionCode);
        bundle.putString("pn", s);
        if (vc != null) {
            bundle.putInt("vc", vc.intValue());
        }
    }

}
