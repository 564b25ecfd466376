/*
 * Delegates thread creation but wraps each Runnable in a type-0 DispatchRunnable. As a result,
 * every new thread resets ComponentState.queue before running its work.
 */
package app.common;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;

  public WrappingThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    return delegate.newThread(new DispatchRunnable(runnable, 0));
  }
}
