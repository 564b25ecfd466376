package core;

import androidx.datastore.preferences.protobuf.j1_2;

import app.config.ServiceRegistry;

/**
 * Reaches the program's settings store (the one ServiceRegistry holds once the start set it up).
 */
public final class SettingsProvider {

    private static SettingsProvider instance;

    // The settings store; taken from ServiceRegistry when first asked for
    public static j1_2 store;

    private SettingsProvider() {
    }

    public static synchronized SettingsProvider getInstance() {
        if (instance == null) {
            instance = new SettingsProvider();
        }
        return instance;
    }

    public static synchronized j1_2 getStore() {
        if (ServiceRegistry.settingsStore != null) {
            store = ServiceRegistry.settingsStore;
        } else if (store == null) {
            store = new j1_2();
            ServiceRegistry.settingsStore = store;
        }
        return store;
    }
}
