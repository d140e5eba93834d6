package com.ads.core.internal;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's component shared by all ad views. Values the slice only passes along
 * are plain objects.
 */
public final class SharedComponent {
    public final EnvironmentModule environmentModule;
    public final Provider<Environment> environment;
    public final Provider<Executor> executor = ExecutorFactory.INSTANCE;
    public final Provider<TimeSource> timer = TimeSourceFactory.INSTANCE;
    public final Provider<Object> enginePool = Object::new;
    public final Provider<Object> options = Object::new;
    public final Provider<Object> frameOptions = Object::new;

    public SharedComponent(String clientVersion) {
        this.environmentModule = new EnvironmentModule(clientVersion);
        this.environment = new EnvironmentFactory(environmentModule);
    }
}
