/*
 * Builds the exception thrown when a task is completed a second time. fromTask returns a plain
 * IllegalStateException for a pending task. For a finished one it picks a message by outcome
 * (failure, success with the result appended, cancellation, or a last fallback), puts a common
 * prefix in front, and attaches the task's exception as cause, which is non-null only for
 * failures.
 */
package app.sync3;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;

public final class TaskStateException extends IllegalStateException {
    public TaskStateException(String str, Exception exc) {
        super(str, exc);
    }

    public static IllegalStateException fromTask(Task<?> task) {
        String str;
        String concat;
        Exception exception;
        String str2 = "";
        // A pending task gets a plain IllegalStateException with no cause.
        if (!task.isComplete()) {
            int flagsV = AppUtils.getFlagsV();
            return new IllegalStateException(AppUtils.decryptStringD(4, flagsV * 2 % flagsV != 0 ? ScanHelper.xorTransform(106, "") : ""));
        }
        // Failure is tested first, so a failed task never reaches the isSuccessful branch.
        Exception exception2 = task.getException();
        if (exception2 != null) {
            int flagsV2 = AppUtils.getFlagsV();
            if (flagsV2 * 2 % flagsV2 != 0) {
                str2 = TextHelper.rotateText(27, "");
            }
            concat = AppUtils.decryptStringD(5, str2);
            exception = exception2;
        } else if (task.isSuccessful()) {
            int flagsV3 = AppUtils.getFlagsV();
            if (flagsV3 * 5 % flagsV3 != 0) {
                str2 = app.actions.AppUtils.xorStringShifted(64, 126, "");
            }
            String decryptStringD = AppUtils.decryptStringD(5, str2);
            // String.valueOf renders a null result as the text null, e.g. for a task finished by
            // forResult(null).
            String valueOf = String.valueOf(task.getResult());
            concat = decryptStringD.concat(valueOf);
            exception = exception2;
        } else if (task.isCanceled()) {
            int flagsV4 = AppUtils.getFlagsV();
            if (flagsV4 * 2 % flagsV4 != 0) {
                str2 = ScanHelper.xorTransform(98, "");
            }
            concat = AppUtils.decryptStringD(5, str2);
            exception = exception2;
        } else {
            int flagsV5 = AppUtils.getFlagsV();
            if (flagsV5 * 3 % flagsV5 != 0) {
                str2 = ResourceUtils.mapText(115, "");
            }
            exception = exception2;
            concat = AppUtils.decryptStringD(4, str2);
        }
        // Prefix shared by every finished outcome, joined in front of the outcome text.
        int flagsV6 = AppUtils.getFlagsV();
        str = AppUtils.decryptStringD(4, flagsV6 * 5 % flagsV6 != 0 ? app.actions.AppUtils.xorStringShifted(72, 116, "") : "");
        return new TaskStateException(str.concat(concat), exception);
    }
}
