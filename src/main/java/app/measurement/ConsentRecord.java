/*
 * Immutable holder pairing a name with an enabled flag and a timestamp. The constructor takes the
 * timestamp first.
 */
package app.measurement;

public final class ConsentRecord {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public ConsentRecord(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

}
