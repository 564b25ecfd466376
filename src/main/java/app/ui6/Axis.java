package app.ui6;

/**
 * The direction a container lays out or moves its items in, and how its display alternates
 * (FIXED keeps one layout, ALTERNATE switches between them).
 */
public enum Axis {
    DEFAULT,
    NONE,
    HORIZONTAL,
    VERTICAL,
    FIXED,
    ALTERNATE
}
