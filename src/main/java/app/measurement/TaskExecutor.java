/*
 * Runs work on two lazily created threads: a worker thread that drains a priority queue and a
 * background thread that drains a FIFO queue. Each thread is started by the first post to it and
 * woken by later posts. The posting methods require the component to be started and wrap work in
 * PriorityFutureTask with an urgent flag. Callables submitted from the worker thread itself run
 * inline instead of being queued. awaitResult lets a caller post a runnable and block, with a
 * timeout, until a value appears in a shared reference.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.model8.tb_2;

public final class TaskExecutor extends LifecycleGuard
{
    public static final AtomicLong nextId = new AtomicLong(Long.MIN_VALUE);
    public final CrashHandler workerExceptionHandler;
    public final CrashHandler backgroundExceptionHandler;
    /**
     * Guards creating and waking both threads, so two threads posting at once cannot each start a
     * new thread.
     */
    public final Object lock;
    public final Semaphore semaphore;
    public final PriorityBlockingQueue<PriorityFutureTask<?>> workerQueue;
    public final LinkedBlockingQueue backgroundQueue;
    /**
     * Null until the first enqueue; compared against Thread.currentThread() to tell whether a call
     * is already running on the worker thread.
     */
    public WorkerThread workerThread;
    public WorkerThread backgroundThread;

    public TaskExecutor(AppMeasurementService paramAppMeasurementService)
    {
        super(paramAppMeasurementService);
        lock = new Object();
        semaphore = new Semaphore(2);
        workerQueue = new PriorityBlockingQueue<>();
        backgroundQueue = new LinkedBlockingQueue<>();
        int i;
        workerExceptionHandler = new CrashHandler(this,
                a.e_2.D(4,
                (i = a.e_2.C()) * 2 % i != 0 ? l2.a_2.g0(10, 122, "")
                : ""));
        int i1;
        backgroundExceptionHandler = new CrashHandler(this,
                a.e_2.D(1,
                (i1 = a.e_2.C()) * 2 % i1 != 0 ? tb_2.l(122, "")
                : ""));
    }

    /**
     * The task is queued before the thread check, so a newly started thread finds it waiting.
     * Because the check and creation happen under lock, only one worker thread is created here.
     */
    public final void enqueue(PriorityFutureTask<?> paramPriorityFutureTask)
    {
        synchronized (lock)
        {
            workerQueue.add(paramPriorityFutureTask);
            WorkerThread workerThread = this.workerThread;
            if (workerThread == null)
            {
                int v;
                this.workerThread = new WorkerThread(this,
                        w3.a0_2.w(2,
                        (v = w3.a0_2.v()) * 5 % v != 0 ? w3.a0_2.m(73, 85, "")
                        : ""), workerQueue);
                this.workerThread.setUncaughtExceptionHandler(workerExceptionHandler);
                this.workerThread.start();
            }
            else
            {
                // An existing thread may be idle on an empty queue, so it is woken to pick up the
                // new task.
                workerThread.wake();
            }
        }
    }

    /**
     * The runnable is posted while this thread holds the reference's monitor. A runnable that
     * synchronizes on the reference to notify therefore cannot do so before wait releases the
     * monitor.
     */
    public final <T> T awaitResult(AtomicReference<T> paramAtomicReference, long paramLong, String paramString, Runnable paramRunnable)
    {
        synchronized (paramAtomicReference)
        {
            getExecutor().postRunnable(paramRunnable);
            try
            {
                // paramLong is a timeout in milliseconds, and 0 waits with no limit; any wake-up
                // falls through to the read below.
                paramAtomicReference.wait(paramLong);
            }
            catch (InterruptedException localInterruptedException)
            {
                int i;
                getLogger().warnLogger.logMessage(new StringBuilder(a.e_2.N((i = a.e_2.M()) * 3 % i != 0
                        ? ob.b_2.j(83, 14,
                        "")
                        : "", 121, 2)).append(paramString).toString());
                // On interruption, a warning that includes paramString is logged and null is
                // returned without reading the reference.
                return null;
            }
        }
        T result = paramAtomicReference.get();
        // A null value here means the wait ran out or the posted work set nothing; the warning
        // includes paramString so the waiting call can be identified.
        if (result == null)
        {
            int i;
            getLogger().warnLogger.logMessage(new StringBuilder(a.e_2.N((i = a.e_2.M()) * 2 % i == 0 ? ""
                    : af.b_2.U(114, ""), 78, 4)).append(paramString).toString());
        }
        return result;
    }

    /**
     * Normal-priority callable. On the worker thread it runs at once, ahead of anything already
     * queued, and a warning is logged when queued tasks are overtaken this way.
     */
    public final PriorityFutureTask submitCallable(Callable paramCallable)
    {
        checkStarted();
        Preconditions.checkNotNull(paramCallable);
        int i;
        PriorityFutureTask localPriorityFutureTask = new PriorityFutureTask<>(this, paramCallable, false,
                ob.b_2.j(9, 2,
                (i = ob.b_2.i()) * 2 % i != 0 ? ob.b_2.j(108, 47, "") : ""));
        if (Thread.currentThread() == workerThread)
        {
            if (!workerQueue.isEmpty()) {
                AppLogger logger = getLogger();
                int i1 = ob.b_2.i();
                String message = ob.b_2.j(97, 4,
                        i1 * 4 % i1 == 0 ? ""
                        : w3.a0_2.w(12, ""));
                logger.warnLogger.logMessage(message);
            }
            localPriorityFutureTask.run();
            return localPriorityFutureTask;
        }
        enqueue(localPriorityFutureTask);
        return localPriorityFutureTask;
    }

    public final void postRunnable(Runnable paramRunnable)
    {
        checkStarted();
        Preconditions.checkNotNull(paramRunnable);
        int v;
        enqueue(new PriorityFutureTask<>(this, paramRunnable, false,
                w3.a0_2.w(1,
                (v = w3.a0_2.v()) * 4 % v == 0 ? "" : af.b_2.U(9, ""))));
    }

    /**
     * The background queue is FIFO, so these tasks run in posting order. The thread is created or
     * woken under the same lock used by enqueue.
     */
    public final void postToBackground(Runnable paramRunnable)
    {
        checkStarted();
        Preconditions.checkNotNull(paramRunnable);
        int j;
        PriorityFutureTask task = new PriorityFutureTask<>(this, paramRunnable, false,
                tb_2.l(1, (j = tb_2.j()) * 5 % j != 0 ? tb_2.l(8, "") : ""));
        synchronized (lock)
        {
            backgroundQueue.add(task);
            WorkerThread backgroundThread = this.backgroundThread;
            if (backgroundThread == null)
            {
                int j1;
                this.backgroundThread = new WorkerThread(this,
                        tb_2.l(4,
                        (j1 = tb_2.j()) * 3 % j1 != 0
                        ? com.google.android.gms.internal.measurement.c1.v(60, 57, "")
                        : ""), backgroundQueue);
                this.backgroundThread.setUncaughtExceptionHandler(backgroundExceptionHandler);
                this.backgroundThread.start();
            }
            else
            {
                backgroundThread.wake();
            }
        }
    }

    /**
     * Same as submitCallable, but with the urgent flag set and no warning when running inline
     * overtakes queued work.
     */
    public final PriorityFutureTask submitUrgentCallable(Callable paramCallable)
    {
        checkStarted();
        Preconditions.checkNotNull(paramCallable);
        int w;
        PriorityFutureTask localPriorityFutureTask = new PriorityFutureTask<>(this, paramCallable, true,
                y3.l8_2.x(2, 76,
                (w = y3.l8_2.w()) * 2 % w == 0 ? "" : l2.a_2.g0(33, 35, "")));
        if (Thread.currentThread() == workerThread)
        {
            localPriorityFutureTask.run();
        }
        else
        {
            enqueue(localPriorityFutureTask);
        }
        return localPriorityFutureTask;
    }

    public final void postUrgentRunnable(Runnable paramRunnable)
    {
        checkStarted();
        Preconditions.checkNotNull(paramRunnable);
        int i;
        enqueue(new PriorityFutureTask<>(this, paramRunnable, true,
                a.e_2.D(2,
                (i = a.e_2.C()) * 3 % i != 0 ? a.e_2.D(10, "") : "")));
    }

    public final boolean isWorkerThread()
    {
        return Thread.currentThread() == workerThread;
    }

    public final void checkOnBackgroundThread()
    {
        // Throws IllegalStateException unless called on the background thread, including before
        // that thread exists, because currentThread is never null.
        if (Thread.currentThread() != backgroundThread)
        {
            int f0;
            throw new IllegalStateException(l2.a_2.g0(3, 87,
                    (f0 = l2.a_2.f0()) * 3 % f0 != 0 ? w3.a0_2.m(58, 39, "")
                    : ""));
        }
    }

    @Override
    public final void checkOnWorkerThread()
    {
        // Throws IllegalStateException unless called on the worker thread; before the first
        // enqueue the worker thread is null, so every call throws.
        if (Thread.currentThread() != workerThread)
        {
            int v;
            throw new IllegalStateException(w3.a0_2.w(2,
                    (v = w3.a0_2.v()) * 4 % v != 0 ? tb_2.l(14, "")
                    : ""));
        }
    }

    @Override
    public final boolean isEligible()
    {
        return false;
    }
}
