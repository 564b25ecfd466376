/*
 * Posts Runnables to the Android main thread through one lazily created shared instance.
 * getInstance and postToMain each use double-checked locking: instance_ is created under the class
 * monitor, and the shared HandlerHolder's handler is built on the main looper under the holder's
 * lock, then reused.
 */
package app.core;

import android.os.Looper;

import androidx.datastore.preferences.protobuf.n_2;

public final class MainThreadPoster extends n_2 {
    public static volatile MainThreadPoster instance_;
    public final HandlerHolder handlerHolder = new HandlerHolder();

    public MainThreadPoster() {
        super(0);
    }

    public static MainThreadPoster getInstance() {
        if (instance_ != null) {
            return instance_;
        }
        synchronized (MainThreadPoster.class) {
            if (instance_ == null) {
                instance_ = new MainThreadPoster();
            }
        }
        return instance_;
    }

    public final void postToMain(Runnable target) {
        HandlerHolder handlerHolder = this.handlerHolder;
        if (handlerHolder.handler == null) {
            synchronized (handlerHolder.lock) {
                if (handlerHolder.handler == null) {
                    handlerHolder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Each call posts; target runs later on the main thread, after this method returns, even
        // when it is called from the main thread.
        handlerHolder.handler.post(target);
    }
}
