package analytics.bridge;

/** What {@link AnalyticsBridge#createHandler} returns once a listener is registered for an origin. */
public final class ListenerHandle {
    public ListenerHandle() {
    }
}
