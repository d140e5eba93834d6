package com.ads.core.internal;

import android.content.Context;

/** Stand-in for the ad SDK's script bridge. */
public record ScriptBridge(Context context, RequestSpec requestSpec) {
}
