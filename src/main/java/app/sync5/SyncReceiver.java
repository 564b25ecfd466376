package app.sync5;

import app.config.ConfigContext;
import app.failure.AppException;
import app.session.InterfaceSession;

/**
 * Starts a synchronization of the configuration's state, for a session or (made without one) for a push
 * message: the changes waiting so far are taken up and the configuration's observers are told.
 */
public final class SyncReceiver {
    public final InterfaceSession session;

    public SyncReceiver() {
        this(null);
    }

    public SyncReceiver(InterfaceSession session) {
        this.session = session;
    }

    /** Runs the synchronization; fails when following the configuration's state is turned off. */
    public final void execute() throws AppException {
        ConfigContext context = ConfigContext.getInstance();
        if (!context.enabled) {
            throw new AppException("");
        }
        ConfigContext.prepare();
        ConfigContext.changes.publish(session != null ? session : context);
    }
}
