package b.d.b.a.a;

import java.util.HashSet;

/**
 * Stand-in for the ad SDK's ad request and its builder d.a_2 (the ad service is not rebuilt here).
 */
public class d {
    public final HashSet<String> testDevices;

    public d(a_2 builder) {
        this.testDevices = new HashSet<>(builder.a.d);
    }

    public static class a_2 {
        public final Params a = new Params();

        public d a() {
            return new d(this);
        }
    }

    public static class Params {
        public final HashSet<String> d = new HashSet<>();
    }
}
