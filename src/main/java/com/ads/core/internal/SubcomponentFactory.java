/*
 * Holds a reference to the root component passed in at construction.
 */
package com.ads.core.internal;

public final class SubcomponentFactory {
    public final RootComponent parentComponent;

    public SubcomponentFactory(RootComponent parentComponent, Modules moduleSource) {
        this.parentComponent = parentComponent;
    }
}
