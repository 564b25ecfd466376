package app.ui.settings;

/**
 * Told when the views it listens for are switched off and on again.
 */
public interface ThemeListener {
    void disable();

    void enable();
}
