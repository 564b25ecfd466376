package core;

import app.config.ConfigRunner;
import app.config.NotReadyException;

/**
 * The registry of the loaded configuration's values: lookups of configured values start by making
 * sure that a configuration is loaded.
 */
public final class Registry {

    private static final Registry instance = new Registry();

    public static Registry getInstance() {
        return instance;
    }

    private Registry() {
    }

    /** Throws NotReadyException while no configuration is loaded. */
    public void ensureLoaded() {
        if (ConfigRunner.getInstance().reader == null) {
            throw new NotReadyException();
        }
    }
}
