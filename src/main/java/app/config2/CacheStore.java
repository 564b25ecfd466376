package app.config2;

/**
 * Keeps the settings that the program reads back.
 */
public interface CacheStore {

    /**
     * Returns the stored certificate pins, or "" when none are stored.
     */
    String getOrEmpty();
}
