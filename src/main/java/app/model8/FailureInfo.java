package app.model8;

/** The latency statistics (mean, max, quartiles, min) of a run of detections, for a latency log. */
public final class FailureInfo {
    public final TimestampsHolder stats;

    public FailureInfo(TimestampsHolder stats) {
        this.stats = stats;
    }
}
