/*
 * Entry keyed by name and origin. Its constructor rejects empty keys and negative counters. The
 * two copy methods rebuild the entry through that same constructor, so every copy is validated
 * again.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Immutable counters and timestamps for a named entry; changes return new copies.
 */
public final class MeasurementEvent {
    public final String name;
    public final String origin;
    public final long creationTime;
    public final long lastAccessTime;
    public final long eventCount;
    public final long startTime;
    public final long endTime;
    public final Long lastValue;
    public final Long startValue;
    public final Long endValue;
    public final Boolean enabled;

    /**
     * Short form that starts every counter and the end time at zero, with no optional values. Here
     * startTime is the only long left unchecked, so negative values are accepted.
     */
    public MeasurementEvent(String name, String origin, long startTime) {
        this(name, origin, 0L, 0L, 0L, startTime, 0L, null, null, null, null);
    }

    public MeasurementEvent(
            String name, String origin,
            long creationTime, long lastAccessTime, long eventCount, long startTime, long endTime,
            Long lastValue, Long startValue, Long endValue, Boolean enabled) {
        // A null or empty name or origin throws. Negative creationTime, lastAccessTime, eventCount
        // or endTime throw IllegalArgumentException; startTime has no such check.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkArgument(creationTime >= 0);
        Preconditions.checkArgument(lastAccessTime >= 0);
        Preconditions.checkArgument(eventCount >= 0);
        Preconditions.checkArgument(endTime >= 0);
        this.name = name;
        this.origin = origin;
        this.creationTime = creationTime;
        this.lastAccessTime = lastAccessTime;
        this.eventCount = eventCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastValue = lastValue;
        this.startValue = startValue;
        this.endValue = endValue;
        this.enabled = enabled;
    }

    /**
     * Replaces only endTime and lastValue. The new endTime still passes the non-negative check, so
     * copyWithTimes(-1, 5) throws.
     */
    public final MeasurementEvent copyWithTimes(long endTime, long lastValue) {
        return new MeasurementEvent(name, origin, creationTime, lastAccessTime, eventCount,
                startTime, endTime, Long.valueOf(lastValue), startValue, endValue, enabled);
    }

    public final MeasurementEvent copyWithEnabled(Long startValue, Long endValue, Boolean enabled) {
        // False is stored as null, so the flag is only ever true or unset. For example, false
        // becomes null, true stays true and null stays null.
        Boolean nonFalseFlag = (enabled != null && !enabled.booleanValue()) ? null : enabled;
        return new MeasurementEvent(name, origin, creationTime, lastAccessTime, eventCount,
                startTime, endTime, lastValue, startValue, endValue, nonFalseFlag);
    }
}
