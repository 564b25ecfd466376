package app.telemetry;

import android.util.Log;

/**
 * Traces the steps of the telemetry code: each call logs the calling method at the given
 * android.util.Log priority, when that priority is enabled for the tag.
 */
public final class Tracer {

    private static final String TAG = "Tracer";

    private Tracer() {
    }

    public static void log(int priority) {
        if (!Log.isLoggable(TAG, priority)) {
            return;
        }
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String where = trace.length > 1
                ? trace[1].getClassName() + "." + trace[1].getMethodName() + ":" + trace[1].getLineNumber()
                : "";
        Log.println(priority, TAG, where);
    }
}
