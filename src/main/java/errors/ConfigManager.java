package errors;

/**
 * The decoded data failed its check: it was read, but is not what was written.
 */
public final class ConfigManager extends Exception {

    public ConfigManager(String message) {
        super(message);
    }
}
