package listeners;

/**
 * Told each new value of what it listens to.
 */
public interface ValueListener {
    void notifyValue(Object value);
}
