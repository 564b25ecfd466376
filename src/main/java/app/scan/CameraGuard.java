package app.scan;

import android.os.SystemClock;

/**
 * Watches the camera between results: reset starts the watch over from now.
 */
public final class CameraGuard {

    /** When the watch started, in milliseconds since boot. */
    public long since = SystemClock.elapsedRealtime();

    public void reset() {
        since = SystemClock.elapsedRealtime();
    }

    /** Milliseconds since the watch started. */
    public long elapsed() {
        return SystemClock.elapsedRealtime() - since;
    }
}
