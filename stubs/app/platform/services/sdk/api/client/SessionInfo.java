package app.platform.services.sdk.api.client;

import android.content.Context;

import com.ads.core.internal.FrameProvider;

/** Stand-in for the ad SDK's session info. */
public record SessionInfo(Context context, FrameProvider frameProvider) {
}
