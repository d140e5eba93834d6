package com.ads.core.internal;

import java.util.Set;

/** Stand-in for the ad SDK's resume listener registry, which keeps its bindings. */
public record ResumeListenerRegistry(Set<Binding<ResumeListener>> bindings) {
}
