package app.launcher;

/**
 * The service that launches other installed applications (registered in ServiceRegistry).
 */
public interface LauncherHandler {
}
