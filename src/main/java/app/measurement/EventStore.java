package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.z3_2;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The measurement database: apps, event aggregates, user properties, conditional properties,
 * raw events with their metadata, the upload queue, consent settings and daily counters.
 * Every value goes into SQL as a parameter.
 */
public final class EventStore extends StartStopTask {

    /** State of opening the database: when the last attempt failed, and the clock to time it. */
    public static final class OpenState {
        public final Clock clock;
        public long failureTime;

        public OpenState(Clock clock) {
            this.clock = clock;
        }
    }

    private static final String DATABASE_NAME = "app_measurement.db";
    /** Raw events kept per app; older ones are purged. */
    private static final int MAX_RAW_EVENTS = 1000;

    private static final String[] CREATE_STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS apps (app_id TEXT PRIMARY KEY, app_instance_id TEXT, gmp_app_id TEXT,"
            + " ad_id TEXT, pending_referrer TEXT, version_name TEXT, device_model TEXT, app_name TEXT,"
            + " app_version TEXT, app_installer TEXT, activity_names TEXT, measurement_enabled INTEGER,"
            + " retry_count INTEGER, last_seen INTEGER, ad_storage_enabled INTEGER, background_time INTEGER,"
            + " last_open_time INTEGER, resume_time INTEGER, last_update INTEGER, last_upload_time INTEGER,"
            + " event_count INTEGER, first_open_time INTEGER, next_upload_time INTEGER, tracked INTEGER,"
            + " advertising_enabled INTEGER, tracking_enabled INTEGER, session_index INTEGER,"
            + " first_open_count INTEGER, app_start_time INTEGER, trial_expiry INTEGER,"
            + " minimum_interval INTEGER, last_pause_time INTEGER, session_length INTEGER,"
            + " session_id INTEGER, install_time INTEGER, last_config_fetch INTEGER, last_config_attempt INTEGER, secondary_id_hash INTEGER, sdk_version INTEGER, certificate_hash INTEGER, consent_timestamp INTEGER, attribution_time INTEGER, property_hash INTEGER, version_code INTEGER, error_count INTEGER, conversion_count INTEGER, module_version INTEGER, app_version_code INTEGER, consent_source INTEGER, pending_flag INTEGER, data_sharing_allowed INTEGER, installer_package TEXT, linked_app_id TEXT, secondary_app_id TEXT, allowed_events TEXT, personalization_allowed INTEGER)",
        "CREATE TABLE IF NOT EXISTS events (app_id TEXT NOT NULL, name TEXT NOT NULL,"
            + " lifetime_count INTEGER NOT NULL, bundled_count INTEGER NOT NULL, extra_count INTEGER NOT NULL,"
            + " last_timestamp INTEGER NOT NULL, previous_timestamp INTEGER NOT NULL, sampled_timestamp INTEGER,"
            + " sample_rate INTEGER, skipped_count INTEGER, sampled_flag INTEGER, PRIMARY KEY (app_id, name))",
        "CREATE TABLE IF NOT EXISTS user_attributes (app_id TEXT NOT NULL, name TEXT NOT NULL, origin TEXT,"
            + " set_timestamp INTEGER NOT NULL, value BLOB, PRIMARY KEY (app_id, name))",
        "CREATE TABLE IF NOT EXISTS conditional_properties (app_id TEXT NOT NULL, name TEXT NOT NULL,"
            + " origin TEXT, value_origin TEXT, set_timestamp INTEGER, value BLOB, creation_timestamp INTEGER,"
            + " active INTEGER, trigger_event_name TEXT, trigger_event BLOB, trigger_timeout INTEGER,"
            + " timed_out_event BLOB, time_to_live INTEGER, expired_event BLOB, PRIMARY KEY (app_id, name))",
        "CREATE TABLE IF NOT EXISTS raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, origin TEXT,"
            + " timestamp INTEGER NOT NULL, metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL,"
            + " priority INTEGER)",
        "CREATE TABLE IF NOT EXISTS raw_events_metadata (metadata_fingerprint INTEGER PRIMARY KEY,"
            + " metadata BLOB NOT NULL)",
        "CREATE TABLE IF NOT EXISTS queue (app_id TEXT NOT NULL, bundle_end_timestamp INTEGER,"
            + " data BLOB NOT NULL)",
        "CREATE TABLE IF NOT EXISTS consent_settings (app_id TEXT PRIMARY KEY, consent_state TEXT,"
            + " consent_source INTEGER, dma_consent_state TEXT)",
        "CREATE TABLE IF NOT EXISTS daily_counters (app_id TEXT PRIMARY KEY, day INTEGER NOT NULL,"
            + " events INTEGER NOT NULL, flagged INTEGER NOT NULL, realtime INTEGER NOT NULL,"
            + " special INTEGER NOT NULL, priority INTEGER NOT NULL, params INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS named_counters (app_id TEXT NOT NULL, name TEXT NOT NULL,"
            + " count INTEGER NOT NULL, PRIMARY KEY (app_id, name))",
    };

    public final DatabaseHelper helper;
    public final OpenState cache;
    private boolean schemaReady;

    public EventStore(EventProcessor processor) {
        super(processor);
        this.cache = new OpenState(getClock());
        this.helper = new DatabaseHelper(this, getContext(), DATABASE_NAME);
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    // Columns added to a table after its first version: pairs of column name and the statement that adds it.

    public static String[] getEventColumns() {
        return new String[] {
            "sampled_timestamp", "ALTER TABLE events ADD COLUMN sampled_timestamp INTEGER;",
            "sample_rate", "ALTER TABLE events ADD COLUMN sample_rate INTEGER;",
            "skipped_count", "ALTER TABLE events ADD COLUMN skipped_count INTEGER;",
            "sampled_flag", "ALTER TABLE events ADD COLUMN sampled_flag INTEGER;"};
    }

    public static String[] getAppColumns() {
        return new String[] {
            "trial_expiry", "ALTER TABLE apps ADD COLUMN trial_expiry INTEGER;",
            "minimum_interval", "ALTER TABLE apps ADD COLUMN minimum_interval INTEGER;",
            "session_id", "ALTER TABLE apps ADD COLUMN session_id INTEGER;",
            "install_time", "ALTER TABLE apps ADD COLUMN install_time INTEGER;"};
    }

    public static String[] getUserColumns() {
        return new String[] {"origin", "ALTER TABLE user_attributes ADD COLUMN origin TEXT;"};
    }

    public static String[] getConditionColumns() {
        return new String[] {"value_origin", "ALTER TABLE conditional_properties ADD COLUMN value_origin TEXT;"};
    }

    public static String[] getSessionColumns() {
        return new String[] {"metadata", "ALTER TABLE raw_events_metadata ADD COLUMN metadata BLOB;"};
    }

    public static String[] getRawColumns() {
        return new String[] {"priority", "ALTER TABLE raw_events ADD COLUMN priority INTEGER;"};
    }

    public static String[] getValueColumns() {
        return new String[] {"bundle_end_timestamp", "ALTER TABLE queue ADD COLUMN bundle_end_timestamp INTEGER;"};
    }

    public static String[] getTrackingColumns() {
        return new String[] {"dma_consent_state", "ALTER TABLE consent_settings ADD COLUMN dma_consent_state TEXT;"};
    }

    public static String[] getQueryColumns() {
        return new String[] {"params", "ALTER TABLE daily_counters ADD COLUMN params INTEGER NOT NULL DEFAULT 0;"};
    }

    public static String[] getOptionalColumns() {
        return new String[] {"count", "ALTER TABLE named_counters ADD COLUMN count INTEGER NOT NULL DEFAULT 0;"};
    }

    /** The open database, with this store's tables made on first use. */
    public final SQLiteDatabase getDatabase() {
        checkOnWorkerThread();
        SQLiteDatabase database = this.helper.getWritableDatabase();
        if (!this.schemaReady) {
            for (String statement : CREATE_STATEMENTS) {
                database.execSQL(statement);
            }
            this.schemaReady = true;
        }
        return database;
    }

    // Transactions

    public final void beginTransaction() {
        ensureStarted();
        getDatabase().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        ensureStarted();
        getDatabase().setTransactionSuccessful();
    }

    public final void endTransaction() {
        ensureStarted();
        getDatabase().endTransaction();
    }

    // Plain queries

    /** The long in the first column of the first row; an error when there is no row. */
    public final long queryLong(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(sql, args);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException("No row for query");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The long in the first column of the first row, or {@code defaultValue} when there is no row. */
    public final long queryLongOrDefault(String sql, String[] args, long defaultValue) {
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(sql, args);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return defaultValue;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithValue(e, "Database error");
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private String queryString(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(sql, args);
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithValue(e, "Database error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The app whose bundles wait longest in the upload queue, or null. */
    public final String queryFirstString() {
        return queryString("SELECT app_id FROM queue ORDER BY rowid LIMIT 1;", null);
    }

    /** An app last updated before {@code cutoff}, the oldest first, or null. */
    public final String getStringById(long cutoff) {
        return queryString(
            "SELECT app_id FROM apps WHERE last_update < ? ORDER BY last_update LIMIT 1;",
            new String[] {String.valueOf(cutoff)});
    }

    /** The highest row id among the raw events, or -1 when there is none. */
    public final long querySingleLong() {
        return queryLongOrDefault("SELECT MAX(rowid) FROM raw_events;", null, -1L);
    }

    // Apps

    public final SessionState loadAppMetadata(String appId) {
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        ensureStarted();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("apps", null, "app_id=?", new String[] {appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            SessionState app = new SessionState(this.container.appMeasurement, appId);
            app.instanceId = getString(cursor, "app_instance_id");
            app.gmpAppId = getString(cursor, "gmp_app_id");
            app.adId = getString(cursor, "ad_id");
            app.pendingReferrer = getString(cursor, "pending_referrer");
            app.versionName = getString(cursor, "version_name");
            app.deviceModel = getString(cursor, "device_model");
            app.appName = getString(cursor, "app_name");
            app.appVersion = getString(cursor, "app_version");
            app.appInstaller = getString(cursor, "app_installer");
            String names = getString(cursor, "activity_names");
            app.activityNames = TextUtils.isEmpty(names)
                ? null : new ArrayList<>(Arrays.asList(names.split(",")));
            int enabled = cursor.getColumnIndexOrThrow("measurement_enabled");
            app.measurementEnabled = cursor.isNull(enabled) ? null : cursor.getInt(enabled) != 0;
            app.retryCount = (int) getLong(cursor, "retry_count");
            app.lastSeen = getLong(cursor, "last_seen");
            app.adStorageEnabled = getLong(cursor, "ad_storage_enabled") != 0;
            app.backgroundTime = getLong(cursor, "background_time");
            app.lastOpenTime = getLong(cursor, "last_open_time");
            app.resumeTime = getLong(cursor, "resume_time");
            app.lastUpdate = getLong(cursor, "last_update");
            app.lastUploadTime = getLong(cursor, "last_upload_time");
            app.eventCount = getLong(cursor, "event_count");
            app.firstOpenTime = getLong(cursor, "first_open_time");
            app.nextUploadTime = getLong(cursor, "next_upload_time");
            app.tracked = getLong(cursor, "tracked") != 0;
            app.advertisingEnabled = getLong(cursor, "advertising_enabled") != 0;
            app.trackingEnabled = getLong(cursor, "tracking_enabled") != 0;
            app.sessionIndex = getLong(cursor, "session_index");
            app.firstOpenCount = getLong(cursor, "first_open_count");
            app.appStartTime = getLong(cursor, "app_start_time");
            app.trialExpiry = getLong(cursor, "trial_expiry");
            app.minimumInterval = getLong(cursor, "minimum_interval");
            app.lastPauseTime = getLong(cursor, "last_pause_time");
            app.sessionLength = getLong(cursor, "session_length");
            app.sessionId = getLong(cursor, "session_id");
            app.installTime = getLong(cursor, "install_time");
            app.lastConfigFetch = getLong(cursor, "last_config_fetch");
            app.lastConfigAttempt = getLong(cursor, "last_config_attempt");
            app.secondaryIdHash = getLong(cursor, "secondary_id_hash");
            app.sdkVersion = getLong(cursor, "sdk_version");
            app.certificateHash = getLong(cursor, "certificate_hash");
            app.consentTimestamp = getLong(cursor, "consent_timestamp");
            app.attributionTime = getLong(cursor, "attribution_time");
            app.propertyHash = getLong(cursor, "property_hash");
            app.versionCode = getLong(cursor, "version_code");
            app.errorCount = getLong(cursor, "error_count");
            app.conversionCount = getLong(cursor, "conversion_count");
            app.moduleVersion = getLong(cursor, "module_version");
            app.appVersionCode = (int) getLong(cursor, "app_version_code");
            app.consentSource = (int) getLong(cursor, "consent_source");
            app.pendingFlag = getLong(cursor, "pending_flag") != 0;
            app.dataSharingAllowed = getLong(cursor, "data_sharing_allowed") != 0;
            app.installerPackage = getString(cursor, "installer_package");
            app.linkedAppId = getString(cursor, "linked_app_id");
            app.secondaryAppId = getString(cursor, "secondary_app_id");
            String allowed = getString(cursor, "allowed_events");
            app.allowedEvents = TextUtils.isEmpty(allowed)
                ? null : new ArrayList<>(Arrays.asList(allowed.split(",")));
            int personalization = cursor.getColumnIndexOrThrow("personalization_allowed");
            app.personalizationAllowed = cursor.isNull(personalization) ? null : cursor.getInt(personalization) != 0;
            app.clearChanged();
            return app;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error querying app", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void saveApp(SessionState app) {
        Preconditions.checkNotNull(app);
        checkOnWorkerThread();
        ensureStarted();
        ContentValues values = new ContentValues();
        values.put("app_id", app.packageName);
        values.put("app_instance_id", app.instanceId);
        values.put("gmp_app_id", app.gmpAppId);
        values.put("ad_id", app.adId);
        values.put("pending_referrer", app.pendingReferrer);
        values.put("version_name", app.versionName);
        values.put("device_model", app.deviceModel);
        values.put("app_name", app.appName);
        values.put("app_version", app.appVersion);
        values.put("app_installer", app.appInstaller);
        List<?> names = app.activityNames;
        values.put("activity_names", names == null ? null : TextUtils.join(",", names));
        if (app.measurementEnabled == null) {
            values.putNull("measurement_enabled");
        } else {
            values.put("measurement_enabled", app.measurementEnabled ? 1 : 0);
        }
        values.put("retry_count", app.retryCount);
        values.put("last_seen", app.lastSeen);
        values.put("ad_storage_enabled", app.adStorageEnabled ? 1 : 0);
        values.put("background_time", app.backgroundTime);
        values.put("last_open_time", app.lastOpenTime);
        values.put("resume_time", app.resumeTime);
        values.put("last_update", app.lastUpdate);
        values.put("last_upload_time", app.lastUploadTime);
        values.put("event_count", app.eventCount);
        values.put("first_open_time", app.firstOpenTime);
        values.put("next_upload_time", app.nextUploadTime);
        values.put("tracked", app.tracked ? 1 : 0);
        values.put("advertising_enabled", app.advertisingEnabled ? 1 : 0);
        values.put("tracking_enabled", app.trackingEnabled ? 1 : 0);
        values.put("session_index", app.sessionIndex);
        values.put("first_open_count", app.firstOpenCount);
        values.put("app_start_time", app.appStartTime);
        values.put("trial_expiry", app.trialExpiry);
        values.put("minimum_interval", app.minimumInterval);
        values.put("last_pause_time", app.lastPauseTime);
        values.put("session_length", app.sessionLength);
        values.put("session_id", app.sessionId);
        values.put("install_time", app.installTime);
        values.put("last_config_fetch", app.lastConfigFetch);
        values.put("last_config_attempt", app.lastConfigAttempt);
        values.put("secondary_id_hash", app.secondaryIdHash);
        values.put("sdk_version", app.sdkVersion);
        values.put("certificate_hash", app.certificateHash);
        values.put("consent_timestamp", app.consentTimestamp);
        values.put("attribution_time", app.attributionTime);
        values.put("property_hash", app.propertyHash);
        values.put("version_code", app.versionCode);
        values.put("error_count", app.errorCount);
        values.put("conversion_count", app.conversionCount);
        values.put("module_version", app.moduleVersion);
        values.put("app_version_code", app.appVersionCode);
        values.put("consent_source", app.consentSource);
        values.put("pending_flag", app.pendingFlag ? 1 : 0);
        values.put("data_sharing_allowed", app.dataSharingAllowed ? 1 : 0);
        values.put("installer_package", app.installerPackage);
        values.put("linked_app_id", app.linkedAppId);
        values.put("secondary_app_id", app.secondaryAppId);
        List<?> allowed = app.allowedEvents;
        values.put("allowed_events", allowed == null ? null : TextUtils.join(",", allowed));
        if (app.personalizationAllowed == null) {
            values.putNull("personalization_allowed");
        } else {
            values.put("personalization_allowed", app.personalizationAllowed ? 1 : 0);
        }
        try {
            if (getDatabase().insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                getLogger().errorLogger.logWithValue(AppLogger.toSensitiveString(app.packageName), "Failed to insert/update app");
            }
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(app.packageName), "Error storing app", e);
        }
    }

    // Event aggregates

    public final EventAggregate getEventAggregate(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkOnWorkerThread();
        ensureStarted();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("events", null, "app_id=? AND name=?",
                new String[] {appId, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            int flag = cursor.getColumnIndexOrThrow("sampled_flag");
            return new EventAggregate(appId, name,
                getLong(cursor, "lifetime_count"), getLong(cursor, "bundled_count"),
                getLong(cursor, "extra_count"), getLong(cursor, "last_timestamp"),
                getLong(cursor, "previous_timestamp"), getNullableLong(cursor, "sampled_timestamp"),
                getNullableLong(cursor, "sample_rate"), getNullableLong(cursor, "skipped_count"),
                cursor.isNull(flag) ? null : cursor.getLong(flag) == 1L);
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithThreeValues("Error querying events", AppLogger.toSensitiveString(appId), name, e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void saveEventAggregate(EventAggregate aggregate) {
        Preconditions.checkNotNull(aggregate);
        checkOnWorkerThread();
        ensureStarted();
        ContentValues values = new ContentValues();
        values.put("app_id", aggregate.appId);
        values.put("name", aggregate.name);
        values.put("lifetime_count", aggregate.lifetimeCount);
        values.put("bundled_count", aggregate.bundledCount);
        values.put("extra_count", aggregate.extraCount);
        values.put("last_timestamp", aggregate.lastTimestamp);
        values.put("previous_timestamp", aggregate.previousTimestamp);
        values.put("sampled_timestamp", aggregate.sampledTimestamp);
        values.put("sample_rate", aggregate.sampleRate);
        values.put("skipped_count", aggregate.skippedCount);
        values.put("sampled_flag", aggregate.sampledFlag == null ? null : (aggregate.sampledFlag ? 1L : 0L));
        try {
            if (getDatabase().insertWithOnConflict("events", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                getLogger().errorLogger.logWithValue(AppLogger.toSensitiveString(aggregate.appId), "Failed to insert/update event aggregates");
            }
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(aggregate.appId), "Error storing event aggregates", e);
        }
    }

    /** How many distinct event names the app has aggregates for. */
    public final long countEventNames(String appId) {
        Preconditions.checkNotEmpty(appId);
        return queryLongOrDefault("SELECT COUNT(1) FROM events WHERE app_id=?;", new String[] {appId}, 0L);
    }

    // User properties

    public final AttributeRecord getUserProperty(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkOnWorkerThread();
        ensureStarted();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("user_attributes", new String[] {"set_timestamp", "value", "origin"},
                "app_id=? AND name=?", new String[] {appId, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            Object value = readValue(cursor, 1);
            if (value == null) {
                return null;
            }
            return new AttributeRecord(name, cursor.getString(2), appId, cursor.getLong(0), value);
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithThreeValues("Error querying user property", AppLogger.toSensitiveString(appId), name, e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final List<AttributeRecord> getUserProperties(String appId) {
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        ensureStarted();
        List<AttributeRecord> properties = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("user_attributes", new String[] {"name", "origin", "set_timestamp", "value"},
                "app_id=?", new String[] {appId}, null, null, "rowid", "1000");
            while (cursor.moveToNext()) {
                Object value = readValue(cursor, 3);
                if (value != null) {
                    properties.add(new AttributeRecord(cursor.getString(0), cursor.getString(1), appId, cursor.getLong(2), value));
                }
            }
            return properties;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error querying user properties", e);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final boolean saveUserProperty(AttributeRecord property) {
        Preconditions.checkNotNull(property);
        checkOnWorkerThread();
        ensureStarted();
        ContentValues values = new ContentValues();
        values.put("app_id", property.appId);
        values.put("origin", property.origin);
        values.put("name", property.name);
        values.put("set_timestamp", property.timestamp);
        putValue(values, "value", property.value);
        try {
            if (getDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                getLogger().errorLogger.logWithValue(AppLogger.toSensitiveString(property.appId), "Failed to insert/update user property");
            }
            return true;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(property.appId), "Error storing user property", e);
            return false;
        }
    }

    public final void deleteUserProperty(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkOnWorkerThread();
        ensureStarted();
        try {
            getDatabase().delete("user_attributes", "app_id=? AND name=?", new String[] {appId, name});
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithThreeValues("Error deleting user property", AppLogger.toSensitiveString(appId), name, e);
        }
    }

    /** Increments the app's counter {@code name} and returns its value before the increment. */
    public final long incrementCount(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkOnWorkerThread();
        ensureStarted();
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            long previous = queryLongOrDefault("SELECT count FROM named_counters WHERE app_id=? AND name=?;",
                new String[] {appId, name}, 0L);
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("name", name);
            values.put("count", previous + 1L);
            database.insertWithOnConflict("named_counters", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            database.setTransactionSuccessful();
            return previous;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithThreeValues("Error incrementing counter", AppLogger.toSensitiveString(appId), name, e);
            return 0L;
        } finally {
            database.endTransaction();
        }
    }

    // Conditional properties

    public final boolean insertUserProperty(ConditionalUserProperty property) {
        Preconditions.checkNotNull(property);
        checkOnWorkerThread();
        ensureStarted();
        String appId = Preconditions.checkNotNull(property.appId);
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", property.origin);
        values.put("name", property.value.name);
        values.put("value_origin", property.value.origin);
        values.put("set_timestamp", property.value.timestamp);
        putValue(values, "value", Preconditions.checkNotNull(property.value.getValue()));
        values.put("creation_timestamp", property.creationTimestamp);
        values.put("active", property.active ? 1 : 0);
        values.put("trigger_event_name", property.triggerEventName);
        values.put("trigger_event", marshall(property.triggerEvent));
        values.put("trigger_timeout", property.triggerTimeout);
        values.put("timed_out_event", marshall(property.timedOutEvent));
        values.put("time_to_live", property.timeToLive);
        values.put("expired_event", marshall(property.expiredEvent));
        try {
            if (getDatabase().insertWithOnConflict("conditional_properties", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                getLogger().errorLogger.logWithValue(AppLogger.toSensitiveString(appId), "Failed to insert/update conditional user property");
            }
            return true;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error storing conditional user property", e);
            return false;
        }
    }

    /** An app's conditional properties: all of them, or those of one origin whose names start with {@code prefix}. */
    public final List<ConditionalUserProperty> queryRowsWhere(String appId, String origin, String prefix) {
        Preconditions.checkNotEmpty(appId);
        if (TextUtils.isEmpty(origin)) {
            return queryRecords("app_id=?", new String[] {appId});
        }
        return queryRecords("app_id=? and origin=? and name glob ?",
            new String[] {appId, origin, (prefix == null ? "" : prefix) + "*"});
    }

    /** An app's user properties: all of them, or those of one origin whose names start with {@code prefix}. */
    public final List<AttributeRecord> queryEvents(String appId, String origin, String prefix) {
        List<AttributeRecord> all = getUserProperties(appId);
        if (TextUtils.isEmpty(origin)) {
            return all;
        }
        String start = prefix == null ? "" : prefix;
        List<AttributeRecord> matching = new ArrayList<>();
        for (AttributeRecord record : all) {
            if (origin.equals(record.origin) && record.name != null && record.name.startsWith(start)) {
                matching.add(record);
            }
        }
        return matching;
    }

    public final ConditionalUserProperty readEntry(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        List<ConditionalUserProperty> found = queryRecords("app_id=? AND name=?", new String[] {appId, name});
        return found.isEmpty() ? null : found.get(0);
    }

    /** The conditional properties that {@code selection} picks, with its {@code args}. */
    public final List<ConditionalUserProperty> queryRecords(String selection, String[] args) {
        checkOnWorkerThread();
        ensureStarted();
        List<ConditionalUserProperty> properties = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("conditional_properties",
                new String[] {"app_id", "origin", "name", "value", "active", "trigger_event_name",
                    "trigger_timeout", "timed_out_event", "creation_timestamp", "trigger_event",
                    "set_timestamp", "time_to_live", "expired_event", "value_origin"},
                selection, args, null, null, "rowid", "1000");
            while (cursor.moveToNext()) {
                String appId = cursor.getString(0);
                String name = cursor.getString(2);
                Object value = readValue(cursor, 3);
                UserAttributeParcel parcel = new UserAttributeParcel(name, cursor.getString(13), cursor.getLong(10), value);
                properties.add(new ConditionalUserProperty(appId, cursor.getString(1), parcel,
                    cursor.getLong(8), cursor.getInt(4) != 0, cursor.getString(5),
                    unmarshall(cursor.getBlob(9), EventParcel.CREATOR), cursor.getLong(6),
                    unmarshall(cursor.getBlob(7), EventParcel.CREATOR), cursor.getLong(11),
                    unmarshall(cursor.getBlob(12), EventParcel.CREATOR)));
            }
            return properties;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithValue(e, "Error querying conditional user property value");
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Deletes a conditional property; returns how many rows went. */
    public final int deleteWhereEquals(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkOnWorkerThread();
        ensureStarted();
        try {
            return getDatabase().delete("conditional_properties", "app_id=? AND name=?", new String[] {appId, name});
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithThreeValues("Error deleting conditional property", AppLogger.toSensitiveString(appId), name, e);
            return 0;
        }
    }

    // Raw events

    /** Stores the bundle metadata under its fingerprint; returns the fingerprint. */
    public final long saveMetadata(c8_2 metadata) throws java.io.IOException {
        checkOnWorkerThread();
        ensureStarted();
        byte[] data = metadata.j();
        long fingerprint = fingerprint(data);
        ContentValues values = new ContentValues();
        values.put("metadata_fingerprint", fingerprint);
        values.put("metadata", data);
        try {
            getDatabase().insertWithOnConflict("raw_events_metadata", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            return fingerprint;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithValue(e, "Error storing raw event metadata");
            throw e;
        }
    }

    public final boolean saveEvent(EventRecord4 record, long metadataFingerprint, boolean priority) {
        Preconditions.checkNotNull(record);
        checkOnWorkerThread();
        ensureStarted();
        ContentValues values = new ContentValues();
        values.put("app_id", record.appId);
        values.put("name", record.name);
        values.put("origin", record.origin);
        values.put("timestamp", record.timestamp);
        values.put("metadata_fingerprint", metadataFingerprint);
        values.put("data", marshallBundle(record.params.copyBundle()));
        values.put("priority", priority ? 1 : 0);
        try {
            if (getDatabase().insert("raw_events", null, values) == -1L) {
                getLogger().errorLogger.logWithValue(AppLogger.toSensitiveString(record.appId), "Raw event not stored");
                return false;
            }
            return true;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(record.appId), "Error storing raw event", e);
            return false;
        }
    }

    /** The app's latest stored event named {@code name}, or null. */
    public final EventRecord readRecord(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkOnWorkerThread();
        ensureStarted();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("raw_events", new String[] {"timestamp", "origin", "data"},
                "app_id=? AND name=?", new String[] {appId, name}, null, null, "rowid DESC", "1");
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new EventRecord(cursor.getLong(0), unmarshallBundle(cursor.getBlob(2)), name, cursor.getString(1));
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithThreeValues("Error querying raw event", AppLogger.toSensitiveString(appId), name, e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Deletes the app's raw events beyond the newest {@link #MAX_RAW_EVENTS}; returns how many went. */
    public final long purgeExpired(String appId) {
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        ensureStarted();
        try {
            return getDatabase().delete("raw_events",
                "rowid IN (SELECT rowid FROM raw_events WHERE app_id=? ORDER BY rowid DESC LIMIT -1 OFFSET ?)",
                new String[] {appId, String.valueOf(MAX_RAW_EVENTS)});
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error purging old raw events", e);
            return 0L;
        }
    }

    // Upload queue

    public final void deleteRowsByIds(List<Long> rowIds) {
        checkOnWorkerThread();
        ensureStarted();
        Preconditions.checkNotNull(rowIds);
        if (rowIds.isEmpty()) {
            return;
        }
        StringBuilder placeholders = new StringBuilder();
        String[] args = new String[rowIds.size()];
        for (int i = 0; i < args.length; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(rowIds.get(i));
        }
        int deleted = getDatabase().delete("queue", "rowid IN (" + placeholders + ")", args);
        if (deleted != args.length) {
            getLogger().errorLogger.logWithTwoValues(deleted, "Queue rows deleted differ from ids given", args.length);
        }
    }

    /**
     * The app's queued bundles with their row ids, oldest first: at most {@code maxCount}, and no more
     * than {@code maxBytes} of data in all (the first bundle is always taken).
     */
    public final List<Pair<z3_2, Long>> loadBatches(int maxCount, int maxBytes, String appId) {
        checkOnWorkerThread();
        ensureStarted();
        Preconditions.checkArgument(maxCount > 0);
        Preconditions.checkArgument(maxBytes > 0);
        Preconditions.checkNotEmpty(appId);
        List<Pair<z3_2, Long>> batches = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("queue", new String[] {"rowid", "data"}, "app_id=?",
                new String[] {appId}, null, null, "rowid", String.valueOf(maxCount));
            int totalBytes = 0;
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(0);
                byte[] data = cursor.getBlob(1);
                if (!batches.isEmpty() && totalBytes + data.length > maxBytes) {
                    break;
                }
                try {
                    z3_2.a_2 builder = z3_2.c2();
                    builder.mergeFrom(data);
                    batches.add(Pair.create((z3_2) builder.h(), rowId));
                    totalBytes += data.length;
                } catch (java.io.IOException e) {
                    getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Failed to parse queued bundle", e);
                }
            }
            return batches;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error querying bundles", e);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Consent

    public final ConsentSettings loadSetting(String appId) {
        Preconditions.checkNotNull(appId);
        checkOnWorkerThread();
        ensureStarted();
        Cursor cursor = null;
        try {
            cursor = getDatabase().rawQuery(
                "SELECT consent_state, consent_source FROM consent_settings WHERE app_id=? LIMIT 1;", new String[] {appId});
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return ConsentSettings.parse(cursor.getInt(1), cursor.getString(0));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void saveConsentSettings(String appId, ConsentSettings settings) {
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(settings);
        checkOnWorkerThread();
        ensureStarted();
        SQLiteDatabase database = getDatabase();
        ContentValues values = new ContentValues();
        values.put("consent_state", settings.serialize());
        values.put("consent_source", settings.source);
        try {
            if (database.update("consent_settings", values, "app_id=?", new String[] {appId}) == 0) {
                values.put("app_id", appId);
                database.insert("consent_settings", null, values);
            }
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error storing consent setting", e);
        }
    }

    /** Stores the app's DMA consent, which loadFilter reads back. */
    public final void saveSettings(String appId, ConsentSettings3 settings) {
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotNull(settings);
        checkOnWorkerThread();
        ensureStarted();
        SQLiteDatabase database = getDatabase();
        ContentValues values = new ContentValues();
        values.put("dma_consent_state", settings.serializedValue);
        try {
            if (database.update("consent_settings", values, "app_id=?", new String[] {appId}) == 0) {
                values.put("app_id", appId);
                database.insert("consent_settings", null, values);
            }
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error storing DMA consent", e);
        }
    }

    /** The app's stored DMA consent, or null. */
    public final ConsentSettings3 loadFilter(String appId) {
        Preconditions.checkNotNull(appId);
        checkOnWorkerThread();
        ensureStarted();
        String stored = queryString("SELECT dma_consent_state FROM consent_settings WHERE app_id=? LIMIT 1;", new String[] {appId});
        return stored == null ? null : ConsentSettings3.parse(stored);
    }

    // Daily counters

    /** The app's counters for {@code day}, counting nothing new. */
    public final QuotaCounters getCounters(long day, String appId, boolean countSpecial, boolean countPriority) {
        return incrementCounters(day, appId, 0L, false, false, false, countSpecial, countPriority);
    }

    /**
     * Adds to the app's counters for {@code day} (starting them again on a new day) and returns
     * their values before this addition.
     */
    public final QuotaCounters incrementCounters(long day, String appId, long paramCount, boolean countEvent,
                                                 boolean countFlagged, boolean countRealtime,
                                                 boolean countSpecial, boolean countPriority) {
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        ensureStarted();
        QuotaCounters counters = new QuotaCounters();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getDatabase();
            cursor = database.query("daily_counters",
                new String[] {"day", "events", "flagged", "realtime", "special", "priority", "params"},
                "app_id=?", new String[] {appId}, null, null, null);
            long realtime = 0L;
            long params = 0L;
            if (cursor.moveToFirst() && cursor.getLong(0) == day) {
                counters.eventCount = cursor.getLong(1);
                counters.flaggedEventCount = cursor.getLong(2);
                realtime = cursor.getLong(3);
                counters.specialEventCount = cursor.getLong(4);
                counters.priorityEventCount = cursor.getLong(5);
                params = cursor.getLong(6);
            }
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("day", day);
            values.put("events", counters.eventCount + (countEvent ? 1L : 0L));
            values.put("flagged", counters.flaggedEventCount + (countFlagged ? 1L : 0L));
            values.put("realtime", realtime + (countRealtime ? 1L : 0L));
            values.put("special", counters.specialEventCount + (countSpecial ? 1L : 0L));
            values.put("priority", counters.priorityEventCount + (countPriority ? 1L : 0L));
            values.put("params", params + paramCount);
            database.insertWithOnConflict("daily_counters", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error updating daily counts", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return counters;
    }

    // Helpers

    private static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    private static Long getNullableLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    private Object readValue(Cursor cursor, int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(index);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(index);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(index);
            case Cursor.FIELD_TYPE_NULL:
                return null;
            default:
                getLogger().errorLogger.logWithValue(cursor.getType(index), "Stored value of unknown type skipped");
                return null;
        }
    }

    private static void putValue(ContentValues values, String column, Object value) {
        Preconditions.checkNotEmpty(column);
        Preconditions.checkNotNull(value);
        if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    private static byte[] marshall(Parcelable value) {
        if (value == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static <T> T unmarshall(byte[] data, Parcelable.Creator<T> creator) {
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static byte[] marshallBundle(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static Bundle unmarshallBundle(byte[] data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            Bundle bundle = parcel.readBundle(EventStore.class.getClassLoader());
            return bundle == null ? new Bundle() : bundle;
        } finally {
            parcel.recycle();
        }
    }

    /** The first eight bytes of the MD5 digest of {@code data}, as a long. */
    private static long fingerprint(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            long value = 0L;
            for (int i = 0; i < 8; i++) {
                value = (value << 8) | (digest[i] & 0xFFL);
            }
            return value;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Audience filters and stored app configs (used by AppConfigStore)

    private static final String[] FILTER_STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS audience_event_filters (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL,"
            + " filter_id INTEGER NOT NULL, event_name TEXT NOT NULL, data BLOB NOT NULL,"
            + " PRIMARY KEY (app_id, event_name, audience_id, filter_id))",
        "CREATE TABLE IF NOT EXISTS audience_property_filters (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL,"
            + " filter_id INTEGER NOT NULL, property_name TEXT NOT NULL, data BLOB NOT NULL,"
            + " PRIMARY KEY (app_id, property_name, audience_id, filter_id))",
        "CREATE TABLE IF NOT EXISTS audience_results (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL,"
            + " results BLOB, PRIMARY KEY (app_id, audience_id))",
        "CREATE TABLE IF NOT EXISTS stored_app_configs (app_id TEXT PRIMARY KEY, config BLOB,"
            + " modified TEXT, tag TEXT)",
    };

    private SQLiteDatabase getFilterDatabase() {
        SQLiteDatabase database = getDatabase();
        for (String statement : FILTER_STATEMENTS) {
            database.execSQL(statement);
        }
        return database;
    }

    /** Stores an event filter of the app's audience; false when it could not be stored. */
    public final boolean storeEventFilter(String appId, int audienceId, com.google.android.gms.internal.measurement.x2_2 filter) {
        checkOnWorkerThread();
        ensureStarted();
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(filter);
        if (TextUtils.isEmpty(filter.H())) {
            getLogger().warnLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "event filter without an event name; its audience is left out", audienceId);
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("audience_id", audienceId);
        values.put("filter_id", filter.filterId());
        values.put("event_name", filter.H());
        values.put("data", filter.j());
        try {
            if (getFilterDatabase().insertWithOnConflict("audience_event_filters", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                getLogger().errorLogger.logWithValue(AppLogger.toSensitiveString(appId), "event filter not stored");
                return false;
            }
            return true;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "event filter could not be stored", e);
            return false;
        }
    }

    /** Stores a user property filter of the app's audience; false when it could not be stored. */
    public final boolean storePropertyFilter(String appId, int audienceId, com.google.android.gms.internal.measurement.a3_2 filter) {
        checkOnWorkerThread();
        ensureStarted();
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(filter);
        if (TextUtils.isEmpty(filter.D())) {
            getLogger().warnLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "property filter without a property name; its audience is left out", audienceId);
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("audience_id", audienceId);
        values.put("filter_id", filter.filterId());
        values.put("property_name", filter.D());
        values.put("data", filter.j());
        try {
            if (getFilterDatabase().insertWithOnConflict("audience_property_filters", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                getLogger().errorLogger.logWithValue(AppLogger.toSensitiveString(appId), "property filter not stored");
                return false;
            }
            return true;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "property filter could not be stored", e);
            return false;
        }
    }

    /** Drops the stored results of the app's audiences that are not among {@code audienceIds} (null entries are skipped). */
    public final void updateFilterSetIds(String appId, List<Integer> audienceIds) {
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        ensureStarted();
        SQLiteDatabase database = getFilterDatabase();
        try {
            List<String> ids = new ArrayList<>();
            for (Integer id : audienceIds) {
                if (id != null) {
                    ids.add(String.valueOf(id));
                }
            }
            if (ids.isEmpty()) {
                database.delete("audience_results", "app_id=?", new String[] {appId});
                return;
            }
            StringBuilder placeholders = new StringBuilder();
            List<String> args = new ArrayList<>();
            args.add(appId);
            for (String id : ids) {
                placeholders.append(placeholders.length() == 0 ? "?" : ",?");
                args.add(id);
            }
            database.delete("audience_results", "app_id=? AND audience_id NOT IN (" + placeholders + ")",
                    args.toArray(new String[0]));
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "audience results could not be cleared", e);
        }
    }

    /** The stored config of the app (its bytes, last-modified time and tag), or null. */
    public final app.config.ConfigRecord loadConfigRecord(String appId) {
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        ensureStarted();
        Cursor cursor = null;
        try {
            cursor = getFilterDatabase().query("stored_app_configs", new String[] {"config", "modified", "tag"},
                    "app_id=?", new String[] {appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] data = cursor.getBlob(0);
            if (data == null) {
                return null;
            }
            return new app.config.ConfigRecord(data, cursor.getString(1), cursor.getString(2));
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "stored app config could not be read", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Keeps the default event parameters of an app (the bundle, marshalled); an empty or absent bundle
     * removes them.
     */
    public final void saveDefaultParameters(String appId, Bundle parameters) {
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        ensureStarted();
        SQLiteDatabase database = getDatabase();
        database.execSQL("CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)");
        try {
            if (parameters == null || parameters.isEmpty()) {
                database.delete("default_event_params", "app_id=?", new String[] {appId});
                return;
            }
            Parcel parcel = Parcel.obtain();
            byte[] bytes;
            try {
                parcel.writeBundle(parameters);
                bytes = parcel.marshall();
            } finally {
                parcel.recycle();
            }
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("parameters", bytes);
            database.insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error storing default event parameters", e);
        }
    }

    /** Prepares the store when the processor starts: the database is opened and its tables made. */
    public final void initializeStore() {
        checkOnWorkerThread();
        ensureStarted();
        try {
            getDatabase();
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithValue(e, "Error opening the measurement database");
        }
    }

    /**
     * The trigger URIs stored for an app (each with its time and the id of its source), oldest first. The
     * app skips those it has already seen from the same source.
     */
    public final List<TriggerUri> getTriggerUris(String appId) {
        Preconditions.checkNotEmpty(appId);
        checkOnWorkerThread();
        ensureStarted();
        List<TriggerUri> uris = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getDatabase();
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL,"
                + " timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
            cursor = database.query("trigger_uris", new String[] {"trigger_uri", "timestamp_millis", "source"},
                "app_id=?", new String[] {appId}, null, null, "rowid", null);
            while (cursor.moveToNext()) {
                uris.add(new TriggerUri(cursor.getString(0), cursor.getLong(1), cursor.getInt(2)));
            }
            return uris;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(appId), "Error querying trigger uris", e);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
