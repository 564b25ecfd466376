/*
 * Maps one SQLite table whose columns are numbered from 1: first the key columns, then the value
 * columns, with each column's SQL type resolved from an integer code by CacheStore.pickValue. The
 * constructor asks the store whether the table exists and, if not, runs the statement from
 * buildCreateSql. Writes go submit → insertOrUpdate, which fills one ContentValues through
 * buildValues and putValues, then either updates through rowExists, prepareUpdate and
 * updateRecord, or inserts. Reads go through queryByKeys and queryByFilter, and deletes through
 * deleteRows and deleteAll. Every operation reads helper.database afresh, and most skip their work
 * when it is null or closed, reporting SQLiteException to CrashReporter instead of throwing.
 */
package app.cache2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;
import app.codec.StringCodec;
import log.ErrorLevel;
import app.format.ResourceUtils;
import app.model3.TextCipher;
import app.model8.TextHelper;
import app.model8.TripleHolder;
import app.text.StringHelper;
import app.util.ScanHelper;
import logging2.CrashReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public final class TableSchema {
    /**
     * Store that owns the connection; its database field is read again on every call and may be
     * null or closed.
     */
    public final CacheStore helper;
    public final String tableName;
    /**
     * Integer type codes for the key columns, in column order; each code is resolved to a type
     * name by CacheStore.pickValue.
     */
    public Vector keyColumns;
    /**
     * Integer type codes for the value columns; they are numbered after the keys, so with 2 keys
     * the first value column is number 3.
     */
    public Vector valueColumns;
    /**
     * Built from the store and both code vectors; insertOrUpdate, buildValues, putValues,
     * prepareUpdate and submit take column counts and types from its second and third vectors
     * rather than from the fields.
     */
    public final TripleHolder columnSpec;
    /**
     * Fixed at construction; when the store lookup throws it stays false, so creation is still
     * attempted.
     */
    public final boolean tableExists;
    /**
     * Read only by buildCreateSql to add an extra fragment after each key column; it is false
     * while the constructor runs, so the constructor's statement never includes that fragment.
     */
    public boolean withIndex;

    public TableSchema(CacheStore store, String tableName, Vector keyColumns, Vector valueColumns) {
        this.helper = store;
        this.tableName = tableName;
        this.columnSpec = new TripleHolder(store, keyColumns, valueColumns);
        boolean exists = false;
        try {
            // A lookup failure is only reported, so construction always completes.
            exists = store.hasRecord(tableName);
        } catch (Exception ex) {
            CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
        }
        this.tableExists = exists;
        this.keyColumns = keyColumns;
        // valueColumns is not assigned yet at this point
        if (!this.tableExists && this.valueColumns != null) {
            // buildCreateSql is only safe once both vectors are set; it throws
            // IllegalArgumentException, which the catch below does not handle.
            String statement = buildCreateSql();
            SQLiteDatabase db = this.helper.database;
            if (db != null) {
                try {
                    if (db.isOpen()) {
                        db.execSQL(statement);
                    }
                } catch (SQLiteException ex) {
                    CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
                }
            }
        }
        // The field must be assigned before the second create attempt, because buildCreateSql
        // reads both vectors.
        this.valueColumns = valueColumns;
        // This is the block that actually creates a missing table; if the valueColumns argument is
        // null, buildCreateSql throws IllegalArgumentException out of the constructor.
        if (!this.tableExists && this.keyColumns != null) {
            // Creation happens only when the database is present and open; otherwise the table is
            // left absent with no retry, because tableExists is final.
            String statement = buildCreateSql();
            SQLiteDatabase db = this.helper.database;
            if (db != null) {
                try {
                    if (db.isOpen()) {
                        db.execSQL(statement);
                    }
                } catch (SQLiteException ex) {
                    CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
                }
            }
        }
    }

    // Builds a ContentValues holding the key column values
    public final ContentValues buildValues(int numRows, Vector<Object> values) {
        // Column names are numbered 1..numRows, and values supplies them by position, so values
        // must hold at least numRows elements. A column whose type matches neither branch is left
        // out entirely, rather than being stored as null.
        ContentValues result = new ContentValues();
        for (int i = 1; i <= numRows; i++) {
            int seed = ScanHelper.getCodeC();
            // The column name comes from formatting the helper-returned pattern with the 1-based
            // index i, so key column 2 reads value index 1.
            Object oa_col = String.format(ScanHelper.xorWithKey(seed * 5 % seed == 0 ? "" : TextHelper.decodeText(40, ""), 97, 2), new Object[]{Integer.valueOf(i)});
            Object o_value = values.elementAt(i - 1);
            // A null value is written as an explicit SQL NULL for that column.
            if (o_value == null) {
                result.putNull((String) oa_col);
            } else {
                // The type code for key position i is taken from columnSpec's second vector, at
                // the same zero-based index as the value.
                int type = ((Integer) ((Vector) this.columnSpec.getSecond()).elementAt(i - 1)).intValue();
                String s_type2 = CacheStore.pickValue(type);
                if (s_type2 != null) {
                    int seed1 = ScanHelper.getCodeC();
                    // Integer-typed columns parse the value's text, so a non-numeric value throws
                    // NumberFormatException, which nothing in this class catches.
                    if (s_type2.equals(ScanHelper.xorWithKey(seed1 * 5 % seed1 == 0 ? "" : TextCipher.decryptText(118, 47, ""), 15, 4))) {
                        result.put((String) oa_col, Integer.valueOf(Integer.parseInt(o_value.toString())));
                    } else {
                        int seed2 = ScanHelper.getCodeC();
                        // String-typed columns cast the value directly, so a non-String object
                        // throws ClassCastException.
                        if (s_type2.equals(ScanHelper.xorWithKey(seed2 * 4 % seed2 == 0 ? "" : StringHelper.decryptStringE(57, 57, ""), 5, 6))) {
                            result.put((String) oa_col, (String) o_value);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Adds the value columns to a ContentValues already holding the keys, so it must be called
     * after buildValues on the same object.
     */
    public final void putValues(int numKeys, int numValues, Vector values, ContentValues cv) {
        // Column numbers continue after the keys while values is indexed from zero. For example,
        // with numKeys 2 and numValues 3, columns 3, 4 and 5 take values elements 0, 1 and 2.
        int offset = numKeys + 1;
        for (int i = numKeys + 1; i <= numKeys + numValues; i++) {
            int seed = AppUtils.getSeed();
            String oa_col = String.format(AppUtils.xorStringShifted(2, 26, seed * 5 % seed == 0 ? "" : AppUtils.xorStringShifted(12, 36, "")), new Object[]{Integer.valueOf(i)});
            Object o_value = values.elementAt(i - offset);
            if (o_value == null) {
                cv.putNull(oa_col);
            } else {
                // The type code comes from columnSpec's third vector, at the same offset index as
                // the value.
                int type = ((Integer) ((Vector) this.columnSpec.getThird()).elementAt(i - offset)).intValue();
                String s_type2 = CacheStore.pickValue(type);
                if (s_type2 != null) {
                    int seed1 = AppUtils.getSeed();
                    if (s_type2.equals(AppUtils.xorStringShifted(5, 81, seed1 * 3 % seed1 == 0 ? "" : StringHelper.decryptStringE(37, 39, "")))) {
                        // Integer-typed columns parse the value's text; a non-numeric value throws
                        // NumberFormatException.
                        cv.put(oa_col, Integer.valueOf(Integer.parseInt(o_value.toString())));
                    } else {
                        int seed2 = AppUtils.getSeed();
                        if (s_type2.equals(AppUtils.xorStringShifted(5, 113, seed2 * 5 % seed2 == 0 ? "" : AppUtils.xorStringShifted(96, 22, "")))) {
                            cv.put(oa_col, (String) o_value);
                        } else {
                            // Unlike buildValues, any other non-null type falls through to a byte
                            // array cast, so a value of another class throws ClassCastException.
                            cv.put(oa_col, (byte[]) o_value);
                        }
                    }
                }
            }
        }
    }

    // Builds the statement that is executed when the table does not exist yet
    public final String buildCreateSql() {
        // Both vectors must be set; each missing one raises IllegalArgumentException before any
        // text is built.
        if (this.keyColumns == null) {
            int seed = c1.u();
            throw new IllegalArgumentException(c1.v(64, 3, seed * 5 % seed == 0 ? "" : TextHelper.decodeText(55, "")));
        }
        if (this.valueColumns == null) {
            int seed = c1.u();
            throw new IllegalArgumentException(c1.v(15, 2, seed * 2 % seed == 0 ? "" : c1.v(73, 13, "")));
        }
        // Collects one type name per column, keys first and then values, so its order matches the
        // 1-based column numbering used everywhere else.
        Vector result = new Vector();
        Vector vector = this.keyColumns;
        Iterator it = vector.iterator();
        while (it.hasNext()) {
            Object localObject = it.next();
            int i_key = ((Integer) localObject).intValue();
            result.add(CacheStore.pickValue(i_key));
        }
        Vector vector2 = this.valueColumns;
        Iterator it2 = vector2.iterator();
        while (it2.hasNext()) {
            Object localObject2 = it2.next();
            int i_value = ((Integer) localObject2).intValue();
            result.add(CacheStore.pickValue(i_value));
        }
        // The statement is assembled from formatted fragments: a header with the table name, one
        // entry per column, fixed fragments, and then one entry per key column.
        StringBuilder sb = new StringBuilder();
        int seed = c1.u();
        sb.append(String.format(c1.v(110, 1, seed * 3 % seed == 0 ? "" : StringHelper.decryptStringE(35, 72, "")), new Object[]{this.tableName}));
        int i = 1;
        Iterator it3 = result.iterator();
        while (it3.hasNext()) {
            String column = (String) it3.next();
            int seed1 = c1.u();
            // Each column entry is formatted with its 1-based number and type name. With 2 keys
            // and 1 value, this produces entries for columns 1, 2 and 3 in that order.
            sb.append(String.format(c1.v(103, 3, seed1 * 3 % seed1 == 0 ? "" : ScanHelper.xorTransform(108, "")), new Object[]{Integer.valueOf(i), column}));
            i++;
        }
        // Only the key columns take part in the trailing per-key section.
        int i_num_keys = this.keyColumns.size();
        int seed2 = c1.u();
        sb.append(c1.v(16, 4, seed2 * 5 % seed2 == 0 ? "" : StringHelper.decryptStringE(16, 108, "")));
        int seed3 = c1.u();
        sb.append(c1.v(81, 4, seed3 * 4 % seed3 == 0 ? "" : ScanHelper.xorWithKey("", 84, 55)));
        for (int i2 = 1; i2 <= i_num_keys; i2++) {
            int seed4 = c1.u();
            sb.append(String.format(c1.v(22, 1, seed4 * 2 % seed4 == 0 ? "" : ResourceUtils.decryptStringC(90, 60, "")), new Object[]{Integer.valueOf(i2)}));
            // The optional per-key fragment depends on withIndex as it stands when this method
            // runs.
            if (this.withIndex) {
                int seed5 = c1.u();
                sb.append(c1.v(82, 5, seed5 * 5 % seed5 == 0 ? "" : AppUtils.xorStringShifted(8, 122, "")));
            }
            int seed6 = c1.u();
            sb.append(c1.v(84, 2, seed6 * 4 % seed6 == 0 ? "" : TextHelper.decodeText(63, "")));
        }
        // Removes the second-to-last character of the text built so far, before the closing
        // fragment is added.
        sb.deleteCharAt(sb.length() - 2);
        int seed7 = c1.u();
        return android.support.v4.media.b_2.j(105, 3, seed7 * 5 % seed7 == 0 ? "" : ScanHelper.xorWithKey("", 55, 105), sb);
    }

    /**
     * Deletes the rows whose key columns equal the given values; values is read by key position,
     * starting at index 0.
     */
    public final void deleteRows(Vector values) {
        SQLiteDatabase db = this.helper.database;
        Vector keys = this.keyColumns;
        // Like the other operations, this requires both column vectors, and throws
        // IllegalArgumentException if either is missing.
        if (keys == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int numKeys = keys.size();
        int numValues = this.valueColumns.size();
        if (db != null) {
            try {
                if (db.isOpen()) {
                    // Builds the names of the value columns numKeys+1 through numKeys+numValues;
                    // the delete call below does not receive this array.
                    String[] oa_cols = new String[numValues];
                    int index = 0;
                    for (int i = numKeys + 1; i <= numKeys + numValues; i++) {
                        int seed = StringHelper.getSeed();
                        oa_cols[index] = String.format(StringHelper.decryptStringE(3, 51, seed * 3 % seed == 0 ? "" : ScanHelper.xorTransform(108, "")), new Object[]{Integer.valueOf(i)});
                        index++;
                    }
                    StringBuilder sb = new StringBuilder();
                    String[] selectionArgs;
                    // With a single key, one fixed condition is used and the first value's text is
                    // its only argument, so a null first value throws NullPointerException from
                    // toString.
                    if (numKeys == 1) {
                        int seed = StringHelper.getSeed();
                        sb.append(StringHelper.decryptStringE(2, 55, seed * 3 % seed == 0 ? "" : TextHelper.decodeText(26, "")));
                        ArrayList oa_values = new ArrayList(1);
                        oa_values.add(values.elementAt(0).toString());
                        selectionArgs = (String[]) oa_values.toArray(new String[0]);
                    } else {
                        ArrayList oa_values2 = new ArrayList(values.size());
                        // With several keys, only non-null values add a condition, and their texts
                        // are collected in the same order as the placeholders.
                        for (int i2 = 1; i2 <= numKeys; i2++) {
                            Object o_value = values.elementAt(i2 - 1);
                            if (o_value != null) {
                                int seed = StringHelper.getSeed();
                                sb.append(String.format(StringHelper.decryptStringE(1, 66, seed * 3 % seed == 0 ? "" : ResourceUtils.decryptStringC(94, 112, "")), new Object[]{Integer.valueOf(i2)}));
                                oa_values2.add(o_value.toString());
                            }
                        }
                        selectionArgs = (String[]) oa_values2.toArray(new String[0]);
                        // Drops the last five characters left by the final condition fragment. If
                        // every key value was null the builder is empty, and setLength throws
                        // StringIndexOutOfBoundsException, which the SQLiteException catch does
                        // not handle.
                        sb.setLength(sb.length() - 5);
                    }
                    // Runs only when the database is open; a SQLiteException is reported and
                    // nothing is rethrown.
                    db.delete(this.tableName, sb.toString(), selectionArgs);
                }
            } catch (SQLiteException ex) {
                CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
            }
        }
    }

    // Reads the key columns of every row; returns null when nothing was read
    public final Vector queryByKeys() {
        // Returns null in three cases: the database is missing or closed, the query failed before
        // rows were read, or no rows came back.
        SQLiteDatabase db = this.helper.database;
        Vector keys = this.keyColumns;
        if (keys == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int numKeys = keys.size();
        this.valueColumns.size();
        Vector results = null;
        Cursor cursor = null;
        if (db != null) {
            try {
                if (db.isOpen()) {
                    // Projects only the key columns, numbered 1..numKeys.
                    String[] columns = new String[numKeys];
                    int i = 0;
                    for (int i1 = 1; i1 <= numKeys; i1++) {
                        int seed = StringHelper.getSeed();
                        columns[i] = String.format(StringHelper.decryptStringE(6, 5, seed * 5 % seed == 0 ? "" : ResourceUtils.decryptStringC(16, 51, "")), new Object[]{Integer.valueOf(i1)});
                        i++;
                    }
                    // No selection is passed, so every row in the table is read.
                    cursor = db.query(this.tableName, columns, null, null, null, null, null);
                    if (cursor != null) {
                        // Moving to the first row of an empty cursor leaves it after the last row,
                        // so the loop below does not run and the empty result later becomes null.
                        cursor.moveToFirst();
                        results = new Vector();
                        int colCount = cursor.getColumnCount();
                        // Each row's cells are converted by the type of their key column; cells
                        // whose type name matches none of the three cases are skipped.
                        while (!cursor.isAfterLast()) {
                            Vector current = new Vector();
                            int i2 = 0;
                            while (i2 < colCount) {
                                int j = i2 + 1;
                                // Only positions within the key count get a type; any extra column
                                // would get null and be ignored.
                                String s_type = j <= numKeys ? CacheStore.pickValue(((Integer) this.keyColumns.elementAt(i2)).intValue()) : null;
                                if (s_type != null) {
                                    int type = -1;
                                    // The hash switch narrows the candidates, and equals confirms
                                    // the match before choosing 0 for an integer read, 1 for a
                                    // blob read, or 2 for a string read.
                                    switch (s_type.hashCode()) {
                                        case -1618932450: {
                                            int seed = StringHelper.getSeed();
                                            if (s_type.equals(StringHelper.decryptStringE(2, 60, seed * 2 % seed == 0 ? "" : AppUtils.xorStringShifted(68, 76, "")))) {
                                                type = 0;
                                            }
                                            break;
                                        }
                                        case 2041757: {
                                            int seed = StringHelper.getSeed();
                                            if (s_type.equals(StringHelper.decryptStringE(5, 77, seed * 3 % seed == 0 ? "" : AppUtils.xorStringShifted(108, 4, "")))) {
                                                type = 1;
                                            }
                                            break;
                                        }
                                        case 2571565: {
                                            int seed = StringHelper.getSeed();
                                            if (s_type.equals(StringHelper.decryptStringE(2, 30, seed * 5 % seed == 0 ? "" : ScanHelper.xorTransform(85, "")))) {
                                                type = 2;
                                            }
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                    switch (type) {
                                        case 0:
                                            current.add(Integer.valueOf(cursor.getInt(i2)));
                                            break;
                                        case 1:
                                            current.add(cursor.getBlob(i2));
                                            break;
                                        case 2:
                                            current.add(cursor.getString(i2));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                i2 = j;
                            }
                            cursor.moveToNext();
                            // Single-cell rows are stored unwrapped, so with one key column the
                            // result is a flat Vector of values, and with two it is a Vector of
                            // two-element Vectors.
                            if (current.size() == 1) {
                                results.add(current.elementAt(0));
                            } else {
                                results.add(current);
                            }
                        }
                    }
                }
            } catch (SQLiteException ex) {
                CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
            } finally {
                // The cursor is closed on every path, including after a reported exception. Rows
                // gathered before the exception are still returned.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // An empty result collapses to null, so callers cannot tell "no rows" from "no database".
        if (results == null || results.size() != 0) {
            return results;
        }
        return null;
    }

    // Reads the value columns of the rows matching the given keys; returns null when nothing was read
    public final Vector queryByFilter(Vector filterValues) {
        // Selects key and value columns but returns only the value cells; filterValues is read by
        // key position and must have at least one element, since element 0 is always read.
        SQLiteDatabase db = this.helper.database;
        Vector keys = this.keyColumns;
        if (keys == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        int numKeys = keys.size();
        int numValues = this.valueColumns.size();
        Vector results = null;
        Cursor cursor = null;
        if (db != null) {
            try {
                if (db.isOpen()) {
                    // The projection covers all numKeys+numValues columns, numbered 1 upward.
                    String[] columns = new String[numValues + numKeys];
                    int i = 0;
                    for (int i2 = 1; i2 <= numValues + numKeys; i2++) {
                        int seed = ScanHelper.getCodeA();
                        columns[i] = String.format(ScanHelper.xorTransform(2, seed * 4 % seed == 0 ? "" : ResourceUtils.decryptStringD(109, "")), new Object[]{Integer.valueOf(i2)});
                        i++;
                    }
                    StringBuilder sb = new StringBuilder();
                    String[] selectionArgs;
                    String selection;
                    // A null first filter value disables filtering entirely, for one key and for
                    // several keys alike, so every row is returned.
                    if (numKeys == 1) {
                        if (filterValues.elementAt(0) == null) {
                            selection = null;
                            selectionArgs = null;
                        } else {
                            int seed = ScanHelper.getCodeA();
                            sb.append(ScanHelper.xorTransform(4, seed * 2 % seed == 0 ? "" : StringCodec.decode(47, "")));
                            ArrayList v = new ArrayList(1);
                            v.add(filterValues.elementAt(0).toString());
                            selectionArgs = (String[]) v.toArray(new String[0]);
                            selection = sb.toString();
                        }
                    } else if (filterValues.elementAt(0) == null) {
                        selection = null;
                        selectionArgs = null;
                    } else {
                        // With several keys and a non-null first value, each non-null key value
                        // adds one condition and one argument, in the same order.
                        ArrayList v = new ArrayList(filterValues.size());
                        for (int i3 = 1; i3 <= numKeys; i3++) {
                            Object o_value = filterValues.elementAt(i3 - 1);
                            if (o_value != null) {
                                int seed = ScanHelper.getCodeA();
                                sb.append(String.format(ScanHelper.xorTransform(3, seed * 5 % seed == 0 ? "" : TextCipher.decryptText(48, 70, "")), new Object[]{Integer.valueOf(i3)}));
                                v.add(o_value.toString());
                            }
                        }
                        selectionArgs = (String[]) v.toArray(new String[0]);
                        // Removes the trailing five characters left by the last condition
                        // fragment; the first value is non-null here, so at least one fragment
                        // exists.
                        sb.setLength(sb.length() - 5);
                        selection = sb.toString();
                    }
                    cursor = db.query(this.tableName, columns, selection, selectionArgs, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        results = new Vector();
                        int colCount = cursor.getColumnCount();
                        while (!cursor.isAfterLast()) {
                            Vector current = new Vector();
                            int i4 = 0;
                            while (i4 < colCount) {
                                int j = i4 + 1;
                                // A type name is looked up for every column, keys included, but
                                // only value columns are converted.
                                String s_type = CacheStore.pickValue(j <= numKeys ? ((Integer) this.keyColumns.elementAt(i4)).intValue() : ((Integer) this.valueColumns.elementAt(i4 - numKeys)).intValue());
                                // Key columns (j <= numKeys) are skipped, so each row holds only
                                // its value cells. With one value column, results is therefore a
                                // flat Vector of those values.
                                if (j > numKeys && s_type != null) {
                                    byte b = -1;
                                    switch (s_type.hashCode()) {
                                        case -1618932450: {
                                            int seed = ScanHelper.getCodeA();
                                            if (s_type.equals(ScanHelper.xorTransform(5, seed * 3 % seed == 0 ? "" : ScanHelper.xorWithKey("", 65, 107)))) {
                                                b = 0;
                                            }
                                            break;
                                        }
                                        case 2041757: {
                                            int seed = ScanHelper.getCodeA();
                                            if (s_type.equals(ScanHelper.xorTransform(3, seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey("", 113, 48)))) {
                                                b = 1;
                                            }
                                            break;
                                        }
                                        case 2571565: {
                                            int seed = ScanHelper.getCodeA();
                                            if (s_type.equals(ScanHelper.xorTransform(5, seed * 5 % seed == 0 ? "" : ResourceUtils.decryptStringD(101, "")))) {
                                                b = 2;
                                            }
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                    // 0 reads an int, 1 reads a blob and 2 reads a string; a value
                                    // column whose type name matches none of these adds nothing to
                                    // the row.
                                    switch (b) {
                                        case 0:
                                            current.add(Integer.valueOf(cursor.getInt(i4)));
                                            break;
                                        case 1:
                                            current.add(cursor.getBlob(i4));
                                            break;
                                        case 2:
                                            current.add(cursor.getString(i4));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                i4 = j;
                            }
                            cursor.moveToNext();
                            // Single-cell rows are unwrapped, matching queryByKeys.
                            if (current.size() == 1) {
                                results.add(current.elementAt(0));
                            } else {
                                results.add(current);
                            }
                        }
                    }
                }
            } catch (SQLiteException ex) {
                CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // As in queryByKeys, an empty result becomes null.
        if (results == null || results.size() != 0) {
            return results;
        }
        return null;
    }

    /**
     * keyVals holds the key values by position, and updateVals the value-column values; both go
     * into one ContentValues used for either the update or the insert.
     */
    public final void insertOrUpdate(Vector keyVals, Vector updateVals) {
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        }
        if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        }
        TripleHolder triple = this.columnSpec;

        // Counts come from columnSpec's second and third vectors, not from keyColumns and
        // valueColumns, though both fields must still be non-null.
        int numKeys = ((Vector) triple.getSecond()).size();

        int numValues = ((Vector) triple.getThird()).size();

        try {
            SQLiteDatabase db = this.helper.database;
            if (db != null && db.isOpen()) {
                // buildValues must run first, because putValues adds to the same ContentValues and
                // numbers its columns after the keys.
                ContentValues cv = buildValues(numKeys, keyVals);
                putValues(numKeys, numValues, updateVals, cv);
                // rowExists looks up a single named entry in cv; if that entry is missing or null,
                // the row counts as absent and an insert is attempted.
                if (this.rowExists(db, cv)) {
                    // UPDATE
                    prepareUpdate(db, numKeys, cv);
                } else {
                    // INSERT
                    try {
                        // insertOrThrow raises SQLiteException, for example on a constraint
                        // violation; it is reported here, so the caller sees no failure.
                        db.insertOrThrow(this.tableName, null, cv);
                    } catch (SQLiteException ex) {
                        CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
                    }
                }
            }
        } catch (SQLiteException ex) {
            CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
        }
    }

    /**
     * Removes every row; unlike the other operations, it does not check that the database is
     * present and open, so a null database throws NullPointerException, which is not caught.
     */
    public final void deleteAll() {
        try {
            SQLiteDatabase database = this.helper.database;
            String string = this.tableName;
            database.delete(string, null, null);
        } catch (SQLiteException ex) {
            CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
        }
    }

    /**
     * Walks key positions 1..numKeys, collecting each key column name and value as text, then
     * delegates the update to updateRecord, chosen by the type of the first entry in columnSpec's
     * second vector.
     */
    public final void prepareUpdate(SQLiteDatabase db, int numKeys, ContentValues cv) {
        String oa_col;
        String s_type;
        Vector v = new Vector();
        int i = 1;
        String updateQuery = "";
        String prepend = "";
        while (true) {
            TripleHolder triple = this.columnSpec;
            // The loop ends through the else branch, which always returns.
            if (i <= numKeys) {
                int seed = c1.u();
                oa_col = String.format(c1.v(124, 1, seed * 5 % seed == 0 ? "" : c1.v(16, 100, "")), new Object[]{Integer.valueOf(i)});
                // The separator is empty before the first name and set after it, so names are
                // joined without a leading separator.
                updateQuery = updateQuery.concat(prepend).concat(oa_col);
                int seed1 = c1.u();
                prepend = c1.v(30, 2, seed1 * 5 % seed1 == 0 ? "" : ScanHelper.xorTransform(62, ""));
                // The type for key position i is read from columnSpec's third vector.
                int type = ((Integer) ((Vector) triple.getThird()).elementAt(i - 1)).intValue();
                s_type = CacheStore.pickValue(type);
                if (s_type != null) {
                    int seed2 = c1.u();
                    if (s_type.equals(c1.v(47, 3, seed2 * 3 % seed2 == 0 ? "" : ScanHelper.xorWithKey("", 110, 124)))) {
                        // An absent integer entry becomes the text "null" through string
                        // concatenation.
                        v.add("" + cv.getAsInteger(oa_col));
                    } else {
                        int seed3 = c1.u();
                        if (s_type.equals(c1.v(48, 2, seed3 * 2 % seed3 == 0 ? "" : TextCipher.decryptText(20, 53, "")))) {
                            v.add(cv.getAsString(oa_col));
                        }
                    }
                }
                i++;
            } else {
                v.toArray();
                // The first element is read unconditionally, so an empty second vector throws
                // ArrayIndexOutOfBoundsException.
                int type2 = ((Integer) ((Vector) triple.getSecond()).elementAt(0)).intValue();
                String s_type2 = CacheStore.pickValue(type2);
                if (s_type2 != null) {
                    // If the type code resolves to null, no update is issued and the call returns
                    // silently.
                    updateRecord(s_type2, db, cv);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Returns false without querying when cv has no non-null value for the single column it
     * checks. Otherwise it runs one parameterized count and returns true when it finds at least
     * one row.
     */
    public final boolean rowExists(SQLiteDatabase db, ContentValues cv) {
        StringBuilder query = new StringBuilder();
        int seed = TextCipher.getSeedValue();
        // The table name is concatenated into the SQL text rather than bound, so only the key
        // value passes as an argument.
        query.append(TextCipher.decryptText(21, 2, seed * 3 % seed == 0 ? "" : c1.v(43, 80, ""))).append(this.tableName);
        int seed2 = TextCipher.getSeedValue();
        query.append(TextCipher.decryptText(12, 2, seed2 * 3 % seed2 == 0 ? "" : TextCipher.decryptText(110, 61, "")));
        int seed3 = TextCipher.getSeedValue();
        Object keyValue = cv.get(TextCipher.decryptText(94, 4, seed3 * 3 % seed3 == 0 ? "" : TextCipher.decryptText(10, 115, "")));
        if (keyValue == null) {
            return false;
        }
        // The key value is bound to this placeholder, using its toString text.
        query.append("?");
        Cursor cursor = db.rawQuery(query.toString(), new String[]{keyValue.toString()});
        return cursor.getCount() > 0;
    }

    /**
     * Updates the rows matching one key column with every entry in cv, key columns included. The
     * key is bound as an integer or as a string according to s_type, and any other type leaves the
     * table unchanged.
     */
    public final void updateRecord(String s_type, SQLiteDatabase db, ContentValues cv) {
        int seed = StringHelper.getSeed();
        boolean isFirstType = s_type.equals(StringHelper.decryptStringE(3, 86, seed * 4 % seed == 0 ? "" : ResourceUtils.decryptStringD(73, "")));
        String str = this.tableName;
        if (isFirstType) {
            try {
                int seed1 = StringHelper.getSeed();
                String sb = StringHelper.decryptStringE(6, 1, seed1 * 2 % seed1 == 0 ? "" : ScanHelper.xorWithKey("", 65, 85));
                String[] arrStr = new String[1];
                StringBuilder sbA = new StringBuilder("");
                int seed2 = StringHelper.getSeed();
                // A missing entry makes getAsInteger return null, which StringBuilder appends as
                // the text "null", so the update then matches only a key equal to that text.
                arrStr[0] = sbA.append(cv.getAsInteger(StringHelper.decryptStringE(3, 108, seed2 * 2 % seed2 == 0 ? "" : StringCodec.decode(65, "")))).toString();
                // cv is applied whole, so the value columns are overwritten and the key columns
                // are rewritten with the values they already match.
                db.update(str, cv, sb, arrStr);
            } catch (SQLiteException ex) {
                CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
            }
            return;
        }
        int seed1 = StringHelper.getSeed();
        // Second accepted type: the key is bound as text through getAsString.
        if (s_type.equals(StringHelper.decryptStringE(2, 35, seed1 * 5 % seed1 == 0 ? "" : ResourceUtils.decryptStringD(8, "")))) {
            try {
                int seed2 = StringHelper.getSeed();
                String sb2 = StringHelper.decryptStringE(4, 66, seed2 * 4 % seed2 == 0 ? "" : ResourceUtils.decryptStringC(16, 49, ""));
                String[] arrStr2 = new String[1];
                StringBuilder sbA2 = new StringBuilder("");
                int seed3 = StringHelper.getSeed();
                arrStr2[0] = sbA2.append(cv.getAsString(StringHelper.decryptStringE(3, 51, seed3 * 4 % seed3 == 0 ? "" : StringHelper.decryptStringE(109, 80, "")))).toString();
                db.update(str, cv, sb2, arrStr2);
            } catch (SQLiteException ex) {
                CrashReporter.instance.reportError(ex, ErrorLevel.ERROR);
            }
        }
    }

    // Adds one row: the values fill the key columns, then the value columns, in order; those missing stay null
    public final void submit(Vector values) {
        // Counts come from columnSpec, so the split follows its second and third vectors.
        int numKeys = ((Vector) this.columnSpec.getSecond()).size();
        int numValues = ((Vector) this.columnSpec.getThird()).size();
        Vector keyVals = new Vector();
        Vector updateVals = new Vector();
        // Splits one flat list by position. With 2 keys and 1 value, [a, b] becomes keys [a, b]
        // and values [null], while [a, b, c, d] becomes keys [a, b] and values [c], with d
        // ignored.
        for (int i = 0; i < numKeys + numValues; i++) {
            // A null list or a short list is padded with nulls rather than rejected.
            Object value = values != null && i < values.size() ? values.elementAt(i) : null;
            if (i < numKeys) {
                keyVals.addElement(value);
            } else {
                updateVals.addElement(value);
            }
        }
        // Whether this inserts or updates is decided by insertOrUpdate through rowExists.
        insertOrUpdate(keyVals, updateVals);
    }
}
