package com.ads.core.internal;

/**
 * Stand-in for the ad SDK's caching provider: it calls the wrapped provider once and keeps the
 * value.
 */
public final class CachedProvider<T> implements Provider<T>, LazyValue<T> {
    private Provider<T> provider;
    private T value;

    private CachedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return new CachedProvider<>(provider);
    }

    public static <T> LazyValue<T> lazy(Provider<T> provider) {
        return new CachedProvider<>(provider);
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
