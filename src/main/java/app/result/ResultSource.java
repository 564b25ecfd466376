package app.result;

/**
 * The service that bridges data results to the screens (registered in ServiceRegistry).
 */
public interface ResultSource {
}
