package app.ui6;

/** The direction of a swipe gesture, NONE while none is recognised. */
public enum SwipeDirection {
    NONE,
    UP,
    DOWN,
    LEFT,
    RIGHT
}
