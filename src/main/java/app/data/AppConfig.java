package app.data;

/**
 * Holds the shared configuration value; null until the program sets it ({@link SharedProvider} refuses null).
 */
public final class AppConfig {
    public static ConfigValue config;

    private AppConfig() {
    }
}
