package app.measurement;

/** The event counts of one app for one day, read from the event store to enforce the daily limits. */
public final class QuotaCounters {
    /** Events counted today. */
    public long eventCount;
    /** Events counted today that were flagged (error events). */
    public long flaggedEventCount;
    /** Events counted today that count against the special-event limit. */
    public long specialEventCount;
    /** Events counted today that count against the priority-event limit. */
    public long priorityEventCount;
}
