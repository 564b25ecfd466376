package app.config;

import java.util.Observable;

/**
 * The state of the loaded configuration that other parts follow: observers added to changes are told
 * when the configuration changes.
 */
public final class ConfigContext {

    /** Tells its observers of each change of the configuration. */
    public static final class Changes extends Observable {
        /** Tells every observer that the configuration changed. */
        public void publish(Object change) {
            setChanged();
            notifyObservers(change);
        }
    }

    public static final Changes changes = new Changes();

    private static final ConfigContext instance = new ConfigContext();

    public static ConfigContext getInstance() {
        return instance;
    }

    // Whether the configuration's state is followed (and synchronized) at all
    public volatile boolean enabled = true;

    // Whether a change waits to be synchronized
    public volatile boolean pending;

    /** Starts a synchronization: the changes waiting so far are taken up by it. */
    public static void prepare() {
        instance.pending = false;
    }

    /** Notes that the configuration's state changed and must be synchronized, and tells the observers. */
    public void synchronizationRequired() {
        pending = true;
        changes.publish(this);
    }

    private ConfigContext() {
    }
}
