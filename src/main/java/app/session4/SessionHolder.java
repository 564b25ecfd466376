package app.session4;

/**
 * The service that loads the layouts of sessions (registered in ServiceRegistry).
 */
public interface SessionHolder {
}
