package app.bridge3;

/**
 * The handler that starts a session under a new or given id (RequestCallback posts a SessionIdTask)
 * and relays its results through StatusRelay. Its session part (the feature it belongs to and the
 * request it makes in collectResults) comes with app.jalvolia.JalvoLiaFeature, which creates the
 * feature's handlers.
 */
public abstract class SessionBridge extends BridgeTask {
}
