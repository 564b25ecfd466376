package app.sync3;

/** Told the result of a task that succeeded. */
public interface ConfigManager<TResult> {
    void onSuccess(TResult result);
}
