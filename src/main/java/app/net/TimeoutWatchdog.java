/*
 * Runs a background timer that calls onTimeout on a listener unless its latch is counted down
 * within timeoutMs. The thread starts from the constructor. The listener is held weakly, so the
 * watchdog does not keep it alive, and if it has been collected nothing happens.
 */
package app.net;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {

    public final WeakReference<TimeoutListener> owner;
    public final long timeoutMs;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutWatchdog(TimeoutListener timeoutListener, long timeoutMs) {
        this.owner = new WeakReference<>(timeoutListener);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // start comes last so every field is assigned before run can read it.
        start();
    }

    @Override
    public final void run() {
        TimeoutListener timeoutListener;
        try {
            // await returns false only when the time elapses with the count still at 1, so one
            // countDown stops the callback. With timeoutMs 500, a countDown at 300 ms means no
            // callback.
            if (!this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS) && (timeoutListener = (TimeoutListener) this.owner.get()) != null) {
                timeoutListener.onTimeout();
                this.timedOut = true;
            }
        } catch (InterruptedException e) {
            // An interrupt is treated the same as an expired timeout.
            TimeoutListener timeoutListener2 = (TimeoutListener) this.owner.get();
            if (timeoutListener2 != null) {
                timeoutListener2.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
