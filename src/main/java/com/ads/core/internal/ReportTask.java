/*
 * Task that sends a report through the platform services reporter. It passes the context, the
 * client version from the environment, the settings payload as a string, and the request id from
 * the config.
 */
package com.ads.core.internal;

import android.content.Context;

public final class ReportTask implements Task {
    public final Context context;
    public final Environment config;
    public final Settings settings;
    public final Config deviceInfo;

    public ReportTask(Context context, Environment config, Settings settings, Config deviceInfo) {
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void run() {
        // The payload is converted with toString at run time, so it reflects the settings as they
        // are when the task runs.
        app.platform.services.sdk.api.client.Services.instance.reporter.report(this.context, this.config.clientVersion, this.settings.payload.toString(),
                this.deviceInfo.requestId);
    }
}
