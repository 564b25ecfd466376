package app.cache2;

import app.metrics.MetricsSink;

/**
 * The statistics client: counts the screens that were shown and closed.
 */
public interface StatsSink extends MetricsSink {

    /** Whether statistics are being collected. */
    boolean isEnabled();

    /** Counts a screen that closed: its session index, category and action. */
    void track(int index, String category, String action);

    /** Turns the client's debug mode on or off. */
    void setDebugEnabled(Boolean enabled);
}
