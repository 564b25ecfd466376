package touch;

/**
 * Follows touch gestures on a view.
 */
public final class GestureTracker {

    /** Told of the gestures that the tracker follows. */
    public interface Listener {
    }
}
