/*
 * Runnable adapter that hands its stored storage request to Telemetry.process on whichever thread
 * runs it, and discards any result.
 */
package app.telemetry;

import app.storage.StorageItem;
import app.storage.StorageRequest;

public final class ExecuteRunnable implements Runnable {
    public final Telemetry owner;
    public final StorageItem request;

    public ExecuteRunnable(Telemetry owner, StorageRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        this.owner.process(this.request);
    }
}
