/*
 * Runs a raw SQL query with no bind arguments on the given database. It then hands the cursor to
 * BundleReader.queryFirst with a FirstRowMapper, which turns the first row into a Checkpoint
 * stamped with the timestamp passed at construction.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.format.ResourceUtils;
import app.metrics.Checkpoint;
import app.text.StringHelper;

public final class LatestRecordQuery implements BundleReader.CursorFunction {
    public final long timestamp;

    public LatestRecordQuery(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        int seed = ResourceUtils.getSeed();
        String query = ResourceUtils.buildMessage(4,
                seed * 4 % seed != 0 ? StringHelper.decodeSegment(13, 102, "")
                : "");
        Cursor records = db.rawQuery(query, new String[0]);
        return (Checkpoint) BundleReader.queryFirst(records, new FirstRowMapper(timestamp));
    }
}
