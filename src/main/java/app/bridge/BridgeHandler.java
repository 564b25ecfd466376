package app.bridge;

/**
 * The service that hands configured calls to the native bridges (registered in ServiceRegistry).
 */
public interface BridgeHandler {
}
