package analytics;

/** The analytics component that the component registry makes for a session. */
public final class AnalyticsHandler {

    public AnalyticsHandler() {
    }
}
