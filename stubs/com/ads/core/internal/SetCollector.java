package com.ads.core.internal;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the ad SDK's set collector. */
public final class SetCollector<T> {
    private final Set<T> set;

    public SetCollector(int size) {
        this.set = new LinkedHashSet<>(size);
    }

    public void add(T value) {
        set.add(value);
    }

    public void addAll(Collection<? extends T> values) {
        set.addAll(values);
    }

    public Set<T> build() {
        return set;
    }
}
