package settings;

import app.callbacks.Listener;

/** Holds settings: the registry of their keys and of the listeners to their changes. */
public interface SettingsHolder {

    Registry getRegistry();

    /** The keys that are set and the listeners told of changes. */
    interface Registry {
        boolean contains(Key key);

        void register(Listener listener);
    }
}
