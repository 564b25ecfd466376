package app.sync3;

/** Waits for a task: told once the task is complete. */
public interface SessionRecord {
    void onComplete(Task task);
}
