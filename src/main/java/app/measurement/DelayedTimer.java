/*
 * Base for one-shot delayed work: subclasses supply runTask, and scheduleDelayed posts a shared
 * SwitchTask to a single main-looper handler. Each schedule first cancels any pending post, so at
 * most one run is queued per timer.
 */
package app.measurement;

import android.os.Handler;

import app.model3.TextHelper;
import app.analytics3.AppUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.d1_2;

public abstract class DelayedTimer {
    /**
     * Shared by every timer and created lazily on first use; volatile so the unlocked check in
     * getHandler sees a fully built handler.
     */
    public static volatile d1_2 mainHandler;
    public final MeasurementContext appMeasurement;
    public final SwitchTask runnable;
    /**
     * Records the clock time when work was last scheduled; 0 means nothing is pending.
     */
    public volatile long lastRunTime;

    public DelayedTimer(MeasurementContext appMeasurement2) {
        Preconditions.checkNotNull(appMeasurement2);
        this.appMeasurement = appMeasurement2;
        this.runnable = new SwitchTask(this, appMeasurement2, 0 );
    }

    public abstract void runTask();

    public final void cancel() {
        // Clears the timestamp before removing the callback, so the timer reads as idle once
        // cancel returns.
        this.lastRunTime = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void scheduleDelayed(long delay) {
        cancel();
        // A negative delay just cancels: no post, and lastRunTime stays 0.
        if (delay >= 0) {
            this.lastRunTime = this.appMeasurement.getClock().currentTimeMillis();
            // postDelayed returns false when the looper cannot take the message; that failure is
            // only logged with the delay, and lastRunTime keeps its new value.
            if (!getHandler().postDelayed(this.runnable, delay)) {
                LogHelper logger = this.appMeasurement.getLogger().errorLogger;
                int k = TextHelper.getSeed();
                logger.logWithValue(delay, TextHelper.fillPattern(79, 1, k*(3)%(k) == 0 ? "" : AppUtils.decryptStringC(122, 51, "")));
            }
        }
    }

    public final Handler getHandler() {
        Handler handler;
        // Double-checked locking: the fast path skips the lock once the handler exists, and the
        // check inside the lock stops two threads from each creating one.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTimer.class) {
            if (mainHandler == null) {
                mainHandler = new d1_2(this.appMeasurement.getContext().getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }
}
