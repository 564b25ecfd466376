/*
 * Callable counterpart of ExecuteRunnable that runs Telemetry.process on the stored request and
 * returns its result, so a submitter can read it from the Future.
 */
package app.telemetry;

import java.util.concurrent.Callable;

import app.storage.StorageItem;
import app.storage.StorageRequest;

public final class PrefetchCallable implements Callable {
    public final Telemetry owner;
    public final StorageItem request;

    public PrefetchCallable(Telemetry owner, StorageRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        return this.owner.process(this.request);
    }
}
