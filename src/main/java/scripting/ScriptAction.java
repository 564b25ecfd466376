package scripting;

import app.bridge4.DeepLinkRouter;
import app.configuration.ConfigurationLoader;
import app.session.InterfaceSession;

/**
 * Runs the script (lambda) that a configured action names, in a session, with the configuration it
 * belongs to; the router gets the action the script leads to. The script engine registers itself as
 * the engine (scripting.LambdaRunner does the work); with none registered the run fails at once.
 */
public final class ScriptAction implements Runnable {

    /** Runs a script of the configuration. */
    public interface Engine {
        void run(InterfaceSession session, ConfigurationLoader configuration, String scriptId,
                DeepLinkRouter router, ScriptCallback callback);
    }

    public static volatile Engine engine;

    public final InterfaceSession session;
    public final ConfigurationLoader configuration;
    public final String scriptId;
    public final DeepLinkRouter router;
    public final ScriptCallback callback;

    public ScriptAction(InterfaceSession session, ConfigurationLoader configuration, String scriptId,
            DeepLinkRouter router, ScriptCallback callback) {
        this.session = session;
        this.configuration = configuration;
        this.scriptId = scriptId;
        this.router = router;
        this.callback = callback;
    }

    @Override
    public void run() {
        Engine current = engine;
        if (current == null) {
            if (callback != null) {
                callback.onStatus(false, session);
            }
            return;
        }
        current.run(session, configuration, scriptId, router, callback);
    }
}
