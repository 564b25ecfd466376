package connector;

/** A listener that an analytics connector registers for one origin (see analytics.bridge.AnalyticsBridge). */
public interface ConnectorListener {
}
