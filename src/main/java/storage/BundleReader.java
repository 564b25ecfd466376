package storage;

/**
 * Readers of stored rows.
 */
public final class BundleReader {

    private BundleReader() {
    }

    /** Turns a database cursor into the values its rows hold. */
    public interface Reader {
        Object apply(Object cursor);
    }
}
