package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the handler of the main thread that {@link MainThreadPoster} creates once, under {@link #lock}.
 */
public final class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    /** A handler on the given looper whose messages are not held back by sync barriers where the platform allows. */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
