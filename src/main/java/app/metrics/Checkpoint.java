package app.metrics;

/**
 * A point reached in the stored records: the id of a row and the time it was read at.
 */
public final class Checkpoint {
    public final long id;
    public final long timestamp;

    public Checkpoint(long id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
