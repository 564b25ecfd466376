/*
 * Opens the SQLite database behind an EventStore and keeps its tables in the expected shape.
 * getWritableDatabase wraps the standard open: after a failure it records the time, deletes the
 * database file and tries once more, and for an hour after a recorded failure it refuses to open
 * at all. The failure time lives in the EventStore's cache, so every helper sharing that cache
 * sees the same block. onCreate sets file permissions, and onOpen runs
 * DatabaseSchemaUtils.ensureTable for each table on every open.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.cipher.PairDecoder;
import app.crypt.OffsetDecoder;
import app.encoding.TextCodec;
import app.strings.KeyedDecoder;
import app.text.CharRotator;
import app.transform.StepDecoder;
import app.util.ScanHelper;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.ub_2;

public final class DatabaseHelper extends SQLiteOpenHelper {

  /**
   * Supplies the shared cache (failure time and clock), the logger and the Context used to find
   * the database file.
   */
  public final EventStore manager;

  public DatabaseHelper(EventStore manager, Context context, String name) {
    // Passes a null cursor factory so the default cursor is used, and schema version 1, so with no
    // version change the upgrade and downgrade callbacks do not run.
    super(context, name, null, 1);
    this.manager = manager;
  }

  /**
   * The recovery runs in a fixed order: check the block, try to open, delete the file, try to open
   * again. Deleting the file discards its data so that a damaged file can be rebuilt from scratch.
   */
  @Override
  public final SQLiteDatabase getWritableDatabase() {
    int key;
    // Refuse to open again within an hour of a failed attempt.
    if (this.manager.cache.failureTime != 0L
        && this.manager.cache.clock.elapsedRealtime() - this.manager.cache.failureTime < 3600000L) {
      // A failureTime of 0 means no failure is recorded. 3600000 ms is one hour. For example, a
      // failure recorded at 10,000,000 followed by a call at 12,000,000 gives 2,000,000, which is
      // less than 3,600,000, so this throws without touching the file.
      throw new SQLiteException(
          KeyedDecoder.decode(5, (key = KeyedDecoder.nextKey()) * 4 % key != 0 ? CharRotator.rotate(112, "") : ""));
    }

    try {
      return super.getWritableDatabase();
    } catch (SQLiteException e) {
      // The time is recorded before the delete and retry, so a failed retry leaves this value in
      // place and blocks later calls for the next hour.
      this.manager.cache.failureTime = this.manager.cache.clock.elapsedRealtime();
      this.manager.getLogger().errorLogger.logMessage(KeyedDecoder.decode(6, (key = KeyedDecoder.nextKey()) * 5 % key != 0 ? PairDecoder.decode(87, 2, "") : ""));
    }

    final EventStore manager = this.manager;
    // The file to delete is named by this string, not by the name passed to the constructor.
    final String databaseName = KeyedDecoder.decode(3, (key = KeyedDecoder.nextKey()) * 4 % key != 0 ? OffsetDecoder.decode(66, 12, "") : "");
    // A failed delete is only logged. The retry below still runs against whatever file remains.
    if (!manager.getContext().getDatabasePath(databaseName).delete()) {
      manager.getLogger()
          .errorLogger.logWithValue(databaseName, KeyedDecoder.decode(1,
              (key = KeyedDecoder.nextKey()) * 2 % key != 0 ? c1.v(110, 86, "") : ""));
    }

    try {
      // When the file is gone, the framework creates it again here, calling onCreate and then
      // onOpen, so the tables are rebuilt in the same call.
      final SQLiteDatabase db = super.getWritableDatabase();
      // Clearing the time lifts the one-hour block after a successful recovery.
      this.manager.cache.failureTime = 0L;
      return db;
    } catch (SQLiteException ee) {
      this.manager.getLogger()
          .errorLogger.logWithValue(ee, KeyedDecoder.decode(4,
              (key = KeyedDecoder.nextKey()) * 4 % key != 0 ? TextCodec.decode(96, 29, "") : ""));

      // The exception is rethrown after logging, so callers see the second failure. failureTime
      // keeps the value from the first failure.
      throw ee;
    }
  }

  /**
   * Runs only when the database file is first created, including after the delete in
   * getWritableDatabase. No tables are made here, because onOpen creates them right after.
   */
  @Override
  public final void onCreate(final SQLiteDatabase db) {
    DatabaseSchemaUtils.setFilePermissions(this.manager.getLogger(), db);
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  @Override
  public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  @Override
  public final void onOpen(SQLiteDatabase db) {
    int code;
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? StepDecoder.decode(25, 2, "") : "", 92, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? TextCodec.unmask(122, "") : "", 102, 4),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? KeyedDecoder.decode(48, "") : "", 4, 3),
        EventStore.getEventColumns());
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? c1.v(86, 45, "") : "", 7, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? PairDecoder.decode(28, 104, "") : "", 20, 5),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? c1.v(71, 40, "") : "", 7, 3),
        null);
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? ScanHelper.xorWithKey("", 22, 96) : "", 81, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? PairDecoder.decode(48, 119, "") : "", 53, 1),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? KeyedDecoder.decode(74, "") : "", 22, 3),
        EventStore.getAppColumns());
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? TextCodec.unmask(10, "") : "", 34, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? TextCodec.unmask(82, "") : "", 48, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? TextCodec.decode(66, 68, "") : "", 97, 5),
        EventStore.getUserColumns());
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? TextCodec.unmask(82, "") : "", 54, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? ScanHelper.xorWithKey("", 9, 50) : "", 117, 1),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? KeyedDecoder.decode(36, "") : "", 62, 5),
        EventStore.getConditionColumns());
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? OffsetDecoder.decode(82, 11, "") : "", 28, 5),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? PairDecoder.decode(102, 114, "") : "", 92, 1),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? TextCodec.unmask(70, "") : "", 22, 3),
        null);
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? TextCodec.unmask(80, "") : "", 123, 2),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? StepDecoder.decode(79, 53, "") : "", 61, 5),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? ScanHelper.shift(12, "") : "", 17, 5),
        EventStore.getSessionColumns());
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? PairDecoder.decode(117, 19, "") : "", 69, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? CharRotator.rotate(122, "") : "", 12, 1),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? KeyedDecoder.decode(21, "") : "", 4, 2),
        EventStore.getRawColumns());
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? OffsetDecoder.decode(95, 125, "") : "", 43, 4),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? StepDecoder.decode(41, 20, "") : "", 4, 2),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? OffsetDecoder.decode(57, 70, "") : "", 67, 3),
        EventStore.getValueColumns());
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? ScanHelper.shift(57, "") : "", 34, 1),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? StepDecoder.decode(55, 38, "") : "", 109, 5),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? c1.v(81, 1, "") : "", 97, 2),
        null);
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? TextCodec.decode(1, 43, "") : "", 121, 2),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? CharRotator.rotate(118, "") : "", 54, 2),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? TextCodec.unmask(12, "") : "", 36, 4),
        EventStore.getTrackingColumns());
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? c1.v(5, 86, "") : "", 40, 4),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? ScanHelper.shift(87, "") : "", 84, 2),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? ScanHelper.shift(53, "") : "", 22, 1),
        null);
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? TextCodec.unmask(101, "") : "", 113, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 3 % code != 0 ? ScanHelper.xorWithKey("", 123, 14) : "", 114, 3),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? c1.v(81, 14, "") : "", 68, 4),
        null);
    // This table always gets an ensureTable call, but its column array is passed only when
    // ub_2.a() returns true; otherwise null is passed, as for the tables without an array.
    DatabaseSchemaUtils.ensureTable(
        this.manager.getLogger(),
        db,
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? c1.v(93, 111, "") : "", 113, 4),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? OffsetDecoder.decode(59, 5, "") : "", 9, 4),
        ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 4 % code != 0 ? StepDecoder.decode(33, 52, "") : "", 17, 3),
        ub_2.a() ? EventStore.getQueryColumns() : null);
    // This last table is handled only when rd_2.a() returns true. Otherwise onOpen makes no
    // ensureTable call for it.
    if (rd_2.a()) {
      DatabaseSchemaUtils.ensureTable(
          this.manager.getLogger(),
          db,
          ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 2 % code != 0 ? c1.v(63, 14, "") : "", 110, 4),
          ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? ScanHelper.xorWithKey("", 71, 116) : "", 40, 1),
          ScanHelper.xorWithKey((code = ScanHelper.getCodeC()) * 5 % code != 0 ? TextCodec.unmask(73, "") : "", 115, 2),
          EventStore.getOptionalColumns());
    }
  }
}
