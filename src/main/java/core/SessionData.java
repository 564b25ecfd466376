package core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The values that one run of the configured screens keeps (a fresh one after the run is reset).
 */
public final class SessionData {

    public final long startedAt = System.currentTimeMillis();
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void clear() {
        values.clear();
    }
}
