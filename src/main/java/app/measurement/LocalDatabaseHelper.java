package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import analytics.AppUtils;

/**
 * The database of the {@link RecordStore}: one table of records, each a type and the bytes of an event,
 * a user property or a conditional property kept until the measurement service takes them. A database
 * that cannot be opened is deleted and made anew; after a failure no new attempt is made for an hour.
 */
public final class LocalDatabaseHelper extends SQLiteOpenHelper {
    public final RecordStore store;
    public long failureTime;

    public LocalDatabaseHelper(RecordStore store, Context context, String name) {
        super(context, name, null, 1);
        this.store = store;
    }

    // The names of the table and its columns, as the record store reads them.
    static String table() {
        int key = AppUtils.fallbackValue();
        return AppUtils.xorStringShifted(4, 97, key * 3 % key == 0 ? "" : actions.ActionUtils.xorShifted(95, 31, ""));
    }

    static String typeColumn() {
        int key = AppUtils.fallbackValue();
        return AppUtils.xorStringShifted(3, 40, key * 4 % key != 0 ? strings.StringHelper.xorShifted(85, 100, "") : "");
    }

    static String entryColumn() {
        int key = AppUtils.fallbackValue();
        return AppUtils.xorStringShifted(1, 17, key * 4 % key == 0 ? "" : AppUtils.xorStringShifted(58, 22, ""));
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        long now = store.getClock().elapsedRealtime();
        if (failureTime != 0L && now - failureTime < 3600000L) {
            throw new SQLiteException();
        }
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            failureTime = now;
            store.getLogger().errorLogger.logWithValue(e, "");
        }
        store.getContext().getDatabasePath(getDatabaseName()).delete();
        SQLiteDatabase database = super.getWritableDatabase();
        failureTime = 0L;
        return database;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        DatabaseSchemaUtils.setFilePermissions(store.getLogger(), db);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table() + " (" + typeColumn() + " INTEGER NOT NULL, "
                + entryColumn() + " BLOB NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
