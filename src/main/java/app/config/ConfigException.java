package app.config;

public final class ConfigException extends RuntimeException {
    public ConfigException(String str) {
        super(str);
    }
}
