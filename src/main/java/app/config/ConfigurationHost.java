package app.config;

/**
 * Marks the object that loads the configuration package and keeps the configuration the program
 * runs with (the application controller).
 */
public interface ConfigurationHost {
}
