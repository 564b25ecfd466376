package app.share;

/**
 * The service that routes pages to be shared or shown (registered in ServiceRegistry).
 */
public interface ShareManager {
}
