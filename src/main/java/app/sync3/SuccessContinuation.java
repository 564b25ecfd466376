/*
 * Callback that maps a successful task's result to a follow-on Task.
 */
package app.sync3;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult tResult);
}
