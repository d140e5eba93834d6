package b.d.b.a.a;

/**
 * Stand-in for the ad SDK's interstitial listener (the ad service is not rebuilt here): a() the ad
 * was closed, a(int) it failed to load, d() it loaded.
 */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
