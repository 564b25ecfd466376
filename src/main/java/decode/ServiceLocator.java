package decode;

/**
 * What one block of a field gave: the piece decoded (or null) and whether the field ends there.
 */
public final class ServiceLocator {
    public final MapIterator result;
    public final boolean done;

    public ServiceLocator(MapIterator result, boolean done) {
        this.result = result;
        this.done = done;
    }
}
