package app.database;

import app.measurement.AppConfigStore;

/** Read access to the settings of the stored app configs, handed to the rules engine's modules. */
public final class DatabaseAccess {
    public final AppConfigStore store;

    public DatabaseAccess(AppConfigStore store) {
        this.store = store;
    }

    /** The value of a setting of the app's config, or null. */
    public final String get(String appId, String key) {
        return store.resolve(appId, key);
    }
}
