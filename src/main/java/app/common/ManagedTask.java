package app.common;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.vision.o3_2;

import app.measurement.CallbackTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.sync3.TaskCanceller;

import app.sync3.TaskCompletionSource;

import app.sync3.TaskImpl;

import app.analytics3.ModuleRegistry;

import app.analytics3.CacheRegistry;

import barcode.BarcodeDetector;

import e8.MlKitException;

@KeepForSdk
public abstract class ManagedTask<A,B> implements i8.j_2 {

  public final AtomicInteger activeCount = new AtomicInteger(0);
  public final AtomicBoolean initialized = new AtomicBoolean(false);

  @KeepForSdk
  public final SerialExecutor taskQueue = new SerialExecutor();

  /**
   * Submit a task to be executed by the task queue with task abandoning.
   *
   * @param task Task object to be executed
   * @param cancelToken Token to cancel the task
   * @return Task output
   */
  @KeepForSdk
  public final TaskImpl<B> submit(Executor executor,
      final Callable<B> task, o3_2 cancelToken) {
    Preconditions.checkState(activeCount.get() > 0);
    if (cancelToken.i()) {
      TaskImpl canceled = new TaskImpl();
      canceled.trySetCanceled();
      return canceled;
    }
    final TaskCanceller cancellationSource = new TaskCanceller();
    final TaskCompletionSource<B> completionSource =
        new TaskCompletionSource<>(cancellationSource.taskHolder);
    Executor cancellableExecutor = new CancellableExecutor(executor, cancelToken, cancellationSource, completionSource);
      taskQueue.execute(() -> runTask(cancelToken, cancellationSource, task, completionSource), cancellableExecutor);
    return completionSource.task;
  }

  public final void runTask(
      o3_2 cancelToken, TaskCanceller cancellationSource, Callable<B> task,
      TaskCompletionSource completionSource) {
    if (cancelToken.i()) {
      cancellationSource.cancel();
      return;
    }
    B result;
    try {
      try {
        if (!initialized.get()) {
          BarcodeDetector detector = (BarcodeDetector) this;
          synchronized (detector) {
            detector.initState = detector.engine.zzc();
          }
          initialized.set(true);
        }
        if (cancelToken.i()) {
          cancellationSource.cancel();
          return;
        }
        result = task.call();
      } catch (RuntimeException r) {
        throw new MlKitException(c1.v(22, 2, ""), r);
      }
      if (cancelToken.i()) {
        cancellationSource.cancel();
        return;
      }
      completionSource.setResult(result);
    } catch (Exception e) {
      if (cancelToken.i()) {
        cancellationSource.cancel();
      } else {
        completionSource.setException(e);
      }
    }
  }


  /**
   * Release the task queue and the task.
   *
   * @param completionSource TaskCompletionSource to notify the caller
   */
  public final void release(TaskCompletionSource completionSource) {
    int remaining = activeCount.decrementAndGet();
    Preconditions.checkState(remaining >= 0);
    if (remaining == 0) {
      BarcodeDetector detector = (BarcodeDetector) this;
      synchronized (detector) {
        detector.engine.zzb();
        BarcodeDetector.released = true;
      }
      initialized.set(false);
    }
    ModuleRegistry.REGISTRY.clear();
    CacheRegistry.CACHE.clear();
    completionSource.setResult(null);
  }

  @Override
  public final void d(TaskCompletionSource source) {
    release(source);
  }

  /**
   * Submit a task to be executed by the task queue. If we enqueue this task into the task queue
   * (instead of execute on the caller thread directly), we can make sure the tasks are processed by
   * the {@link ManagedTask} sequentially.
   */
  @KeepForSdk
  public final void enqueue(Executor executor) {
    Preconditions.checkState(activeCount.get() > 0);
    TaskCompletionSource<A> completionSource =
        new TaskCompletionSource<>();
    Runnable task = new CallbackTask(this, completionSource);
    taskQueue.execute(task, executor);
  }
}
