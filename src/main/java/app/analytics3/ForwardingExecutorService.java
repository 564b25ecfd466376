/*
 * Implements every ExecutorService operation by forwarding it unchanged to the delegate of an
 * ExecutorWrapper, so submission, bulk invocation, shutdown and termination queries all act on
 * that wrapped executor. Each method casts this to ExecutorWrapper, so a subclass that is not an
 * ExecutorWrapper fails with ClassCastException on its first call. Results, futures and exceptions
 * come straight from the delegate; nothing is added or caught here.
 */
package app.analytics3;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.common.ExecutorWrapper;

public abstract class ForwardingExecutorService implements ExecutorService {
  public final String describe() {
    // toString routes here, so the text shown is the delegate's own description.
    return ((ExecutorWrapper) this).delegate.toString();
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    // Blocks for as long as the delegate blocks, and interruption propagates as thrown.
    return ((ExecutorWrapper) this).delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final List invokeAll(Collection tasks) throws InterruptedException {
    return ((ExecutorWrapper) this).delegate.invokeAll(tasks);
  }

  @Override
  public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    return ((ExecutorWrapper) this).delegate.invokeAny(tasks);
  }

  @Override
  public final boolean isShutdown() {
    return ((ExecutorWrapper) this).delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return ((ExecutorWrapper) this).delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    ((ExecutorWrapper) this).delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    // Returns the delegate's list of tasks that never started.
    return ((ExecutorWrapper) this).delegate.shutdownNow();
  }

  @Override
  public final Future submit(Runnable task) {
    return ((ExecutorWrapper) this).delegate.submit(task);
  }

  @Override
  public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
    return ((ExecutorWrapper) this).delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return ((ExecutorWrapper) this).delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final Future submit(Runnable task, Object result) {
    return ((ExecutorWrapper) this).delegate.submit(task, result);
  }

  @Override
  public final Future submit(Callable task) {
    return ((ExecutorWrapper) this).delegate.submit(task);
  }

  @Override
  public final String toString() {
    return describe();
  }
}
