package app.platform.services.sdk.api.client;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's reporter, which keeps and logs each report. */
public final class Reporter {
    public final List<String> reports = new ArrayList<>();

    public void report(Context context, String clientVersion, String payload, String requestId) {
        String report = clientVersion + " " + payload + " " + requestId;
        reports.add(report);
        Log.i("Reporter", report);
    }
}
