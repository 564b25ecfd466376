package app.metrics;

/**
 * The client that usage statistics are sent through; kept in the service registry.
 */
public interface MetricsSink {
}
