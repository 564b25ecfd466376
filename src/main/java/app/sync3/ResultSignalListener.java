/*
 * Success listener that cancels the task of the TaskCompletionSource held in sourceHolder.b.
 * TaskCompletionSource attaches it to the TaskImpl passed to its constructor, so that task's
 * success cancels the source's task unless it has already finished.
 */
package app.sync3;

import com.google.android.gms.internal.vision.o3_2;

public final class ResultSignalListener implements ConfigManager {
    public final o3_2 sourceHolder;

    public ResultSignalListener(o3_2 sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    @Override // app.sync3.ConfigManager
    public final void onSuccess(Object obj) {
        Void value = (Void) obj;
        ((TaskCompletionSource) this.sourceHolder.b).task.trySetCanceled();
    }
}
