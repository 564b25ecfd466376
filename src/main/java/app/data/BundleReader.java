package app.data;

import android.database.Cursor;

/**
 * Reads the store's tables through cursors.
 */
public final class BundleReader {

    /** Work done on a cursor or a database that hands back its result. */
    public interface CursorFunction {
        Object apply(Object input);
    }

    private BundleReader() {
    }

    /** Runs the function on the cursor and closes the cursor afterwards, whatever happens. */
    public static Object queryFirst(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
