package com.ads.core.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's native content view factory. */
public record NativeContentViewFactory(Provider<ContentLoader> loader, Provider<Context> context,
        Provider<LayoutInfo> layoutInfo, Provider<View> view, Provider<ViewDescriptor> descriptor,
        Provider<ViewBinder> binder, Provider<RendererFactory> rendererFactory,
        Provider<PlaybackListenerRegistry> playbackListeners, Provider<OverlayController> overlayController,
        Provider<Executor> executor) implements Factory<NativeContentView> {
    @Override
    public NativeContentView get() {
        // The overlay controller stays unresolved: its own factory needs this view.
        return new NativeContentView(loader.get(), context.get(), layoutInfo.get(), view.get(),
                descriptor.get(), binder.get(), rendererFactory.get(), playbackListeners.get(),
                CachedProvider.lazy(overlayController), executor.get());
    }
}
