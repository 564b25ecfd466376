package app.scan;

/** Told when the native recognizer state needs refreshing. */
public interface Listener {
    void updateNative();
}
