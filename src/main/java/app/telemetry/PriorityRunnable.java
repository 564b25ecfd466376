/*
 * Sets the running thread's priority to 10, the background level, and then calls the subclass's
 * runTask.
 */
package app.telemetry;

public abstract class PriorityRunnable
implements Runnable
{
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        this.runTask();
    }

    public abstract void runTask();
}
