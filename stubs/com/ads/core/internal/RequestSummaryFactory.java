package com.ads.core.internal;

/** Stand-in for the ad SDK's request summary factory. */
public record RequestSummaryFactory(Provider<Settings> settings,
        Provider<String> name) implements Factory<RequestSummary> {
    @Override
    public RequestSummary get() {
        return new RequestSummary(settings.get(), name.get());
    }
}
