package app.platform.services.sdk.api.client.events;

/** Stand-in for the ad SDK's overlay listener. */
public interface OverlayListener {
}
