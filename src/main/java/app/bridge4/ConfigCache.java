package app.bridge4;

import java.util.Hashtable;

/**
 * Values kept for the areas of the screen shown now, by area name; emptied when a screen loads.
 */
public final class ConfigCache {

    public static final ConfigCache instance = new ConfigCache();

    public Hashtable<String, Object> entries = new Hashtable<>();

    private ConfigCache() {
    }

    /** Drops what is kept for the area; returns it, or null. */
    public Object remove(String key) {
        return key == null ? null : entries.remove(key);
    }
}
