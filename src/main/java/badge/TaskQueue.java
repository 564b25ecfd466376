package badge;

import android.os.Handler;
import android.os.Looper;

/** Runs posted work in order on the main thread. */
public final class TaskQueue {
    public final Handler handler;

    public TaskQueue() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Runs the work on the main thread after the work posted before it. */
    public final void post(Runnable work) {
        handler.post(work);
    }
}
