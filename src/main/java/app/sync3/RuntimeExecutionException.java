/*
 * Unchecked wrapper that getResult throws around the exception a task failed with.
 */
package app.sync3;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable th) {
        super(th);
    }
}
