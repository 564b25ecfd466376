package app.callbacks;

/** Told when the settings it is registered with change. */
public interface Listener {
    void onChanged();
}
