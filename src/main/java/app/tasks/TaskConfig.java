package app.tasks;

/**
 * How a background task shows itself while it runs: a silent task shows no waiting dialog, any other
 * shows one with the message (resolved as a configured attribute before it is shown).
 */
public class TaskConfig {

    /** True where the task runs with no waiting dialog. */
    public final boolean silent;

    /** The waiting dialog's message. */
    public final String message;

    public TaskConfig(boolean silent, String message) {
        this.silent = silent;
        this.message = message;
    }
}
