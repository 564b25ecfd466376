package app.model8;

/** The kinds of scan log that the {@link LatencyLogger} sends, each throttled on its own. */
public enum MetricType {
    FRAME_LOG,
    DETECTION_LOG,
    LATENCY_LOG
}
