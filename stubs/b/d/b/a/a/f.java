package b.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad (the ad service is not rebuilt here). Offline, every
 * load ends in "no fill", so no ad is ever loaded or shown.
 */
public class f {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public String unitId;
    public b_2 listener;

    public f(Context context) {
        this.context = context;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d request) {
        if (listener != null) {
            listener.a(ERROR_CODE_NO_FILL);
        }
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
