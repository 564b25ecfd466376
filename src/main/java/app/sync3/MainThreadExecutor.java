/*
 * Executor that runs each job later on the Android main thread by posting it to a handler bound to
 * the main Looper.
 */
package app.sync3;

import android.os.Looper;

import java.util.concurrent.Executor;

import app.os.LooperHandler;

public final class MainThreadExecutor implements Executor {

    public final LooperHandler handler = new LooperHandler(Looper.getMainLooper());

    @Override public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
