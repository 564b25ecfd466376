/*
 * Callback given the task once it has finished, whatever the outcome.
 */
package app.sync3;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
