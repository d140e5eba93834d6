package app.platform.services.sdk.api.client;

/** Stand-in for the ad SDK's client services. */
public final class Services {
    public final static Services instance = new Services();
    public final Reporter reporter = new Reporter();
}
