/*
 * Dual-purpose adapter whose single target field is cast to a BundleReader when applied to a
 * cursor, and to a TaskCompletionSource when used as a continuation. Each instance must therefore
 * be built with the matching kind of target, or the cast fails. As a cursor function it passes
 * every row's id and name to insertRow with NORMAL priority; as a continuation it forwards a
 * task's outcome to the completion source.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.ExecutorService;

import app.metrics.EventRecord;
import app.sync3.Continuation2;
import app.sync3.Task;
import app.sync3.TaskCompletionSource;
import app.telemetry.TaskAwaiter;

public final class ListenerAdapter implements BundleReader.CursorFunction, Continuation2 {
    public final Object target;

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        BundleReader outer = (BundleReader) target;
        Cursor cursor = (Cursor) input;

        outer.getClass();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            outer.insertRow(id, EventRecord.Priority.NORMAL, name);
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) target;
        ExecutorService executorService = TaskAwaiter.executor;
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.trySetException(task.getException());
        }
        return null;
    }
}
