/*
 * Runs one of three actions chosen by an integer kind fixed at construction, with two untyped
 * arguments whose meaning depends on that kind. Kind 0 refreshes package data on a service
 * context, kind 1 queues a runnable on an event processor and triggers batch uploads, and every
 * other kind calls a wrapper method, releases a latch and then invokes a further hook.
 */
package app.measurement;

import com.microblink.blinkid.recognition.NativeRecognizerWrapper;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class DispatchTask implements Runnable {
    // Selects which of the three tasks run() performs.
    public final int kind;

    public final Object arg1;
    public final Object arg2;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MeasurementService) this.arg2).context.checkVersion();
                ((MeasurementService) this.arg2).context.updatePackageData((AppMetadata2) this.arg1);
                return;
            case 1:
                EventProcessor eventProcessor = (EventProcessor) this.arg1;
                eventProcessor.checkVersion();
                Runnable runnable = (Runnable) this.arg2;
                // Must run on the processor's worker thread; the pending list is created on first
                // use and the runnable is added before uploadPendingBatches runs.
                eventProcessor.getExecutor().checkOnWorkerThread();
                if (eventProcessor.pendingEvents == null) {
                    eventProcessor.pendingEvents = new ArrayList<>();
                }
                eventProcessor.pendingEvents.add(runnable);
                eventProcessor.uploadPendingBatches();
                return;
            default:
                NativeRecognizerWrapper.d((NativeRecognizerWrapper) this.arg2);
                ((CountDownLatch) this.arg1).countDown();
                com.google.android.gms.internal.clearcut.i3_2.e().a();
                return;
        }
    }

    /**
     * The first argument goes to arg2 and the second to arg1, so for kind 0 callers pass the
     * service first and the metadata second.
     */
    public DispatchTask(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.arg2 = obj;
        this.arg1 = obj2;
    }

    public DispatchTask(EventProcessor eventProcessor, Runnable runnable) {
        this.kind = 1;
        this.arg1 = eventProcessor;
        this.arg2 = runnable;
    }
}
