/*
 * Pool worker for TaskExecutor. It takes a permit from the executor's semaphore, then runs
 * PriorityFutureTasks polled from a shared queue, and gives up its slot after up to 30 seconds
 * idle with an empty queue. Giving up goes through detachWorker, which releases the permit, wakes
 * threads waiting on the executor lock and clears whichever executor field points at this thread.
 * The executor lock guards detaching and the last empty check, while this thread's own lock is
 * what wake notifies to cut an idle wait short.
 */
package app.measurement;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class WorkerThread extends Thread {
    /**
     * Set under the executor lock by the first detachWorker call, so the second call from run's
     * finally block releases no extra permit.
     */
    public boolean done = false;
    /**
     * Monitor used only for the idle wait and for wake, kept apart from the executor's lock.
     */
    public final Object lock;
    public final BlockingQueue<PriorityFutureTask<?>> queue;
    public final TaskExecutor owner;

    public WorkerThread(TaskExecutor taskExecutor, String string, BlockingQueue blockingQueue) {
        super();
        this.owner = taskExecutor;
        Preconditions.checkNotNull(string);
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        this.setName(string);
    }

    /**
     * Logs exception captured from blocking operation
     */
    public final void logInterruption(InterruptedException e) {
        LogHelper warnLogger = this.owner.getLogger().warnLogger;
        StringBuilder builder = androidx.camera.lifecycle.b_2.h(getName());
        int len = TextHelper.getLength();
        warnLogger.logWithValue(e, SdkHelper.appendLocalized(4, (len * 2 % len != 0 ? ScanHelper.xorWithKey("", 119, 58) : ""), builder));
    }

    /**
     * Worker clean up procedure for whenever unexpected error occurs or
     * worker is idle for specified amount of time.
     */
    public final void detachWorker() {
        synchronized (this.owner.lock) {
            if (!this.done) {
                TaskExecutor taskExecutor = this.owner;
                // Returns the permit taken at the start of run, so another worker can acquire it.
                taskExecutor.semaphore.release();
                TaskExecutor taskExecutor2 = this.owner;
                taskExecutor2.lock.notifyAll();
                TaskExecutor taskExecutor3 = this.owner;
                // The executor refers to this thread through one of two fields, and only the
                // matching field is cleared. A thread found in neither only logs an error, but it
                // is still marked done.
                if (this == taskExecutor3.workerThread) {
                    taskExecutor3.workerThread = null;
                } else if (this == taskExecutor3.backgroundThread) {
                    taskExecutor3.backgroundThread = null;
                } else {
                    LogHelper errorLogger = this.owner.getLogger().errorLogger;
                    int len = com.google.android.gms.internal.measurement.c1.u();
                    errorLogger.logMessage(com.google.android.gms.internal.measurement.c1.v(21, 4, (len * 3 % len == 0 ? "" : ScanHelper.xorTransform(122, ""))));
                }
                this.done = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean interrupted = false;
        while (!interrupted) {
            try {
                // The flag becomes true only after acquire succeeds, so each interrupt is logged
                // and the acquire is retried.
                this.owner.semaphore.acquire();
                interrupted = true;
            } catch (InterruptedException e) {
                logInterruption(e);
            }
        }
        try {
            // The starting priority is captured once. Background tasks run at that priority and
            // every other task runs at 10, so priority is reset before each task.
            int priority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityFutureTask<?> priorityFutureTask = this.queue.poll();
                if (priorityFutureTask != null) {
                    Process.setThreadPriority(priorityFutureTask.isBackground ? priority : 10);
                    priorityFutureTask.run();
                } else {
                    // Idle for up to 30 seconds before giving up the worker slot
                    synchronized (this.lock) {
                        // Rechecking under the lock skips the wait if a task arrived after the
                        // poll, because wake notifies this same lock.
                        if (this.queue.peek() == null) {
                            try {
                                this.lock.wait(30000L);
                            } catch (InterruptedException e) {
                                logInterruption(e);
                            }
                        }
                    }
                    // The check and the detach happen under the executor lock that detachWorker
                    // also takes, so no other holder of that lock can act between them.
                    synchronized (this.owner.lock) {
                        if (this.queue.peek() == null) {
                            detachWorker();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when a task throws. After a normal detach, the done flag makes this call
            // do nothing.
            detachWorker();
        }
    }

    /**
     * Wakes up the worker if it waits for new tasks.
     */
    public final void wake() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }
}
