package app.bridge3;

/**
 * The handler that starts a session for an existing connection (ConnectCallback posts a
 * SessionStartTask) and relays its results through ListenerRelay. Its session part (the feature it
 * belongs to and the request it makes in collectResults) comes with app.jalvolia.JalvoLiaFeature,
 * which creates the feature's handlers.
 */
public abstract class Bridge extends BridgeTask {
}
