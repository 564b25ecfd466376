package app.events;

/**
 * The service that tracks analytics events (registered in ServiceRegistry).
 */
public interface EventLogger {
}
