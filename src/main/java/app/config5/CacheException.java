/*
 * Unchecked exception that the config caches throw when a slot is missing or unknown.
 */
package app.config5;

public final class CacheException extends RuntimeException {
    public CacheException() {
        super();
    }
    public CacheException(String message) {
        super(message);
    }
}
