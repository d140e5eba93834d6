package com.ads.core.internal;

/**
 * Stand-in for the ad SDK's provider that answers through a delegate set later, to close a cycle.
 */
public final class DelegateProvider<T> implements Provider<T> {
    private Provider<T> delegate;

    public static <T> void setDelegate(Provider<T> delegateProvider, Provider<T> delegate) {
        ((DelegateProvider<T>) delegateProvider).delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
