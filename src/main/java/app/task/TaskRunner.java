package app.task;

/**
 * Work that a kinded task runs by calling {@link #execute()}; {@link #mode} is the mode that all runners
 * currently run in (0 by default), which a runner may read while it executes.
 */
public abstract class TaskRunner {
    public static volatile int mode;

    /** Does the runner's work. */
    public abstract void execute();
}
