/*
 * Wraps another Executor so that a failed submission still settles the pending task. If the inner
 * executor throws a RuntimeException, the cancellation source is cancelled when the token's i() is
 * true. Otherwise the completion source receives the exception. The exception is then rethrown
 * either way.
 */
package app.common;

import com.google.android.gms.internal.vision.o3_2;

import java.util.concurrent.Executor;

import app.sync3.TaskCanceller;

import app.sync3.TaskCompletionSource;

public final class CancellableExecutor implements Executor {
    public final o3_2 cancelToken;
    public final TaskCanceller cancellationSource;
    public final Executor executor;
    public final TaskCompletionSource completionSource;

    public CancellableExecutor(Executor executor, o3_2 cancelToken, TaskCanceller cancellationSource, TaskCompletionSource completionSource) {
        this.executor = executor;
        this.cancelToken = cancelToken;
        this.cancellationSource = cancellationSource;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RuntimeException e) {
            if (this.cancelToken.i()) {
                this.cancellationSource.cancel();
            } else {
                this.completionSource.setException(e);
            }
            // Rethrowing lets SerialExecutor.executeNow catch a RejectedExecutionException and
            // move on to the next queued task instead of stalling.
            throw e;
        }
    }
}
