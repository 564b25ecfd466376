package app.ui6;

/**
 * Where a laid-out item sits along an axis (START, CENTER, END, STRETCH), and which of a row of
 * slides a slide setting points at (FIRST to EIGHTH, LAST, NEXT, PREVIOUS, CURRENT).
 */
public enum Alignment {
    DEFAULT,
    NONE,
    START,
    CENTER,
    END,
    STRETCH,
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH,
    LAST,
    NEXT,
    PREVIOUS,
    CURRENT
}
