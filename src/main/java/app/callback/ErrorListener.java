package app.callback;

/** Told of an error that a task raised while it ran. */
public interface ErrorListener {
    void onError(Throwable error);
}
