package records;

/**
 * A process of the configuration as stored: its id, the action it runs next and the one it runs when
 * that fails.
 */
public final class ProcessRecord {
    public final String id;
    public final String next;
    public final String onErrorNext;

    public ProcessRecord(String id, String next, String onErrorNext) {
        this.id = id;
        this.next = next;
        this.onErrorNext = onErrorNext;
    }
}
