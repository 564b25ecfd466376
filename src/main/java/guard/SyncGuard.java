package guard;

/**
 * Runs sections of work that must not overlap.
 */
public final class SyncGuard {

    /**
     * One section of work; returns its result.
     */
    public interface CriticalSection {
        Object get();
    }
}
