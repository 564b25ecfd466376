package task;

/**
 * Told of the error of a task that failed.
 */
public interface FailureCallback {
    void onFailure(Exception e);
}
