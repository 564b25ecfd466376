package camera;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A worker thread that the camera's preview frames are handed to; stop ends it.
 */
public final class FrameWorker {
    private final HandlerThread thread;
    public final Handler handler;

    public FrameWorker(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    /** Hands a frame's work to the thread. */
    public void post(Runnable work) {
        handler.post(work);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }
}
