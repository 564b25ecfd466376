/*
 * Callback that turns a finished Task into a continuation result, and may throw.
 */
package app.sync3;

public interface Continuation2<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
