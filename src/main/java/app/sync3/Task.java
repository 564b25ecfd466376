/*
 * Base task type whose result, failure or cancellation can be read and reacted to through
 * listeners and continuations. Listener registration and status accessors are abstract. The other
 * listener, continuation and success-chain methods have default bodies that only throw
 * UnsupportedOperationException, so a subclass must override each one it supports. TaskImpl
 * overrides all of them.
 */
package app.sync3;

import com.google.android.gms.internal.measurement.c1;

import java.util.concurrent.Executor;

import app.analytics3.AppUtils;
import app.model3.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;

public abstract class Task<TResult> {
    /**
     * Default throws UnsupportedOperationException with a message built by a helper call.
     */
    public void addOnCanceledListener(DirectExecutor executor, ConfigData listener) {
        int u = c1.u();
        throw new UnsupportedOperationException(c1.v(14, 3, u * 4 % u != 0 ? ScanHelper.xorTransform(119, "") : ""));
    }

    public void addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener) {
        int codeC = ScanHelper.getCodeC();
        throw new UnsupportedOperationException(ScanHelper.xorWithKey(codeC * 5 % codeC == 0 ? "" : AppUtils.decryptStringD(12, ""), 5, 3));
    }

    public void addOnCompleteListener(OnCompleteListener onCompleteListener) {
        int seed = StringHelper.seed();
        throw new UnsupportedOperationException(StringHelper.shiftChars(3, 117, seed * 4 % seed != 0 ? TextHelper.shiftText(2, 27, "") : ""));
    }

    /**
     * Registrations return the TaskImpl so calls can be chained; in TaskImpl the executor-less
     * forms deliver on the main thread executor.
     */
    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract TaskImpl addOnFailureListener(OnFailureListener onFailureListener);

    public abstract TaskImpl addOnSuccessListener(Executor executor, ConfigManager listener);

    public abstract TaskImpl addOnSuccessListener(ConfigManager listener);

    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
            Continuation2<TResult, TContinuationResult> continuation2) {
        int u = c1.u();
        throw new UnsupportedOperationException(c1.v(117, 2, u * 5 % u != 0 ? TextHelper.shiftText(82, 61, "") : ""));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation2<TResult, TContinuationResult> continuation2) {
        int flagsL = AppUtils.getFlagsL();
        throw new UnsupportedOperationException(AppUtils.decryptStringC(1, 35, flagsL * 4 % flagsL != 0 ? AppUtils.decryptStringD(28, "") : ""));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
            Continuation2<TResult, Task<TContinuationResult>> continuation2) {
        int codeA = ScanHelper.getCodeA();
        throw new UnsupportedOperationException(ScanHelper.xorTransform(4, codeA * 2 % codeA != 0 ? app.model8.TextHelper.rotateText(68, "") : ""));
    }

    /**
     * getException gives null unless a failure is recorded; getResult and getResultOrThrow in
     * TaskImpl throw unless the task has finished successfully.
     */
    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract Object getResultOrThrow();

    /**
     * In TaskImpl, isComplete is true for success, failure and cancellation alike, while
     * isSuccessful holds only for the first.
     */
    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * The continuation gets the result of a successful task and returns the next Task; this
     * default only throws.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
            SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        int codeA = ScanHelper.getCodeA();
        throw new UnsupportedOperationException(ScanHelper.xorTransform(4, codeA * 2 % codeA != 0 ? app.model8.TextHelper.rotateText(104, "") : ""));
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        int flagsV = AppUtils.getFlagsV();
        throw new UnsupportedOperationException(AppUtils.decryptStringD(5, flagsV * 2 % flagsV != 0 ? app.actions.AppUtils.xorStringShifted(86, 120, "") : ""));
    }
}
