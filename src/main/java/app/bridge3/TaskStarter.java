/*
 * When run, hands the task's target to its listener's onTextLines callback.
 */
package app.bridge3;

public final class TaskStarter implements Runnable {
    public TaskStarter(BridgeTask task) {
        this.task = task;
    }

    public final BridgeTask task;

    @Override
    public final void run() {
        task.listener.onTextLines(task.target);
    }
}
