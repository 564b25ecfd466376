package app.common;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Callable;

import app.os.LooperHandler;

import app.analytics.DelegateTask;

import app.sync3.TaskCompletionSource;

import app.sync3.TaskImpl;

import app.util.AppConfig;

/**
 * BackgroundThread is a thread that can be used to submit background tasks to execute outside
 * of the main or UI thread.
 */
@KeepForSdk
public final class BackgroundThread {

  public static final Object LOCK = new Object();
  public static BackgroundThread instance;

  public final LooperHandler handler;

  public BackgroundThread(Looper looper) {
    handler = new LooperHandler(looper);
  }

  /**
   * Returns the singleton instance of the {@link BackgroundThread}.
   */
  @KeepForSdk
  public static BackgroundThread getInstance() {
    synchronized (LOCK) {
      if (instance == null) {
        HandlerThread looper = new HandlerThread(AppConfig.xorTransform(3, ""), 9);
        looper.start();
        instance = new BackgroundThread(looper.getLooper());
      }
      return instance;
    }
  }

  /**
   * Runs the given {@link Callable} on the background executor and exposes its result as a task.
   *
   * @param callable a Callable which does not return a Task.
   * @param <T> the Object type returned by the Task.
   */
  @KeepForSdk
  public static <T extends Object> TaskImpl<T> submit(final Callable<T> callable) {
    TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();

    DelegateTask task = new DelegateTask(callable, completionSource, 3);

    BackgroundExecutor.INSTANCE.execute(task);
    return completionSource.task;
  }
}
