package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's task runner over a set of task bindings. */
public record TaskRunner(Set<Binding<Task>> bindings) {
}
