/*
 * Keeps a scan context and a result callback, takes a timeout as text, and starts a timed scan on
 * the context's activity only when the timeout is usable.
 */
package app.format;

import app.callback2.CallbackAdapter;
import app.scan.ScanContext;

import net.dorlevan.android.implementation.blinkid.activities.DocumentScanCardActivity;
import net.dorlevan.android.implementation.blinkid.activities.ScanState;
import net.dorlevan.android.implementation.blinkid.activities.ScanWorker;

import recognition.blinkid.ResultCallback;

public final class ScanLauncher {
    public final ScanContext context;
    public boolean hasTimeout = true;
    public long timeoutMillis;
    public final ResultCallback settings;

    public ScanLauncher(ScanContext context, ResultCallback settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Text that is not a number leaves timeoutMillis unchanged but clears hasTimeout. "0" or "-5"
     * parse but also clear it, while "3000" enables a 3000 ms timeout.
     */
    public final void setTimeout(String value) {
        try {
            timeoutMillis = Long.parseLong(value);
            hasTimeout = timeoutMillis > 0;
        } catch (NumberFormatException e) {
            hasTimeout = false;
        }
    }

    public final void startScan() {
        // Without a timeout no scan starts. hasTimeout starts true, so calling this before
        // setTimeout uses a timeoutMillis of 0.
        if (!hasTimeout) return;
        long time = timeoutMillis;
        // The context must be a DocumentScanCardActivity, otherwise this cast throws
        // ClassCastException.
        DocumentScanCardActivity activity = (DocumentScanCardActivity) context;

        ScanState scanState = new ScanState(time);
        // The state is attached to the activity before its callback and timer are set, so the
        // activity and the worker share the same object.
        activity.scanState = scanState;
        scanState.callback = new CallbackAdapter(activity);
        scanState.timer = new ScanWorker(scanState, scanState.durationMillis).start();
    }
}
