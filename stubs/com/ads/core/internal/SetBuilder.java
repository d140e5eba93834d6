package com.ads.core.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Stand-in for the ad SDK's builder of a provided set. */
public final class SetBuilder<T> {
    public final List<Provider<T>> individual;
    public final List<Provider<Set<T>>> collections;

    public SetBuilder(int individual, int collections) {
        this.individual = new ArrayList<>(individual);
        this.collections = new ArrayList<>(collections);
    }

    public Provider<Set<T>> build() {
        return new ProvidedSet<>(individual, collections);
    }
}
