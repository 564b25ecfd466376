package app.map2;

/**
 * The map view that a {@link ListenerHolder} reports to.
 */
public interface ConnectionListener {
}
