package app.common;

import android.util.Log;

/**
 * Writes the program's warnings to the platform log.
 */
public final class Logger {
    private static final String TAG = "Smart";

    public static final Logger instance = new Logger();

    public void log(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
