package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

/** The stored aggregate of one event name of one app: how often it fired and when. */
public final class EventAggregate {
    public final String appId;
    public final String name;
    /** Times the event fired since it was first seen. */
    public final long lifetimeCount;
    /** Times the event fired since the last bundle was built. */
    public final long bundledCount;
    /** Further count kept beside the two above. */
    public final long extraCount;
    /** When the event fired last. */
    public final long lastTimestamp;
    /** When the event fired the time before. */
    public final long previousTimestamp;
    public final Long sampledTimestamp;
    public final Long sampleRate;
    public final Long skippedCount;
    public final Boolean sampledFlag;

    /** A new aggregate for an event that fires for the first time at {@code timestamp}. */
    public EventAggregate(String appId, String name, long timestamp) {
        this(appId, name, 0L, 0L, 0L, timestamp, 0L, null, null, null, null);
    }

    public EventAggregate(String appId, String name, long lifetimeCount, long bundledCount, long extraCount,
                          long lastTimestamp, long previousTimestamp, Long sampledTimestamp, Long sampleRate,
                          Long skippedCount, Boolean sampledFlag) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkArgument(lifetimeCount >= 0L);
        Preconditions.checkArgument(bundledCount >= 0L);
        Preconditions.checkArgument(extraCount >= 0L);
        Preconditions.checkArgument(previousTimestamp >= 0L);
        this.appId = appId;
        this.name = name;
        this.lifetimeCount = lifetimeCount;
        this.bundledCount = bundledCount;
        this.extraCount = extraCount;
        this.lastTimestamp = lastTimestamp;
        this.previousTimestamp = previousTimestamp;
        this.sampledTimestamp = sampledTimestamp;
        this.sampleRate = sampleRate;
        this.skippedCount = skippedCount;
        this.sampledFlag = sampledFlag;
    }
}
