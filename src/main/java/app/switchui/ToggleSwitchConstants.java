package app.switchui;

/**
 * Sizes a toggle switch is drawn with, as fractions of its height.
 */
public final class ToggleSwitchConstants {
}
