package app.common;

import java.util.concurrent.ExecutorService;

import app.analytics3.ForwardingExecutorService;

/** An executor service that hands every call to the service it wraps. */
public class ExecutorWrapper extends ForwardingExecutorService {
  public final ExecutorService delegate;

  public ExecutorWrapper(ExecutorService delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(command);
  }
}
