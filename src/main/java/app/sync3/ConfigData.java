package app.sync3;

/** Told when a task is canceled. */
public interface ConfigData {
    void onCanceled();
}
