package storage;

/**
 * Stored bytes by key.
 */
public interface Cache {
    /** The bytes stored under the key, or null when there are none. */
    byte[] find(String key);
}
