/*
 * Failure callback that, whatever the exception, writes the timestamp captured at construction
 * into the store's timestamp holder.
 */
package app.model8;

import app.sync3.OnFailureListener;

public final class TimestampFailureListener implements OnFailureListener {
    public final TimestampStore store;
    public final long timestamp;

    public TimestampFailureListener(TimestampStore timestampStore, long j) {
        this.store = timestampStore;
        this.timestamp = j;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.store.timestamp.set(this.timestamp);
    }
}
