package app.util;

import android.util.Log;

/** Debug messages tagged with the class of the object they are about. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void write(Object source, String message) {
        Log.d(source.getClass().getSimpleName(), message);
    }
}
