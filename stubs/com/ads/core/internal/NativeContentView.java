package com.ads.core.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's native content view. */
public record NativeContentView(ContentLoader loader, Context context, LayoutInfo layoutInfo, View view,
        ViewDescriptor descriptor, ViewBinder binder, RendererFactory rendererFactory,
        PlaybackListenerRegistry playbackListeners, LazyValue<OverlayController> overlayController,
        Executor executor) implements ContentView {
}
