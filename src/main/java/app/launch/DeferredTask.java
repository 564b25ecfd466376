package app.launch;

import app.config2.AppController;
import app.session.InterfaceSession;

/**
 * Runs a command that a startup parameter names, in the given session, once the main thread is free.
 */
public final class DeferredTask implements Runnable {

    public final AppController controller;
    public final InterfaceSession session;
    public final String value;
    public final int kind;

    public DeferredTask(AppController controller, InterfaceSession session, String value, int kind) {
        this.controller = controller;
        this.session = session;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        controller.dispatchCallback(value, session);
    }
}
