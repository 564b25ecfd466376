/*
 * Keeps measurement records in a local SQLite table as parcel bytes, each tagged with an integer
 * type code. putPrimary and putSecondary marshal a record and pass it to insert. readAll reads up
 * to 100 rows, unmarshals them by type and deletes the rows it read. purge and deleteAll remove
 * rows. Every path that opens the database goes through openDatabase, and all of them share the
 * disabled flag. Once any method sets it, the reading, inserting and purging methods return null
 * or false without touching the database.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import actions.ActionUtils;
import analytics.AppUtils;
import app.format.ResourceUtils;
import model.CharUtils;
import strings.StringHelper;
import text.TextHelper;
import app.util.ScanHelper;

public final class RecordStore extends LifecycleTask {
   /**
    * Supplies the writable database that openDatabase hands to every read, insert and delete; it
    * is built once in the constructor and never replaced.
    */
   public final LocalDatabaseHelper helper;
   /**
    * Set by any failed open or by a full or general SQLite error, and cleared nowhere in this
    * class, so after one such failure readAll returns null and insert and purge return false for
    * the life of this object.
    */
   public boolean disabled;

   public RecordStore(AppMeasurementService serv) {
      super(serv);
      int key;
      // Passes this store, the context and a database name from the string helper to the helper;
      // databaseExists checks a file name built by a different helper call, so the two are not
      // shown to be the same.
      this.helper = new LocalDatabaseHelper(this, this.getContext(), TextHelper.xorShifted(56, 5, (key = TextHelper.checkValue()) * 5 % key == 0 ? "" : TextHelper.xorShifted(98, 16, "")));
   }

   /**
    * Always reports false for this task.
    */
   @Override
   public final boolean isReady() {
      return false;
   }

   /**
    * Returns the decoded records and deletes the rows they came from in the same transaction, so a
    * record is not returned by two successful calls. It returns null when the store is disabled or
    * every attempt fails, and an empty list when the database file does not exist yet.
    */
   public final ArrayList readAll() {
      this.checkStarted();
      if(this.disabled) {
         return null;
      } else {
         ArrayList records = new ArrayList();
         // Checking the file first means a first read does not create an empty database just to
         // find nothing in it.
         if(!this.databaseExists()) {
            return records;
         } else {
            // The lock back-off grows by 20 ms per locked attempt, so the waits are 5, 25, 45, 65
            // and 85 ms before the loop gives up.
            int sleepMillis = 5;

            // retry while the database is locked, waiting a little longer each time
            for(int attempt = 0; attempt < 5; ++attempt) {
               Cursor cursor = null;
               SQLiteDatabase database = null;

               try {
                  // After a full or general SQLite error the loop continues, but disabled is now
                  // true, so this call returns null on the next attempt and the method returns
                  // null there instead of retrying.
                  database = this.openDatabase();
                  if(database == null) {
                     this.disabled = true;
                     return null;
                  }

                  // The select and the delete of the rows it read share one transaction, so a
                  // failure between them rolls both back and no rows are lost.
                  database.beginTransaction();
                  // A result of -1 means queryFirstId found no row, and the query then runs with
                  // no selection at all.
                  long firstId = queryFirstId(database);
                  long lastId = -1L;
                  String selection = null;
                  String[] selectionArgs = null;
                  if(firstId != -1L) {
                     int key = AppUtils.fallbackValue();
                     selection = AppUtils.xorStringShifted(1, 112, key * 3 % key == 0?"":StringHelper.xorShifted(13, 1, ""));
                     selectionArgs = new String[]{String.valueOf(firstId)};
                  }

                  int tableKey = AppUtils.fallbackValue();
                  String table = AppUtils.xorStringShifted(4, 38, tableKey * 4 % tableKey == 0?"":ScanHelper.xorTransform(83, ""));
                  String[] columns = new String[3];
                  int firstColumnKey = AppUtils.fallbackValue();
                  columns[0] = AppUtils.xorStringShifted(5, 94, firstColumnKey * 3 % firstColumnKey == 0?"":CharUtils.xorString(36, ""));
                  int secondColumnKey = AppUtils.fallbackValue();
                  columns[1] = AppUtils.xorStringShifted(1, 14, secondColumnKey * 5 % secondColumnKey == 0?"":ActionUtils.xorShifted(63, 70, ""));
                  int thirdColumnKey = AppUtils.fallbackValue();
                  String thirdColumnSeed;
                  if(thirdColumnKey * 5 % thirdColumnKey != 0) {
                     thirdColumnSeed = ScanHelper.xorWithKey("", 109, 115);
                  } else {
                     thirdColumnSeed = "";
                  }

                  columns[2] = AppUtils.xorStringShifted(2, 111, thirdColumnSeed);
                  int orderKey = AppUtils.fallbackValue();
                  String orderBy = AppUtils.xorStringShifted(5, 53, orderKey * 4 % orderKey == 0?"":TextHelper.xorShifted(123, 111, ""));
                  // Reads at most 100 rows per call; a caller with more stored rows has to call
                  // readAll again to get the rest.
                  String limit = Integer.toString(100);
                  // The ordering and the 100-row limit together decide which rows count as read;
                  // the delete below relies on lastId being the id of the final row returned.
                  cursor = database.query(table, columns, selection, selectionArgs, (String)null, (String)null, orderBy, limit);

                  // each row holds an id, a record type and the parcel bytes of the record
                  while(cursor.moveToNext()) {
                     // lastId is overwritten on every row, so after the loop it holds the id of
                     // the last row read, or -1 if there were none.
                     lastId = cursor.getLong(0);
                     int type = cursor.getInt(1);
                     byte[] blob = cursor.getBlob(2);
                     // Type 0 is what putPrimary writes and type 1 is what putSecondary writes;
                     // type 2 is decoded here but no method in this class inserts it.
                     if(type == 0) {
                        EventParcel event = null;
                        Parcel parcel = Parcel.obtain();

                        try {
                           // unmarshall fills the parcel from the stored bytes, and the position
                           // must be reset to 0 before the creator reads, or it would start at the
                           // end of the data.
                           parcel.unmarshall(blob, 0, blob.length);
                           parcel.setDataPosition(0);
                           event = EventParcel.CREATOR.createFromParcel(parcel);
                        } catch (SafeParcelReader.ParseException e) {
                           int key = AppUtils.fallbackValue();
                           this.getLogger().errorLogger.logMessage(AppUtils.xorStringShifted(6, 32, key * 5 % key == 0?"":StringHelper.xorShifted(122, 78, "")));
                        } finally {
                           parcel.recycle();
                        }

                        // event stays null only when parsing failed, so only decoded records reach
                        // the list.
                        if(event != null) {
                           records.add(event);
                        }
                     } else {
                        AbstractSafeParcelable parcelable;
                        Parcel parcel;
                        if(type == 1) {
                           parcel = Parcel.obtain();

                           try {
                              parcel.unmarshall(blob, 0, blob.length);
                              parcel.setDataPosition(0);
                              parcelable = (UserAttributeParcel)UserAttributeParcel.CREATOR.createFromParcel(parcel);
                           } catch (SafeParcelReader.ParseException e) {
                              int key = AppUtils.fallbackValue();
                              this.getLogger().errorLogger.logMessage(AppUtils.xorStringShifted(6, 4, key * 4 % key == 0?"":ResourceUtils.xorString(94, "")));
                              parcelable = null;
                           } finally {
                              parcel.recycle();
                           }

                           if(parcelable != null) {
                              records.add(parcelable);
                           }
                        } else if(type == 2) {
                           parcel = Parcel.obtain();

                           try {
                              parcel.unmarshall(blob, 0, blob.length);
                              parcel.setDataPosition(0);
                              parcelable = (ConditionalUserProperty)ConditionalUserProperty.CREATOR.createFromParcel(parcel);
                           } catch (SafeParcelReader.ParseException e) {
                              int key = AppUtils.fallbackValue();
                              this.getLogger().errorLogger.logMessage(AppUtils.xorStringShifted(5, 32, key * 3 % key != 0?ActionUtils.xorShifted(17, 71, ""):""));
                              parcelable = null;
                           } finally {
                              parcel.recycle();
                           }

                           if(parcelable != null) {
                              records.add(parcelable);
                           }
                        } else if(type != 3) {
                           int key = AppUtils.fallbackValue();
                           this.getLogger().errorLogger.logMessage(AppUtils.xorStringShifted(4, 89, key * 4 % key != 0?ActionUtils.xorString(9, ""):""));
                        } else {
                           int key = AppUtils.fallbackValue();
                           this.getLogger().warnLogger.logMessage(AppUtils.xorStringShifted(5, 61, key * 2 % key != 0?ScanHelper.xorTransform(24, ""):""));
                        }
                     }
                  }

                  int deleteTableKey = AppUtils.fallbackValue();
                  String deleteTable = AppUtils.xorStringShifted(5, 105, deleteTableKey * 4 % deleteTableKey == 0?"":ScanHelper.xorTransform(55, ""));
                  int deleteWhereKey = AppUtils.fallbackValue();
                  String deleteWhere = AppUtils.xorStringShifted(4, 43, deleteWhereKey * 2 % deleteWhereKey == 0?"":ScanHelper.xorWithKey("", 6, 14));
                  // The delete uses lastId; with no rows read it stays -1, so the argument is
                  // "-1".
                  String[] deleteArgs = new String[]{Long.toString(lastId)};
                  // records.size() counts only rows that decoded, so skipped or unparseable rows
                  // lower the expected count; the error is logged only when fewer rows were
                  // deleted than records are returned.
                  if(database.delete(deleteTable, deleteWhere, deleteArgs) < records.size()) {
                     int key = AppUtils.fallbackValue();
                     this.getLogger().errorLogger.logMessage(AppUtils.xorStringShifted(3, 13, key * 3 % key == 0?"":TextHelper.xorShifted(26, 17, "")));
                  }

                  // The transaction must be marked successful before endTransaction, or the delete
                  // would be rolled back and the same rows read again.
                  database.setTransactionSuccessful();
                  database.endTransaction();
                  return records;
               } catch (SQLiteFullException e) {
                  int key = AppUtils.fallbackValue();
                  this.getLogger().errorLogger.logWithValue(e, AppUtils.xorStringShifted(3, 1, key * 5 % key == 0?"":AppUtils.xorStringShifted(85, 103, "")));
                  this.disabled = true;
               } catch (SQLiteDatabaseLockedException e) {
                  SystemClock.sleep((long)sleepMillis);
                  sleepMillis += 20;
               } catch (SQLiteException e) {
                  // Ending a transaction that was never marked successful rolls it back, so rows
                  // read in this attempt are not deleted.
                  if(database != null && database.inTransaction()) {
                     database.endTransaction();
                  }

                  int key = AppUtils.fallbackValue();
                  this.getLogger().errorLogger.logWithValue(e, AppUtils.xorStringShifted(5, 113, key * 5 % key == 0?"":AppUtils.xorStringShifted(29, 25, "")));
                  this.disabled = true;
               } finally {
                  if(cursor != null) {
                     cursor.close();
                  }

                  if(database != null) {
                     database.close();
                  }

               }
            }

            // Reached only after all five attempts ended in a lock, or after an error on the last
            // attempt, since earlier errors return through the null-database check.
            int key = AppUtils.fallbackValue();
            this.getLogger().warnLogger.logMessage(AppUtils.xorStringShifted(3, 3, key * 3 % key == 0?"":AppUtils.xorStringShifted(56, 63, "")));
            return null;
         }
      }
   }

   /**
    * Returns the first column of the first row of its query, or -1 when the query returns no rows;
    * readAll uses it as the argument of its selection.
    */
   public static long queryFirstId(SQLiteDatabase database) {
      Cursor cursor = null;

      try {
         int tableKey = ActionUtils.checkValue();
         String table = ActionUtils.xorShifted(1, 37, tableKey * 5 % tableKey == 0?"":ActionUtils.xorString(75, ""));
         String[] columns = new String[1];
         int columnKey = ActionUtils.checkValue();
         columns[0] = ActionUtils.xorShifted(4, 83, columnKey * 2 % columnKey == 0?"":StringHelper.xorShifted(19, 48, ""));
         int selectionKey = ActionUtils.checkValue();
         String selection = ActionUtils.xorShifted(2, 59, selectionKey * 3 % selectionKey == 0?"":ScanHelper.xorTransform(101, ""));
         String[] selectionArgs = new String[]{""};
         int orderKey = ActionUtils.checkValue();
         String orderBy = ActionUtils.xorShifted(2, 42, orderKey * 2 % orderKey == 0?"":ActionUtils.xorShifted(71, 106, ""));
         cursor = database.query(table, columns, selection, selectionArgs, (String)null, (String)null, orderBy, "");
         if(cursor.moveToFirst()) {
            return cursor.getLong(0);
         }

         // -1 is the no-row marker that readAll checks before building its selection.
         return -1L;
      } finally {
         if(cursor != null) {
            cursor.close();
         }

      }

   }

   /**
    * Marshals the record into bytes and stores them as type 0, rejecting anything over 131072
    * bytes with a sanitized error log and false.
    */
   public final boolean putPrimary(EventParcel event) {
      Parcel parcel = Parcel.obtain();
      event.writeToParcel(parcel, 0);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      // The size is checked after marshalling because the limit applies to the stored bytes, not
      // to the object; for example, a 131073-byte parcel is refused without opening the database.
      if(bytes.length > 131072) {
         int key = ScanHelper.getCodeC();
         this.getLogger().sanitizedErrorLogger.logMessage(ScanHelper.xorWithKey(key * 3 % key == 0?"":CharUtils.xorString(80, ""), 94, 2));
         return false;
      } else {
         return this.insert(0, bytes);
      }
   }

   /**
    * Same as putPrimary but for attributes, stored as type 1 with the same 131072-byte limit.
    */
   public final boolean putSecondary(UserAttributeParcel attribute) {
      Parcel parcel = Parcel.obtain();
      attribute.writeToParcel(parcel, 0);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      if(bytes.length > 131072) {
         int key = TextHelper.checkValue();
         this.getLogger().sanitizedErrorLogger.logMessage(TextHelper.xorShifted(36, 5, key * 5 % key == 0?"":ResourceUtils.xorString(97, "")));
         return false;
      } else {
         return this.insert(1, bytes);
      }
   }

   /**
    * Stores one row with the given type code and bytes, first pruning when the row count has
    * reached 100000. Returns true only when the insert commits, and false when disabled, on error
    * or after five locked attempts.
    */
   public final boolean insert(int type, byte[] values) {
      this.checkStarted();
      if(this.disabled) {
         return false;
      } else {
         // The content values are built once, outside the retry loop, and reused on every attempt.
         ContentValues contentValues = new ContentValues();
         int typeKey = AppUtils.fallbackValue();
         contentValues.put(AppUtils.xorStringShifted(3, 40, typeKey * 4 % typeKey != 0?StringHelper.xorShifted(85, 100, ""):""), Integer.valueOf(type));
         int dataKey = AppUtils.fallbackValue();
         contentValues.put(AppUtils.xorStringShifted(1, 17, dataKey * 4 % dataKey == 0?"":AppUtils.xorStringShifted(58, 22, "")), values);
         int sleepMillis = 5;

         for(int attempt = 0; attempt < 5; ++attempt) {
            Cursor cursor = null;
            SQLiteDatabase database = null;

            try {
               database = this.openDatabase();
               if(database == null) {
                  this.disabled = true;
                  return false;
               }

               // Counting, pruning and inserting share one transaction, so the count cannot change
               // between the check and the insert in this attempt.
               database.beginTransaction();
               long count = 0L;
               int queryKey = AppUtils.fallbackValue();
               String querySeed;
               if(queryKey * 3 % queryKey != 0) {
                  querySeed = ScanHelper.xorTransform(24, "");
               } else {
                  querySeed = "";
               }

               String query = AppUtils.xorStringShifted(2, 26, querySeed);
               // The count is the first column of the first row of the raw query, and it stays 0
               // if the cursor is null or empty.
               cursor = database.rawQuery(query, (String[])null);
               if(cursor != null && cursor.moveToFirst()) {
                  count = cursor.getLong(0);
               }

               // row count has reached the limit: delete rows before inserting
               if(count >= 100000L) {
                  int limitKey = AppUtils.fallbackValue();
                  this.getLogger().errorLogger.logMessage(AppUtils.xorStringShifted(2, 85, limitKey * 3 % limitKey == 0?"":TextHelper.xorShifted(124, 9, "")));
                  // For a count of exactly 100000 this gives 1, which is passed as the delete
                  // argument.
                  long toDelete = 100000L - count + 1L;
                  int tableKey = AppUtils.fallbackValue();
                  String table = AppUtils.xorStringShifted(4, 63, tableKey * 3 % tableKey == 0?"":TextHelper.xorShifted(46, 81, ""));
                  int whereKey = AppUtils.fallbackValue();
                  long deleted = (long)database.delete(table, AppUtils.xorStringShifted(4, 38, whereKey * 3 % whereKey == 0?"":ScanHelper.xorWithKey("", 32, 35)), new String[]{Long.toString(toDelete)});
                  // A mismatch is logged with the expected, actual and difference values, and the
                  // insert then goes ahead anyway.
                  if(deleted != toDelete) {
                     int mismatchKey = AppUtils.fallbackValue();
                     this.getLogger().errorLogger.logWithThreeValues(AppUtils.xorStringShifted(2, 108, mismatchKey * 5 % mismatchKey == 0?"":ResourceUtils.xorString(24, "")), toDelete, deleted, toDelete - deleted);
                  }
               }

               int insertKey = AppUtils.fallbackValue();
               String insertTable = AppUtils.xorStringShifted(4, 97, insertKey * 3 % insertKey == 0?"":ActionUtils.xorShifted(95, 31, ""));
               // insertOrThrow raises SQLiteException on failure instead of returning -1, so a
               // failed insert reaches the catch blocks and rolls back the pruning.
               database.insertOrThrow(insertTable, (String)null, contentValues);
               database.setTransactionSuccessful();
               database.endTransaction();
               return true;
            } catch (SQLiteFullException e) {
               int key = AppUtils.fallbackValue();
               this.getLogger().errorLogger.logWithValue(e, AppUtils.xorStringShifted(2, 58, key * 2 % key == 0?"":ResourceUtils.xorString(109, "")));
               this.disabled = true;
            } catch (SQLiteDatabaseLockedException e) {
               SystemClock.sleep((long)sleepMillis);
               sleepMillis += 20;
            } catch (SQLiteException e) {
               if(database != null && database.inTransaction()) {
                  database.endTransaction();
               }

               int key = AppUtils.fallbackValue();
               this.getLogger().errorLogger.logWithValue(e, AppUtils.xorStringShifted(5, 11, key * 2 % key == 0?"":StringHelper.xorShifted(65, 52, "")));
               this.disabled = true;
            } finally {
               if(cursor != null) {
                  cursor.close();
               }

               if(database != null) {
                  database.close();
               }

            }
         }

         // Logged at verbose level only after five attempts ended in a lock or the final attempt
         // hit an error.
         int key = AppUtils.fallbackValue();
         this.getLogger().verboseLogger.logMessage(AppUtils.xorStringShifted(3, 77, key * 3 % key != 0?ActionUtils.xorShifted(34, 31, ""):""));
         return false;
      }
   }

   /**
    * Deletes every row of the table, with no selection, and logs the count when any were removed.
    * It does not check disabled itself, but openDatabase returns null when disabled, and errors
    * are logged without disabling the store.
    */
   public final void deleteAll() {
      this.checkStarted();

      try {
         SQLiteDatabase database = this.openDatabase();
         if(database != null) {
            int tableKey = AppUtils.fallbackValue();
            String table = AppUtils.xorStringShifted(4, 48, tableKey * 4 % tableKey == 0?"":com.google.android.gms.internal.measurement.c1.v(16, 80, ""));
            // Passing a null where clause makes SQLiteDatabase.delete remove all rows and return
            // their count.
            int deleted = 0 + database.delete(table, (String)null, (String[])null);
            if(deleted > 0) {
               int key = AppUtils.fallbackValue();
               this.getLogger().verboseLogger.logWithValue(deleted, AppUtils.xorStringShifted(1, 73, key * 5 % key == 0?"":StringHelper.xorShifted(110, 40, "")));
            }
         }

      } catch (SQLiteException e) {
         int key = AppUtils.fallbackValue();
         this.getLogger().errorLogger.logWithValue(e, AppUtils.xorStringShifted(5, 95, key * 2 % key == 0?"":CharUtils.xorString(45, "")));
      }
   }

   /**
    * Deletes rows using the argument 3, which is the type code readAll skips, inside a transaction
    * with the same five-attempt lock back-off as readAll. Returns true once the delete commits,
    * whatever number of rows it removed.
    */
   public final boolean purge() {
      this.checkStarted();
      if(this.disabled) {
         return false;
      } else if(!this.databaseExists()) {
         return false;
      } else {
         int sleepMillis = 5;

         for(int attempt = 0; attempt < 5; ++attempt) {
            SQLiteDatabase database = null;

            try {
               database = this.openDatabase();
               if(database == null) {
                  this.disabled = true;
                  return false;
               }

               database.beginTransaction();
               int tableKey = ResourceUtils.checkValue();
               String table = ResourceUtils.xorString(1, tableKey * 4 % tableKey != 0?ScanHelper.xorTransform(95, ""):"");
               int whereKey = ResourceUtils.checkValue();
               // The number of deleted rows is not checked, so purging zero rows still returns
               // true.
               database.delete(table, ResourceUtils.xorString(2, whereKey * 2 % whereKey == 0?"":StringHelper.xorShifted(7, 44, "")), new String[]{Integer.toString(3)});
               database.setTransactionSuccessful();
               database.endTransaction();
               return true;
            } catch (SQLiteFullException e) {
               LogHelper errors = this.getLogger().errorLogger;
               int key = ResourceUtils.checkValue();
               errors.logWithValue(e, ResourceUtils.xorString(3, key * 2 % key != 0?ResourceUtils.xorString(62, ""):""));
               this.disabled = true;
            } catch (SQLiteDatabaseLockedException e) {
               SystemClock.sleep((long)sleepMillis);
               sleepMillis += 20;
            } catch (SQLiteException e) {
               if(database != null && database.inTransaction()) {
                  database.endTransaction();
               }

               LogHelper errors = this.getLogger().errorLogger;
               int key = ResourceUtils.checkValue();
               errors.logWithValue(e, ResourceUtils.xorString(2, key * 4 % key == 0?"":CharUtils.xorString(12, "")));
               this.disabled = true;
            } finally {
               if(database != null) {
                  database.close();
               }

            }
         }

         LogHelper warnings = this.getLogger().warnLogger;
         int key = ResourceUtils.checkValue();
         warnings.logMessage(ResourceUtils.xorString(4, key * 3 % key != 0?TextHelper.xorShifted(68, 3, ""):""));
         return false;
      }
   }

   /**
    * The single gate to the database: it returns null when disabled, and it also disables the
    * store if the helper yields no writable database, so callers only have to check for null.
    */
   public final SQLiteDatabase openDatabase() {
      if(this.disabled) {
         return null;
      } else {
         SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
         // A null here disables the store, so later calls fail fast instead of trying to open
         // again.
         if(writableDatabase == null) {
            this.disabled = true;
            return null;
         } else {
            return writableDatabase;
         }
      }
   }

   /**
    * Looks for the database file through Context.getDatabasePath, which does not open or create
    * it, so readAll and purge can bail out before the first write.
    */
   public final boolean databaseExists() {
      Context context = this.getContext();
      int key = ResourceUtils.checkValue();
      return context.getDatabasePath(ResourceUtils.xorString(3, key * 2 % key != 0?ActionUtils.xorString(92, ""):"")).exists();
   }
}
