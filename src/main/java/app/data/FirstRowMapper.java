/*
 * Reads the id in column 0 of the first cursor row and pairs it with the timestamp given at
 * construction to form a Checkpoint; the result of moveToNext is not checked.
 */
package app.data;

import android.database.Cursor;

import app.metrics.Checkpoint;

public final class FirstRowMapper implements BundleReader.CursorFunction {

    public final long timestamp;

    public FirstRowMapper(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        long id = cursor.getLong(0);
        return new Checkpoint(id, this.timestamp);
    }
}
