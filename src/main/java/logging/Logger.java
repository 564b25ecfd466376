package logging;

import android.util.Log;

/** Debug logging of the scanning part, on when the platform's log level allows it. */
public final class Logger {

    private static final String TAG = "Scan";

    private Logger() {
    }

    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag == null || tag.isEmpty() ? TAG : tag, Log.DEBUG);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
