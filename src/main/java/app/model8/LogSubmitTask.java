package app.model8;

/** Hands a scan event to its logger on a worker thread, under the given metric and library version. */
public final class LogSubmitTask implements Runnable {
    public final LatencyLogger logger;
    public final ScanEvent scanEvent;
    public final MetricType metricType;
    public final String libraryVersion;

    public LogSubmitTask(LatencyLogger logger, ScanEvent scanEvent, MetricType metricType, String libraryVersion) {
        this.logger = logger;
        this.scanEvent = scanEvent;
        this.metricType = metricType;
        this.libraryVersion = libraryVersion;
    }

    @Override
    public final void run() {
        logger.logEvent(scanEvent, metricType, libraryVersion);
    }
}
