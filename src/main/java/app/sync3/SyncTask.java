package app.sync3;

/** Work that a {@link SyncHolder} runs under its lock. */
public interface SyncTask {
    void runTask();
}
