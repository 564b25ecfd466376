/*
 * Blocks the calling thread until a Task finishes or a short wait runs out, then returns the
 * result or throws. await attaches a CountDownListener built around a one-count latch, running it
 * on the shared executor. It waits 3 seconds on the main thread or 4 seconds elsewhere, then
 * checks the task state in order: success, cancelled, completed with failure, and otherwise
 * timeout. Every throwable, including checked TimeoutException and InterruptedException, leaves
 * through sneakyThrow unwrapped.
 */
package app.telemetry;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.actions.AppUtils;
import app.format.ResourceUtils;
import app.sync3.Task;
import app.tasks.CountDownListener;
import app.util.AppConfig;

public final class TaskAwaiter {
    public static final ExecutorService executor;

    static {
        int code = AppUtils.getCodeW();
        executor = ExecutorFactory.create(AppUtils.xorStringShifted(4, 70,
                code * 2 % code == 0 ? "" : AppConfig.xorWithKey("", 85, 96)));
    }

    public static <T> T await(Task<T> task) {
        try {
            CountDownLatch latch = new CountDownLatch(1);
            CountDownListener countDownListener = new CountDownListener(latch);
            task.continueWith(executor, countDownListener);

            // The main thread gets the shorter limit, because waiting there blocks the UI.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                latch.await(3, TimeUnit.SECONDS);
            } else {
                latch.await(4, TimeUnit.SECONDS);
            }

            // The latch's return value is ignored, so only the task state decides the outcome; a
            // task that finishes right after the wait expires is still reported by its state.
            if (task.isSuccessful()) {
                return task.getResult();
            }

            if (task.isCanceled()) {
                int flags = app.analytics3.AppUtils.getFlagsL();
                throw new CancellationException(app.analytics3.AppUtils.decryptStringC(2, 122,
                        flags * 4 % flags != 0 ? ResourceUtils.decodeText(72, "") : ""));
            }

            if (task.isComplete()) {
                throw new IllegalStateException(task.getException());
            }

            throw new TimeoutException();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
