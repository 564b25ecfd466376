package app.cache2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.util.ScanHelper;

/**
 * The database that the program's stored tables live in, and the column types they use.
 */
public final class CacheStore extends SQLiteOpenHelper {

    // The open database, or null where it could not be opened
    public SQLiteDatabase database;

    public CacheStore(Context context) {
        super(context, databaseName(), null, 1);
        try {
            this.database = getWritableDatabase();
        } catch (RuntimeException e) {
            this.database = null;
        }
    }

    /** The database of the given name and layout version; an empty or null name keeps it in memory. */
    public CacheStore(Context context, String name, int version) {
        super(context, name == null || name.isEmpty() ? null : name, null, version);
        try {
            this.database = getWritableDatabase();
        } catch (RuntimeException e) {
            this.database = null;
        }
    }

    private static String databaseName() {
        String name = ScanHelper.decodeWithKey(3, "");
        // an empty name keeps the database in memory
        return name == null || name.isEmpty() ? null : name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // the tables are made by their schemas when first used
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // the tables carry their own layout; nothing to migrate
    }

    // Whether a table of that name exists
    public boolean hasRecord(String tableName) {
        if (database == null || !database.isOpen()) {
            return false;
        }
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[] {tableName});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    // The column type that a type code stands for: 1 a number, 2 a text, 3 bytes; null for others
    public static String pickValue(int type) {
        switch (type) {
            case 1:
                return ScanHelper.decodeWithKey(1, "");
            case 2:
                return ScanHelper.decodeWithKey(2, "");
            case 3:
                return ScanHelper.decodeWithKey(4, "");
            default:
                return null;
        }
    }
}
