package async;

/** Told the outcome of a {@link Deferred}: its value, or why it failed. */
public interface Callback<T> {

    void onSuccess(T value);

    void onFailure(Throwable error);
}
