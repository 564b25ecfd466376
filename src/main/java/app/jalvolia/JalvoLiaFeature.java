package app.jalvolia;

import android.app.Activity;

import java.util.ArrayList;

import app.bridge3.CaptureHandler;
import app.bridge3.ExecutionHandler;
import app.bridge3.InitHandler;
import app.bridge3.SessionHandler;
import app.bridge3.StartHandler;
import app.bridge3.StopHandler;
import app.bridge4.EventLogger;
import app.core.AppContext;
import app.registry.Registry;
import scanner.ScanSource;

/**
 * Controller for JalvoLia biometric scanning session.
 * Creates the session and registers its handlers with the app registry.
 */
public final class JalvoLiaFeature implements ScanSource {

    public final Session session;
    public final Activity activity;
    public SessionHandler sessionListener;
    public CaptureHandler captureListener;

    public JalvoLiaFeature(Activity activity) {
        new ArrayList();
        this.activity = activity;
        this.session = new Session(activity);
        this.sessionListener = new SessionHandler(this);
        this.captureListener = new CaptureHandler(this);

        Registry registry = AppContext.current.registry;

        StartHandler startHandler = new StartHandler(this);
        ((EventLogger) registry).addRequestHandler(startHandler);
        registry = AppContext.current.registry;
        ExecutionHandler executionHandler = new ExecutionHandler(this);
        ((EventLogger) registry).addRequestHandler(executionHandler);
        registry = AppContext.current.registry;
        StopHandler stopHandler = new StopHandler(this);
        ((EventLogger) registry).addRequestHandler(stopHandler);
        registry = AppContext.current.registry;
        InitHandler initHandler = new InitHandler(this);
        ((EventLogger) registry).addResultHandler(initHandler);
        registry = AppContext.current.registry;
        SessionHandler sessionHandler = this.sessionListener;
        ((EventLogger) registry).addResultHandler(sessionHandler);
        registry = AppContext.current.registry;
        CaptureHandler captureHandler = this.captureListener;
        ((EventLogger) registry).addResultHandler(captureHandler);
    }

    @Override
    public final String getLabel() {
        return "2";
    }

    @Override
    public final void close() {
    }

    @Override
    public final void reset() {
    }
}
