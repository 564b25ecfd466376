package app.config;

/**
 * Told when {@link ConfigManager} has been (re)initialized for an app code.
 */
public interface ConfigObserver {
    void onInitialized();
}
