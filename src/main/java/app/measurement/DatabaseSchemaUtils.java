/*
 * Keeps an SQLite table in line with an expected schema and restricts the database file's
 * permissions, logging through the given AppLogger. ensureTable checks the master table for the
 * named table, creates it if absent, then compares its columns from getColumns with the required
 * and optional lists, adding optional ones when missing. A missing required column raises
 * SQLiteException, while leftover columns that no list names only produce a warning.
 */
package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

import base.StringCodec;
import codec.CharDecoder;
import common.StringDecoder;
import encoding.TextDecoder;
import strings.StringHelper;
import tools.TextCodec;
import util.StringUtils;

public final class DatabaseSchemaUtils {
    /**
     * Works on an open database on the caller's thread; createSql runs as given, with no check
     * that it creates the named table.
     */
    public static void ensureTable(AppLogger logger, SQLiteDatabase database, String table, String createSql, String columns, String[] extraColumns) {
        Cursor cursor = null;
        boolean exists;
        try {
            int seed = StringHelper.seed();
            String masterTable = StringHelper.decodeKeyed(5, 108, seed * 5 % seed != 0 ? com.google.android.gms.internal.measurement.c1.v(96, 25, "") : "");
            String[] projection = new String[1];
            int seed1 = StringHelper.seed();
            projection[0] = StringHelper.decodeKeyed(2, 111, seed1 * 3 % seed1 == 0 ? "" : StringUtils.decode(27, ""));
            int seed2 = StringHelper.seed();
            // The table name is bound as a selection argument rather than spliced into the SQL; a
            // row found means the table exists.
            cursor = database.query(masterTable, projection, StringHelper.decodeKeyed(6, 20, seed2 * 3 % seed2 == 0 ? "" : StringUtils.decode(43, "")), new String[]{table}, null, null, null);
            exists = cursor.moveToFirst();
        } catch (SQLiteException e2) {
            int seed = StringHelper.seed();
            logger.warnLogger.logWithTwoValues(table, StringHelper.decodeKeyed(2, 66, seed * 4 % seed == 0 ? "" : StringUtils.decode(42, "")), e2);
            exists = false;
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            database.execSQL(createSql);
        }
        try {
            // columnSet is consumed as names match, so what remains afterwards are columns that
            // neither list accounts for.
            HashSet<String> columnSet = getColumns(database, table);
            for (String column : columns.split("")) {
                // A required column absent from the table aborts with SQLiteException naming table
                // and column; the catch below logs and rethrows it.
                if (!columnSet.remove(column)) {
                    int seed;
                    int seed1;
                    throw new SQLiteException(new StringBuilder(StringDecoder.decode(2, (seed = StringDecoder.seed()) * 3 % seed == 0 ? "" : StringUtils.decode(115, ""))).append(table).append(StringDecoder.decode(4, (seed1 = StringDecoder.seed()) * 3 % seed1 != 0 ? com.google.android.gms.internal.measurement.c1.v(64, 72, "") : "")).append(column).toString());
                }
            }
            if (extraColumns != null) {
                // Pairs of column name and the statement that adds it
                for (int i = 0; i < extraColumns.length; i += 2) {
                    // extraColumns[i + 1] is read for each name, so the array length must be even
                    // or the last name reads past its end.
                    if (!columnSet.remove(extraColumns[i])) {
                        database.execSQL(extraColumns[i + 1]);
                    }
                }
            }
            // Example: table columns a, b, c, d; required a and b; optional c with its statement.
            // c is removed without running the statement and d remains, so d is logged in the
            // warning.
            if (!columnSet.isEmpty()) {
                int seed = StringDecoder.seed();
                String message = StringDecoder.decode(2, seed * 2 % seed != 0 ? StringDecoder.decode(102, "") : "");
                int seed1 = StringDecoder.seed();
                logger.warnLogger.logWithTwoValues(table, message, TextUtils.join(StringDecoder.decode(3, seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(72, "")), columnSet));
            }
            return;
        } catch (SQLiteException e3) {
            int seed = StringDecoder.seed();
            String message = StringDecoder.decode(3, seed * 4 % seed == 0 ? "" : StringUtils.decode(117, ""));
            logger.errorLogger.logWithValue(table, message);
            throw e3;
        }
    }

    /**
     * Clears read and write access for all users first, then grants both to the owner only,
     * leaving the file owner-only; each failed step is logged as a warning and the remaining steps
     * still run.
     */
    public static void setFilePermissions(AppLogger logger, SQLiteDatabase database) {
        File file = new File(database.getPath());
        boolean readable = file.setReadable(false, false);
        if (!readable) {
            int seed = TextDecoder.seed();
            logger.warnLogger.logMessage(TextDecoder.decode(3, 9, seed * 3 % seed != 0 ? TextDecoder.decode(42, 81, "") : ""));
        }
        if (!file.setWritable(false, false)) {
            int seed = TextDecoder.seed();
            logger.warnLogger.logMessage(TextDecoder.decode(4, 92, seed * 3 % seed != 0 ? CharDecoder.decode(101, 1, "") : ""));
        }
        if (!file.setReadable(true, true)) {
            int seed = TextDecoder.seed();
            logger.warnLogger.logMessage(TextDecoder.decode(6, 6, seed * 5 % seed == 0 ? "" : TextCodec.decode(11, "")));
        }
        if (!file.setWritable(true, true)) {
            int seed = TextDecoder.seed();
            logger.warnLogger.logMessage(TextDecoder.decode(4, 103, seed * 4 % seed == 0 ? "" : StringUtils.decode(57, "")));
        }
    }

    /**
     * Only the result's column names are read, so no rows need to be present in the table.
     */
    public static HashSet<String> getColumns(SQLiteDatabase database, String table) {
        HashSet<String> hashSet = new HashSet<>();
        int seed;
        StringBuilder builder = new StringBuilder(StringUtils.decode(4, (seed = StringUtils.seed()) * 4 % seed == 0 ? "" : TextCodec.decode(73, ""))).append(table);
        int seed1 = StringUtils.seed();
        Cursor cursor = database.rawQuery(builder.append(StringUtils.decode(5, seed1 * 3 % seed1 == 0 ? "" : StringCodec.decode(88, ""))).toString(), null);
        try {
            Collections.addAll(hashSet, cursor.getColumnNames());
        } finally {
            cursor.close();
        }
        return hashSet;
    }
}
