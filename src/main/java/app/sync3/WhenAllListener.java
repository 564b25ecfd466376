/*
 * Counts the outcomes of a group of tasks and finishes task once successes, failures and cancels
 * add up to totalCount. Each callback updates its counter under lock and then calls
 * checkCompletion. A recorded failure takes precedence over cancellation, which takes precedence
 * over success.
 */
package app.sync3;

import com.google.android.gms.internal.measurement.c1;

import java.util.concurrent.ExecutionException;

import app.model3.TextHelper;
import app.util.AppUtils;

public final class WhenAllListener<T> implements ConfigManager, OnFailureListener, ConfigData {
    public final int totalCount;
    public final TaskImpl task;
    public final Object lock = new Object();
    /**
     * Counters change only under lock, and each callback calls checkCompletion while still holding
     * it.
     */
    public int successCount;
    public int failureCount;
    public int cancelCount;
    /**
     * Last failure reported; an earlier one is overwritten but still counted in failureCount.
     */
    public Exception exception;
    public boolean anyCanceled;

    public WhenAllListener(int totalCount, TaskImpl taskImpl) {
        this.totalCount = totalCount;
        this.task = taskImpl;
    }

    @Override // app.sync3.ConfigManager
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    @Override // app.sync3.OnFailureListener
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exception;
            checkCompletion();
        }
    }

    @Override // app.sync3.ConfigData
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.anyCanceled = true;
            checkCompletion();
        }
    }

    public final void checkCompletion() {
        // Nothing happens until every task has reported; e.g. with totalCount 3 and counts 1, 1
        // and 0 the sum is 2, so it returns.
        if (this.successCount + this.failureCount + this.cancelCount != this.totalCount) {
            return;
        }
        Exception exception = this.exception;
        if (exception != null) {
            int i = TextHelper.seed();
            // Message puts failureCount, then helper text, then totalCount, e.g. 1 and 3 for one
            // failure out of three; the last recorded exception becomes the cause.
            StringBuilder builder = new StringBuilder().append(this.failureCount)
                    .append(TextHelper.shiftText(27, 4, i * 4 % i != 0 ? c1.v(83, 40, "") : ""))
                    .append(this.totalCount);
            int i2 = TextHelper.seed();
            this.task.setException(new ExecutionException(
                    AppUtils.appendSubstring(79, 5, i2 * 2 % i2 == 0 ? "" :
                            TextHelper.shiftText(31, 58, ""), builder),
                    this.exception));
        } else if (this.anyCanceled) {
            // With no failure, a single cancel cancels the combined task; only when all tasks
            // succeeded does it succeed with null.
            this.task.trySetCanceled();
        } else {
            this.task.setResult(null);
        }
    }
}
