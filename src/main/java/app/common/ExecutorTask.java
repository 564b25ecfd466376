/*
 * Pairs a Runnable with the Executor it must run on, as queued by SerialExecutor.
 */
package app.common;

import java.util.concurrent.Executor;

public final class ExecutorTask {
  public final Executor executor;
  public final Runnable task;

  public ExecutorTask(Executor executor, Runnable task) {
    this.executor = executor;
    this.task = task;
  }
}
