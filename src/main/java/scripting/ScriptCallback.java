package scripting;

import app.session.InterfaceSession;
import trace.ActionTracer;

/**
 * Told how a script run from a configured action ended: whether it succeeded, in which session.
 * The last status is kept.
 */
public class ScriptCallback {

    public boolean lastSucceeded;
    public InterfaceSession lastSession;

    public void onStatus(boolean succeeded, InterfaceSession session) {
        this.lastSucceeded = succeeded;
        this.lastSession = session;
        ActionTracer.getInstance().traceAction("script " + (succeeded ? "done" : "failed"), session);
    }
}
