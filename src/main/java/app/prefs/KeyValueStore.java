package app.prefs;

/** A store of string values by key. */
public interface KeyValueStore {
    void put(String key, String value);

    String get(String key);
}
