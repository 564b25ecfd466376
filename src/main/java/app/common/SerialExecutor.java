package app.common;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.measurement.ActionTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class for serializing execution of tasks. Each task is run on the executor that was
 * given together with it.
 */
@KeepForSdk
public final class SerialExecutor {

  public final Object lock = new Object();
  public final ArrayDeque<ExecutorTask> pending = new ArrayDeque<>();
  public final AtomicReference<Runnable> currentExecutor = new AtomicReference<>();
  public boolean running;

  @KeepForSdk
  public final void execute(final Runnable task, final Executor executor) {
    synchronized (lock) {
      if (running) {
        pending.add(new ExecutorTask(executor, task));
        return;
      }
      running = true;
    }
    executeNow(task, executor);
  }

  /** Starts executing the next task. */
  public final void runNext() {
    ExecutorTask next;
    synchronized (lock) {
      if (pending.isEmpty()) {
        running = false;
        return;
      }
      next = pending.remove();
    }
    executeNow(next.task, next.executor);
  }

  /**
   * Wraps a task together with this queue and executes it with the given {@link Executor}; if the
   * executor rejects it, moves on to the next task.
   */
  public final void executeNow(final Runnable task, final Executor executor) {
    try {
      executor.execute(new ActionTask(this, task));
    } catch (RejectedExecutionException e) {
      runNext();
    }
  }
}
