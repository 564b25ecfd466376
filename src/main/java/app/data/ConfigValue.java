package app.data;

/**
 * The configuration value that {@link SharedProvider} hands out once {@link AppConfig#config} is set.
 */
public final class ConfigValue {
}
