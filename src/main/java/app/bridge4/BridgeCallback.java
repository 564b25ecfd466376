package app.bridge4;

/**
 * A bridge callback registered in ServiceRegistry, run in the order of its priority (1 to 99).
 */
public interface BridgeCallback {
    int getPriority();
}
