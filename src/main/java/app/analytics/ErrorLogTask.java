/*
 * When run, aborts the given ServiceConnectionManager with error code 2 and a decoded message, the
 * same code DispatchTask uses when a send fails.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.c1;

public final class ErrorLogTask implements Runnable {
    public final ServiceConnectionManager client;

    public ErrorLogTask(ServiceConnectionManager client) {
        this.client = client;
    }

    @Override
    public final void run() {
        int key = app.model3.TextHelper.seed();
        String message = app.model3.TextHelper.decode(33, 5, key * 2 % key != 0 ? c1.v(20, 91, "") : "");
        this.client.abort(2, message);
    }
}
