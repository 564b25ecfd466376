package app.badge;

/** The display's state as the camera code reads it. */
public final class DisplayState {
    /** 1 when the view is turned against the camera sensor, so that its width and height swap. */
    public static volatile int orientation;

    private DisplayState() {
    }
}
