package com.ads.core.internal;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the ad SDK's provided set: the union of its single values and its sets. */
public final class ProvidedSet<T> implements Provider<Set<T>> {
    private final List<Provider<T>> individual;
    private final List<Provider<Set<T>>> collections;

    ProvidedSet(List<Provider<T>> individual, List<Provider<Set<T>>> collections) {
        this.individual = individual;
        this.collections = collections;
    }

    public static <T> SetBuilder<T> builder(int individual, int collections) {
        return new SetBuilder<>(individual, collections);
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (Provider<T> provider : individual) {
            set.add(provider.get());
        }
        for (Provider<Set<T>> provider : collections) {
            set.addAll(provider.get());
        }
        return set;
    }
}
