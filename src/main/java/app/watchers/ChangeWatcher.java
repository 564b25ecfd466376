package app.watchers;

/**
 * Told when the values it watches have changed.
 */
public interface ChangeWatcher {

    void onChanged();
}
