package app.launcher;

/**
 * Receives what the launcher reports.
 */
public interface LauncherListener {
}
