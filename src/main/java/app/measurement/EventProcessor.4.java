package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.de_2;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.tc_2;
import com.google.android.gms.internal.measurement.zc_2;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import app.model8.TextHelper;

public final class EventProcessor implements MeasurementContext {
    public String appId;
    public EventStore eventStore;
    public ConnectivityReceiver connectivityReceiver;
    public ServiceCallbackHelper callbackHelper;
    public DisabledFeatureHelper disabledFeatureHelper;
    public IdentifierProvider identifierProvider;
    public ConfigCache configCache;
    public long lastFailureTime;
    public boolean authorized;
    public boolean initialized2;
    public FileChannel channel;
    public ArrayList listeners;
    public final HashSet dirtyApps = new HashSet<>();
    public final androidx.fragment.app.f_2 fragmentListener = new androidx.fragment.app.f_2(this);
    public final AppMeasurementService appMeasurement;
    public final Metadata scheduler;
    public final AppConfigStore settings;
    public final HashMap callbacksByKey;

    public final void uploadBundle(Event event, AppMetadata2 metadata) {
        try {
            Preconditions.checkNotNull(metadata);
            String metadataAppId = metadata.appId;
            String secondaryId = metadata.secondaryId;
            String versionName = metadata.versionName;
            String sourceName = metadata.sourceName;
            Preconditions.checkNotEmpty(metadataAppId);
            long startNanos = System.nanoTime();
            getExecutor().checkOnWorkerThread();
            checkReady();
            String eventAppId = metadata.appId;
            getUtils();
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(metadata);
            String primaryId = metadata.primaryId;
            boolean empty = TextUtils.isEmpty(primaryId);
            String fallbackId = metadata.fallbackId;
            if ((empty && TextUtils.isEmpty(fallbackId) ? 0 : 1) == 0) {
                return;
            }
            if (!metadata.measurementEnabled) {
                upsertAppRecord(metadata);
                return;
            }
            boolean blocked = getSettings2().isEventBlocked(eventAppId, event.name);
            androidx.fragment.app.f_2 listener = fragmentListener;
            AppMeasurementService service = this.appMeasurement;
            if (blocked) {
                LogHelper warning = getLogger().warning();
                int seed = app.model3.TextHelper.opaqueValue();
                String message = app.model3.TextHelper.decode(105, 1,
                        seed * 4 % seed != 0 ? app.util.ScanHelper.xorWithKey("", 69, 39)
                        : "");
                warning.logValues(AppLogger.safe(eventAppId), message, service.getNameFormatter().formatEventName(event.name));
                int overridden;
                if (!getSettings2().hasPrimaryOverride(eventAppId) && !getSettings2().hasSecondaryOverride(eventAppId)) {
                    overridden = 0;
                } else {
                    overridden = 1;
                }
                if (overridden == 0) {
                    int seed2 = app.model3.TextHelper.opaqueValue();
                    if (!app.model3.TextHelper.decode(92, 4, seed2 * 3 % seed2 != 0 ? app.format.ResourceUtils.decodeResource(72, "") : "").equals(event.name)) {
                        getService();
                        int seed3 = app.model3.TextHelper.opaqueValue();
                        ManagerHolder.sendErrorEvent(listener, eventAppId, 11,
                                app.model3.TextHelper.decode(57, 4,
                                seed3 * 3 % seed3 == 0 ? "" : app.analytics3.AppUtils.decryptStringC(60, 58, "")), event.name,
                                0);
                    }
                }
                if (overridden != 0) {
                    // Request a fresh config when the stored one is too old
                    AppMetadata4 appRecord = getManager().getApp(eventAppId);
                    if (appRecord != null) {
                        TaskExecutor executor = appRecord.service.executor;
                        AppMeasurementService.requireComponent(executor);
                        executor.checkOnWorkerThread();
                        long lastFetch = appRecord.lastConfigFetch;
                        TaskExecutor executor2 = appRecord.service.executor;
                        AppMeasurementService.requireComponent(executor2);
                        executor2.checkOnWorkerThread();
                        long latest = Math.max(lastFetch, appRecord.lastConfigAttempt);
                        long elapsed = Math.abs(getClock().currentTimeMillis() - latest);
                        getSettings();
                        if (elapsed > MeasurementSettings.CONFIG_REFRESH_INTERVAL.get(null).longValue()) {
                            LogHelper info = getLogger().info();
                            int seed2 = app.model3.TextHelper.opaqueValue();
                            info.log(app.model3.TextHelper.decode(70, 2,
                                    seed2 * 5 % seed2 != 0
                                    ? app.util.ScanHelper.xorTransform(52,
                                    "")
                                    : ""));
                            sendConfigRequest(appRecord);
                        }
                    }
                }
                return;
            }
            EventBuilder builder = EventBuilder.fromEvent(event);
            ManagerHolder managerHolder = getService();
            AppSettings appSettings = getSettings();
            managerHolder.limitEventParams(builder, appSettings.getClampedInt(eventAppId, MeasurementSettings.MAX_EVENT_PARAMS, 25, 100));
            zc_2.a();
            int maxArrayLength = getSettings().isEnabled(MeasurementSettings.ARRAY_LIMITS_ENABLED) ? getSettings().getClampedInt(eventAppId, MeasurementSettings.MAX_ARRAY_LENGTH, 10, 35) : 0;
            Set<String> keys = builder.params.keySet();
            for (String key : new TreeSet<>(keys)) {
                int seed = app.model3.TextHelper.opaqueValue();
                if (app.model3.TextHelper.decode(29, 2,
                        seed * 2 % seed == 0 ? "" : app.codegen.StringHelper.decodeShifted(122, 110, ""))
                        .equals(key)) {
                    ManagerHolder holder = getService();
                    Parcelable[] parcelableArray = builder.params.getParcelableArray(key);
                    zc_2.a();
                    holder.logOverflowParams(parcelableArray, maxArrayLength, getSettings().isEnabled(MeasurementSettings.ARRAY_LIMITS_ENABLED));
                }
            }
            Event limitedEvent = builder.build();
            String eventName = limitedEvent.name;
            if (getLogger().isLoggable(2)) {
                LogHelper verbose = getLogger().verbose();
                int seed = app.model3.TextHelper.opaqueValue();
                String message = app.model3.TextHelper.decode(32, 4, seed * 4 % seed == 0 ? "" : app.model3.TextHelper.decode(52, 30, ""));
                verbose.logValue(service.getNameFormatter().formatEvent(limitedEvent), message);
            }
            tc_2.a();
            getSettings().isEnabled(MeasurementSettings.PRE_TRANSACTION_FLAG);
            getManager().beginTransaction();
            Throwable failure;
            failedInTransaction: {
                failed: {
                    int hasAmount;
                    int updatesTotal;
                    try {
                        upsertAppRecord(metadata);
                        int seed = app.model3.TextHelper.opaqueValue();
                        String fallback;
                        if (seed * 4 % seed != 0) {
                            fallback = app.format.ResourceUtils.decodeResource(54, "");
                        } else {
                            fallback = "";
                        }
                        boolean equals = app.model3.TextHelper.decode(63, 5, fallback).equals(eventName);
                        if (!equals) {
                            int seed2 = app.model3.TextHelper.opaqueValue();
                            if (!app.model3.TextHelper.decode(125, 2,
                                    seed2 * 3 % seed2 != 0 ? app.text.CipherUtils.decode(118, 35, "") : "")
                                    .equals(eventName)) {
                                int seed3 = app.model3.TextHelper.opaqueValue();
                                if (!app.model3.TextHelper.decode(79, 2,
                                        seed3 * 5 % seed3 != 0 ? TextHelper.transform(33, "")
                                        : "").equals(eventName)) {
                                    hasAmount = 0;
                                } else {
                                    hasAmount = 1;
                                }
                            } else {
                                hasAmount = 1;
                            }
                        } else {
                            hasAmount = 1;
                        }
                        int seed2 = app.model3.TextHelper.opaqueValue();
                        updatesTotal = !app.model3.TextHelper.decode(75, 1, seed2 * 5 % seed2 == 0 ? "" : app.text.CipherUtils.decode(92, 52, "")).equals(eventName)
                                && hasAmount == 0 ? 0 : 1;
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    EventBundle params = limitedEvent.params;
                    // Some events add their value to a running user property total
                    userPropertyUpdate: {
                        if (updatesTotal != 0) {
                            try {
                                int seed = app.model3.TextHelper.opaqueValue();
                                String code = params.getString(app.model3.TextHelper.decode(39, 3,
                                        seed * 4 % seed != 0 ? app.text.CipherUtils.decode(113, 47, "")
                                        : ""));
                                int valid;
                                valueCheck: {
                                    long amount;
                                    if (hasAmount != 0) {
                                        int seed2 = app.model3.TextHelper.opaqueValue();
                                        double value = params.getDouble(app.model3.TextHelper.decode(121, 2,
                                                seed2 * 3 % seed2 != 0 ? TextHelper.transform(115, "") : "")) * 1E06;
                                        if (value == 0.0) {
                                            int seed3 = app.model3.TextHelper.opaqueValue();
                                            String longKey = app.model3.TextHelper.decode(80, 3,
                                                    seed3 * 3 % seed3 != 0
                                                    ? app.codegen.StringHelper.decodeShifted(119, 42, "")
                                                    : "");
                                            Long longValue;
                                            try {
                                                longValue = params.bundle.getLong(longKey);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failedInTransaction;
                                            }
                                            value = longValue.longValue() * 1E06;
                                        }
                                        if (!(value <= 9.223372036854776E18) || !(value >= -9.223372036854776E18)) {
                                            LogHelper warning = getLogger().warning();
                                            int seed3 = app.model3.TextHelper.opaqueValue();
                                            String message = app.model3.TextHelper.decode(104, 5,
                                                    seed3 * 2 % seed3 != 0
                                                    ? app.util.ScanHelper.xorTransform(75, "")
                                                    : "");
                                            warning.logValues(AppLogger.safe(eventAppId), message, value);
                                            valid = 0;
                                            break valueCheck;
                                        }
                                        amount = Math.round(value);
                                        int seed3 = app.model3.TextHelper.opaqueValue();
                                        if (app.model3.TextHelper.decode(51, 2,
                                                seed3 * 2 % seed3 != 0 ? app.util.ScanHelper.xorTransform(51, "")
                                                : "").equals(eventName)) {
                                            amount = -amount;
                                        }
                                    } else {
                                        int seed2 = app.model3.TextHelper.opaqueValue();
                                        String longKey = app.model3.TextHelper.decode(116, 5,
                                                seed2 * 5 % seed2 == 0 ? "" : app.util.ScanHelper.xorWithKey("", 67, 69));
                                        amount = Long.valueOf(params.bundle.getLong(longKey));
                                    }
                                    if (!TextUtils.isEmpty(code)) {
                                        String upperCode = code.toUpperCase(Locale.US);
                                        int seed2 = app.model3.TextHelper.opaqueValue();
                                        if (upperCode.matches(app.model3.TextHelper.decode(85, 2,
                                                seed2 * 5 % seed2 != 0
                                                ? app.model3.TextHelper.decode(30, 12,
                                                "")
                                                : ""))) {
                                            int seed3 = app.model3.TextHelper.opaqueValue();
                                            String fallback;
                                            if (seed3 * 3 % seed3 == 0) {
                                                fallback = "";
                                            } else {
                                                fallback = app.model3.TextHelper.decode(26, 63,
                                                        "");
                                            }
                                            String prefix = app.model3.TextHelper.decode(90, 5, fallback);
                                            String propertyName = new StringBuilder(prefix).append(upperCode).toString();
                                            UserProperty existing = getManager().getUserProperty(eventAppId, propertyName);
                                            Object existingValue;
                                            UserProperty updated;
                                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                                long previous = (Long) existingValue;
                                                String origin = limitedEvent.origin;
                                                long now = getClock().currentTimeMillis();
                                                Long total = previous + amount;
                                                updated = new UserProperty(eventAppId, origin, propertyName, now, total);
                                            } else {
                                                EventStore store = getManager();
                                                int maxProperties = getSettings().getInt(eventAppId, MeasurementSettings.MAX_USER_PROPERTIES) - 1;
                                                Preconditions.checkNotEmpty(eventAppId);
                                                store.checkOnWorkerThread();
                                                store.checkInitialized();
                                                pruneDone: {
                                                    SQLiteException error;
                                                    pruneFailed: {
                                                        SQLiteException caught;
                                                        pruneError: {
                                                            SQLiteDatabase database;
                                                            String fallbackSql;
                                                            queryReady: {
                                                                try {
                                                                    database = store.getDatabase();
                                                                    int seed4 = app.model3.TextHelper.opaqueValue();
                                                                    if (seed4 * 3 % seed4 == 0) {
                                                                        fallbackSql = "";
                                                                        break queryReady;
                                                                    }
                                                                } catch (SQLiteException ex) {
                                                                    caught = ex;
                                                                    break pruneError;
                                                                }
                                                                try {
                                                                    fallbackSql = TextHelper.transform(25, "");
                                                                } catch (SQLiteException ex) {
                                                                    error = ex;
                                                                    break pruneFailed;
                                                                }
                                                            }
                                                            try {
                                                                String sql = app.model3.TextHelper.decode(23, 3, fallbackSql);
                                                                String[] args = new String[3];
                                                                args[0] = eventAppId;
                                                                args[1] = eventAppId;
                                                                args[2] = String.valueOf(maxProperties);
                                                                database.execSQL(sql, args);
                                                                break pruneDone;
                                                            } catch (SQLiteException ex) {
                                                                caught = ex;
                                                            }
                                                        }
                                                        error = caught;
                                                    }
                                                    LogHelper errorLog = store.getLogger().error();
                                                    int seed4 = app.model3.TextHelper.opaqueValue();
                                                    String message = app.model3.TextHelper.decode(68, 3,
                                                            seed4 * 2 % seed4 != 0
                                                            ? com.google.android.gms.internal.measurement.c1.v(106, 99,
                                                            "")
                                                            : "");
                                                    errorLog.logValues(AppLogger.safe(eventAppId), message, error);
                                                }
                                                String origin = limitedEvent.origin;
                                                long now = getClock().currentTimeMillis();
                                                Long total = amount;
                                                updated = new UserProperty(eventAppId, origin, propertyName, now, total);
                                            }
                                            if (!getManager().saveUserProperty(updated)) {
                                                LogHelper errorLog = getLogger().error();
                                                int seed4 = app.model3.TextHelper.opaqueValue();
                                                errorLog.logArgs(app.model3.TextHelper.decode(38, 5,
                                                        seed4 * 2 % seed4 == 0
                                                        ? ""
                                                        : TextHelper.transform(89, "")),
                                                        AppLogger.safe(eventAppId), service.getNameFormatter().formatUserPropertyName(updated.name), updated.value);
                                                getService();
                                                ManagerHolder.sendErrorEvent(listener, eventAppId, 9, null, null, 0);
                                            }
                                        }
                                    }
                                    valid = 1;
                                }
                                if (valid != 0) {
                                    break userPropertyUpdate;
                                }
                                getManager().setTransactionSuccessful();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            getManager().endTransaction();
                            return;
                        }
                    }
                    // Daily quota checks
                    dailyLimitReached: {
                        boolean flagged;
                        boolean special;
                        QuotaCounters counters;
                        withinFlaggedLimit: {
                            try {
                                flagged = ManagerHolder.isFlaggedEvent(eventName);
                                int seed = app.model3.TextHelper.opaqueValue();
                                String fallback;
                                if (seed * 5 % seed != 0) {
                                    fallback = app.util.ScanHelper.xorTransform(48, "");
                                } else {
                                    fallback = "";
                                }
                                special = app.model3.TextHelper.decode(7, 2, fallback).equals(eventName);
                                getService();
                                long paramCount = ManagerHolder.countParams(params) + 1L;
                                counters = getManager().incrementCounters(getTimestamp(), eventAppId, paramCount, true, flagged, false, special, false);
                                long eventCount = counters.eventCount;
                                getSettings();
                                long overLimit = eventCount - MeasurementSettings.MAX_EVENTS_PER_DAY.get(null).intValue();
                                if (overLimit > 0L) {
                                    if (overLimit % 1000L == 1L) {
                                        LogHelper errorLog = getLogger().error();
                                        int seed2 = app.model3.TextHelper.opaqueValue();
                                        String message = app.model3.TextHelper.decode(95, 2,
                                                seed2 * 5 % seed2 == 0
                                                ? ""
                                                : app.analytics3.AppUtils.decryptStringD(55, ""));
                                        errorLog.logValues(AppLogger.safe(eventAppId), message, counters.eventCount);
                                    }
                                    getManager().setTransactionSuccessful();
                                    break dailyLimitReached;
                                }
                                if (!flagged) {
                                    break withinFlaggedLimit;
                                }
                                long flaggedCount = counters.flaggedEventCount;
                                getSettings();
                                long flaggedOver = flaggedCount - MeasurementSettings.MAX_FLAGGED_EVENTS_PER_DAY.get(null).intValue();
                                if (flaggedOver <= 0L) {
                                    break withinFlaggedLimit;
                                }
                                if (flaggedOver % 1000L == 1L) {
                                    LogHelper errorLog = getLogger().error();
                                    int seed2 = app.model3.TextHelper.opaqueValue();
                                    String message = app.model3.TextHelper.decode(67, 4,
                                            seed2 * 4 % seed2 != 0
                                            ? com.google.android.gms.internal.measurement.c1.v(1, 115,
                                            "")
                                            : "");
                                    errorLog.logValues(AppLogger.safe(eventAppId), message, counters.flaggedEventCount);
                                }
                                getService();
                                int seed2 = app.model3.TextHelper.opaqueValue();
                                ManagerHolder.sendErrorEvent(listener, eventAppId, 16,
                                        app.model3.TextHelper.decode(90, 5,
                                        seed2 * 2 % seed2 == 0 ? ""
                                        : app.format.ResourceUtils.decodeResource(36, "")), limitedEvent.name, 0);
                                getManager().setTransactionSuccessful();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            getManager().endTransaction();
                            return;
                        }
                        String processingAppId = metadata.appId;
                        withinSpecialLimit: {
                            if (special) {
                                try {
                                    long specialOver = counters.specialEventCount - Math.max(0, Math.min(1000000, getSettings().getInt(processingAppId, MeasurementSettings.MAX_SPECIAL_EVENTS_PER_DAY)));
                                    if (specialOver <= 0L) {
                                        break withinSpecialLimit;
                                    }
                                    if (specialOver == 1L) {
                                        LogHelper errorLog = getLogger().error();
                                        int seed = app.model3.TextHelper.opaqueValue();
                                        String message = app.model3.TextHelper.decode(6, 5,
                                                seed * 4 % seed != 0
                                                ? app.analytics3.AppUtils.decryptStringD(83,
                                                "")
                                                : "");
                                        errorLog.logValues(AppLogger.safe(eventAppId), message, counters.specialEventCount);
                                    }
                                    getManager().setTransactionSuccessful();
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                getManager().endTransaction();
                                return;
                            }
                        }
                        eventNameLimitReached: {
                            com.google.android.gms.internal.measurement.z3_2.a_2 bundleBuilder;
                            ConsentSettings consent;
                            boolean identifiersAllowed;
                            EventRecord record;
                            String recordAppId;
                            try {
                                Bundle bundle = params.toBundle();
                                ManagerHolder holder = getService();
                                int seed = app.model3.TextHelper.opaqueValue();
                                String fallback;
                                if (seed * 4 % seed != 0) {
                                    fallback = app.text.CipherUtils.decode(7, 17, "");
                                } else {
                                    fallback = "";
                                }
                                String key = app.model3.TextHelper.decode(126, 5, fallback);
                                holder.putParam(limitedEvent.origin, key, bundle);
                                ServiceComponent component = getService();
                                if (TextUtils.isEmpty(eventAppId) ? false : component.getAppInfo().getPackageName().equals(eventAppId)) {
                                    ManagerHolder holder2 = getService();
                                    int seed2 = app.model3.TextHelper.opaqueValue();
                                    String key2 = app.model3.TextHelper.decode(80, 6,
                                            seed2 * 3 % seed2 == 0 ? ""
                                            : com.google.android.gms.internal.measurement.c1.v(112, 15,
                                            ""));
                                    holder2.putParam(1L, key2, bundle);
                                    ManagerHolder holder3 = getService();
                                    int seed3 = app.model3.TextHelper.opaqueValue();
                                    String key3 = app.model3.TextHelper.decode(70, 5,
                                            seed3 * 2 % seed3 == 0 ? "" : app.util.ScanHelper.xorWithKey("", 28, 73));
                                    holder3.putParam(1L, key3, bundle);
                                }
                                int seed2 = app.model3.TextHelper.opaqueValue();
                                if (app.model3.TextHelper.decode(122, 3,
                                        seed2 * 2 % seed2 == 0 ? ""
                                        : app.util.ScanHelper.xorWithKey("",
                                        114, 62)).equals(eventName)) {
                                    EventStore store = getManager();
                                    int seed3 = app.model3.TextHelper.opaqueValue();
                                    UserProperty property = store.getUserProperty(processingAppId,
                                            app.model3.TextHelper.decode(62, 5,
                                            seed3 * 3 % seed3 == 0 ? ""
                                            : app.text.CipherUtils.decode(96, 98, "")));
                                    if (property != null && property.value instanceof Long) {
                                        ManagerHolder holder2 = getService();
                                        int seed4 = app.model3.TextHelper.opaqueValue();
                                        String key2 = app.model3.TextHelper.decode(69, 4,
                                                seed4 * 4 % seed4 == 0 ? "" : app.codegen.StringHelper.decodeShifted(50, 104, ""));
                                        holder2.putParam(property.value, key2, bundle);
                                    }
                                }
                                long purged = getManager().purgeExpired(eventAppId);
                                if (purged > 0L) {
                                    LogHelper warning = getLogger().warning();
                                    int seed3 = app.model3.TextHelper.opaqueValue();
                                    String message = app.model3.TextHelper.decode(46, 3,
                                            seed3 * 5 % seed3 == 0
                                            ? ""
                                            : app.util.ScanHelper.xorWithKey("", 4, 37));
                                    warning.logValues(AppLogger.safe(eventAppId), message, purged);
                                }
                                AppMeasurementService measurementService = this.appMeasurement;
                                String origin = limitedEvent.origin;
                                String name = limitedEvent.name;
                                long timestamp = limitedEvent.timestamp;
                                record = new EventRecord(measurementService, origin, eventAppId, name, timestamp, bundle);
                                String recordName = record.name;
                                EventAggregate aggregate = getManager().getEventAggregate(eventAppId, recordName);
                                EventAggregate updatedAggregate;
                                if (aggregate == null) {
                                    long nameCount = getManager().countEventNames(eventAppId);
                                    AppSettings limitSettings = getSettings();
                                    ConfigFlag<Integer> maxNamesFlag;
                                    int maxNames;
                                    try {
                                        maxNamesFlag = MeasurementSettings.MAX_EVENT_NAMES;
                                        maxNames = limitSettings.getClampedInt(eventAppId, maxNamesFlag, 500, 2000);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                    if (nameCount >= maxNames && flagged) {
                                        LogHelper errorLog = getLogger().error();
                                        int seed3 = app.model3.TextHelper.opaqueValue();
                                        String message = app.model3.TextHelper.decode(75, 1,
                                                seed3 * 4 % seed3 == 0
                                                ? ""
                                                : app.analytics3.AppUtils.decryptStringD(17, ""));
                                        SafeString safeAppId = AppLogger.safe(eventAppId);
                                        String formattedName = service.getNameFormatter().formatEventName(recordName);
                                        AppSettings logSettings = getSettings();
                                        int maxNamesForLog;
                                        try {
                                            maxNamesForLog = logSettings.getClampedInt(eventAppId, maxNamesFlag, 500, 2000);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failedInTransaction;
                                        }
                                        errorLog.logArgs(message, safeAppId, formattedName, maxNamesForLog);
                                        getService();
                                        ManagerHolder.sendErrorEvent(listener, eventAppId, 8, null, null, 0);
                                        break eventNameLimitReached;
                                    }
                                    long recordTimestamp = record.timestamp;
                                    updatedAggregate = new EventAggregate(eventAppId, recordName, recordTimestamp);
                                } else {
                                    record = record.withPreviousTimestamp(service, aggregate.lastTimestamp);
                                    long recordTimestamp = record.timestamp;
                                    String aggregateAppId = aggregate.appId;
                                    String aggregateName = aggregate.name;
                                    long lifetimeCount = aggregate.lifetimeCount;
                                    long bundledCount = aggregate.bundledCount;
                                    long extraCount = aggregate.extraCount;
                                    long previousTimestamp = aggregate.previousTimestamp;
                                    Long sampledTimestamp = aggregate.sampledTimestamp;
                                    Long sampleRate = aggregate.sampleRate;
                                    Long skippedCount = aggregate.skippedCount;
                                    Boolean sampledFlag = aggregate.sampledFlag;
                                    updatedAggregate = new EventAggregate(aggregateAppId, aggregateName, lifetimeCount, bundledCount, extraCount, recordTimestamp, previousTimestamp, sampledTimestamp, sampleRate, skippedCount, sampledFlag);
                                }
                                getManager().saveEventAggregate(updatedAggregate);
                                getExecutor().checkOnWorkerThread();
                                checkReady();
                                Preconditions.checkNotNull(record);
                                Preconditions.checkNotNull(metadata);
                                recordAppId = record.appId;
                                Preconditions.checkNotEmpty(recordAppId);
                                Preconditions.checkArgument(recordAppId.equals(processingAppId));
                                bundleBuilder = com.google.android.gms.internal.measurement.z3_2.c2();
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.n0(bundleBuilder.b);
                                int seed3 = app.model3.TextHelper.opaqueValue();
                                String decoded = app.model3.TextHelper.decode(94, 4,
                                        seed3 * 4 % seed3 == 0 ? "" : app.util.ScanHelper.xorTransform(113, ""));
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.v1(bundleBuilder.b, decoded);
                                if (!TextUtils.isEmpty(processingAppId)) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.O1(bundleBuilder.b, processingAppId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                if (!TextUtils.isEmpty(sourceName)) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.L1(bundleBuilder.b, sourceName);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                if (!TextUtils.isEmpty(versionName)) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.Q1(bundleBuilder.b, versionName);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                de_2.a();
                                if (!TextUtils.isEmpty(secondaryId) && (getSettings().isEnabled(MeasurementSettings.SECONDARY_ID_ENABLED) || getSettings().isEnabledFor(processingAppId, MeasurementSettings.SECONDARY_ID_ENABLED_FOR_APP))) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.Z0(bundleBuilder.b, secondaryId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                long versionCode = metadata.versionCode;
                                if (versionCode != -2147483648L) {
                                    int versionCodeInt = (int) versionCode;
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.t1(bundleBuilder.b, versionCodeInt);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                long sdkVersion = metadata.sdkVersion;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.C1(bundleBuilder.b, sdkVersion);
                                if (!TextUtils.isEmpty(primaryId)) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.Y1(bundleBuilder.b, primaryId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                ConsentSettings mergedConsent = getConsentSettings(Preconditions.checkNotNull(processingAppId)).merge(ConsentSettings.parse(100, metadata.consentString));
                                String serialized = mergedConsent.serialize();
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.Q0(bundleBuilder.b, serialized);
                                if (bundleBuilder.J().isEmpty() && !TextUtils.isEmpty(fallbackId)) {
                                    bundleBuilder.j();
                                    com.google.android.gms.internal.measurement.z3_2.p0(bundleBuilder.b, fallbackId);
                                }
                                rd_2.a();
                                if (getSettings().isEnabledFor(processingAppId, MeasurementSettings.CONSENT_BITS_ENABLED)) {
                                    getService();
                                    if (ManagerHolder.isConsentTrackedApp(processingAppId)) {
                                        bundleBuilder.w(metadata.consentState);
                                        long bits = metadata.consentBits;
                                        if (!mergedConsent.allowsIdentifiers() && bits != 0L) {
                                            bits = bits & ~1L | 0x20L;
                                        }
                                        bundleBuilder.q(bits == 1L);
                                        if (bits != 0L) {
                                            com.google.android.gms.internal.measurement.r3_2.a_2 bitsBuilder = com.google.android.gms.internal.measurement.r3_2.y();
                                            bitsBuilder.n((bits & 1L) != 0L);
                                            bitsBuilder.p((2L & bits) != 0L);
                                            bitsBuilder.q((4L & bits) != 0L);
                                            bitsBuilder.r((8L & bits) != 0L);
                                            bitsBuilder.m((0x10L & bits) != 0L);
                                            bitsBuilder.l((0x20L & bits) != 0L);
                                            bitsBuilder.o((bits & 0x40L) != 0L);
                                            bundleBuilder.n((com.google.android.gms.internal.measurement.r3_2) bitsBuilder.h());
                                        }
                                    }
                                }
                                long certificateHash = metadata.certificateHash;
                                if (certificateHash != 0L) {
                                    bundleBuilder.j();
                                    com.google.android.gms.internal.measurement.z3_2.K1(bundleBuilder.b, certificateHash);
                                }
                                long moduleVersion = metadata.moduleVersion;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.o0(bundleBuilder.b, moduleVersion);
                                ArrayList extraIds = getUtils().getExtraIds();
                                if (extraIds != null) {
                                    bundleBuilder.v(extraIds);
                                }
                                consent = getConsentSettings(Preconditions.checkNotNull(processingAppId)).merge(ConsentSettings.parse(100, metadata.consentString));
                                identifiersAllowed = consent.allowsIdentifiers();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            boolean identifiersEnabled = metadata.identifiersEnabled;
                            try {
                                if (identifiersAllowed && identifiersEnabled) {
                                    IdentifierProvider provider = identifierProvider;
                                    Pair pair;
                                    try {
                                        if (consent.allowsIdentifiers()) {
                                            pair = provider.getIdPair(processingAppId);
                                        } else {
                                            Boolean falseValue = Boolean.FALSE;
                                            pair = new Pair<>("", falseValue);
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                    if (!TextUtils.isEmpty((CharSequence) pair.first) && identifiersEnabled) {
                                        String first = (String) pair.first;
                                        bundleBuilder.j();
                                        try {
                                            com.google.android.gms.internal.measurement.z3_2.S1(bundleBuilder.b, first);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failedInTransaction;
                                        }
                                        Object second = pair.second;
                                        if (second != null) {
                                            boolean flag = (Boolean) second;
                                            bundleBuilder.j();
                                            com.google.android.gms.internal.measurement.z3_2.S0(bundleBuilder.b, flag);
                                        }
                                        com.google.android.gms.internal.measurement.tb_2.a();
                                        if (getSettings().isEnabled(MeasurementSettings.ID_CHANGE_CHECK_ENABLED)) {
                                            String recordName = record.name;
                                            int seed = app.model3.TextHelper.opaqueValue();
                                            String fallback;
                                            if (seed * 5 % seed != 0) {
                                                fallback = com.google.android.gms.internal.measurement.c1.v(78, 18,
                                                        "");
                                            } else {
                                                fallback = "";
                                            }
                                            if (!recordName.equals(app.model3.TextHelper.decode(84, 3, fallback))) {
                                                String firstValue = (String) pair.first;
                                                int seed2 = app.model3.TextHelper.opaqueValue();
                                                if (!firstValue.equals(app.model3.TextHelper.decode(86, 3,
                                                        seed2 * 2 % seed2 != 0
                                                        ? app.util.ScanHelper.xorWithKey("", 17, 50)
                                                        : ""))) {
                                                    AppMetadata4 appRecord = getManager().getApp(processingAppId);
                                                    if (appRecord != null) {
                                                        AppMeasurementService recordService = appRecord.service;
                                                        boolean pending;
                                                        try {
                                                            TaskExecutor executor = recordService.executor;
                                                            AppMeasurementService.requireComponent(executor);
                                                            executor.checkOnWorkerThread();
                                                            pending = appRecord.pendingFlag;
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break failedInTransaction;
                                                        }
                                                        if (pending) {
                                                            setAppFlag(processingAppId, false);
                                                            Bundle extras = new Bundle();
                                                            int seed3 = app.model3.TextHelper.opaqueValue();
                                                            extras.putLong(app.model3.TextHelper.decode(39, 4,
                                                                    seed3 * 2 % seed3 != 0 ? TextHelper.transform(83, "") : ""),
                                                                    1L);
                                                            int seed4 = app.model3.TextHelper.opaqueValue();
                                                            listener.e(processingAppId, app.model3.TextHelper.decode(63, 3,
                                                                    seed4 * 2 % seed4 != 0
                                                                    ? app.util.ScanHelper.xorWithKey("",
                                                                    98, 42) : ""), extras);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                service.getDeviceInfo().checkInitialized();
                                String model = Build.MODEL;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.D1(bundleBuilder.b, model);
                                service.getDeviceInfo().checkInitialized();
                                String release = Build.VERSION.RELEASE;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.z1(bundleBuilder.b, release);
                                int timeOffset = (int) service.getDeviceInfo().getTimeOffset();
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.j1(bundleBuilder.b, timeOffset);
                                String language = service.getDeviceInfo().getLanguage();
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.G1(bundleBuilder.b, language);
                                long installTimestamp = metadata.installTimestamp;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.Y0(bundleBuilder.b, installTimestamp);
                                if (service.isDebugMode()) {
                                    bundleBuilder.G();
                                    if (!TextUtils.isEmpty(null)) {
                                        bundleBuilder.j();
                                        ((com.google.android.gms.internal.measurement.z3_2) bundleBuilder.b).getClass();
                                        throw null;
                                    }
                                }
                                AppMetadata4 appRecord = getManager().getApp(processingAppId);
                                if (appRecord == null) {
                                    appRecord = new AppMetadata4(service, processingAppId);
                                    appRecord.setInstanceId(resolveAppInstanceId(consent));
                                    appRecord.setRecordKey(metadata.recordKey);
                                    appRecord.setPrimaryId(primaryId);
                                    if (consent.allowsIdentifiers()) {
                                        appRecord.setIdentifier(identifierProvider.getIdentifier(processingAppId, identifiersEnabled));
                                    }
                                    appRecord.setEventCount(0L);
                                    appRecord.setErrorCount(0L);
                                    appRecord.setConversionCount(0L);
                                    appRecord.setVersionName(versionName);
                                    appRecord.setVersionCode(metadata.versionCode);
                                    appRecord.setSourceName(sourceName);
                                    appRecord.setSdkVersion(metadata.sdkVersion);
                                    appRecord.setCertificateHash(metadata.certificateHash);
                                    appRecord.setMeasurementEnabled(metadata.measurementEnabled);
                                    appRecord.setModuleVersion(metadata.moduleVersion);
                                    getManager().saveApp(appRecord);
                                }
                                if (consent.allowsInstanceId() && !TextUtils.isEmpty(appRecord.getStoredId())) {
                                    String storedId = Preconditions.checkNotNull(appRecord.getStoredId());
                                    bundleBuilder.j();
                                    com.google.android.gms.internal.measurement.z3_2.U1(bundleBuilder.b, storedId);
                                }
                                if (!TextUtils.isEmpty(appRecord.getExtraId())) {
                                    String extraId = Preconditions.checkNotNull(appRecord.getExtraId());
                                    bundleBuilder.j();
                                    com.google.android.gms.internal.measurement.z3_2.a2(bundleBuilder.b, extraId);
                                }
                                List<UserProperty> properties = getManager().getUserProperties(processingAppId);
                                for (int index = 0; index < properties.size(); index++) {
                                    com.google.android.gms.internal.measurement.d4_2.a_2 propertyBuilder = com.google.android.gms.internal.measurement.d4_2.L();
                                    String propertyName = properties.get(index).name;
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.B(propertyBuilder.b, propertyName);
                                    long propertyTimestamp = properties.get(index).timestamp;
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.A(propertyBuilder.b, propertyTimestamp);
                                    ServiceComponent utils = getUtils();
                                    Object value = properties.get(index).value;
                                    Preconditions.checkNotNull(value);
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.C(propertyBuilder.b);
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.E(propertyBuilder.b);
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.J(propertyBuilder.b);
                                    if (value instanceof String) {
                                        String stringValue = (String) value;
                                        propertyBuilder.j();
                                        com.google.android.gms.internal.measurement.d4_2.H(propertyBuilder.b, stringValue);
                                    } else if (value instanceof Long) {
                                        long longValue = (Long) value;
                                        propertyBuilder.j();
                                        com.google.android.gms.internal.measurement.d4_2.G(propertyBuilder.b, longValue);
                                    } else if (value instanceof Double) {
                                        double doubleValue = (Double) value;
                                        propertyBuilder.j();
                                        com.google.android.gms.internal.measurement.d4_2.z(propertyBuilder.b, doubleValue);
                                    } else {
                                        AppLogger logger = utils.getLogger();
                                        int seedValue = com.google.android.gms.internal.measurement.c1.u();
                                        String message = com.google.android.gms.internal.measurement.c1.v(76, 3,
                                                seedValue * 3 % seedValue == 0
                                                ? ""
                                                : app.util.ScanHelper.xorTransform(32, ""));
                                        logger.errorLogger.logValue(value, message);
                                    }
                                    bundleBuilder.o(propertyBuilder);
                                    int seed = app.model3.TextHelper.opaqueValue();
                                    if (app.model3.TextHelper.decode(3, 1,
                                            seed * 5 % seed != 0
                                            ? app.codegen.StringHelper.decodeShifted(91, 126, "")
                                            : "").equals(properties.get(index).name)) {
                                        TaskExecutor executor = appRecord.service.executor;
                                        AppMeasurementService.requireComponent(executor);
                                        executor.checkOnWorkerThread();
                                        if (appRecord.secondaryIdHash != 0L) {
                                            long hash = getUtils().hashId(secondaryId);
                                            TaskExecutor executor2 = appRecord.service.executor;
                                            AppMeasurementService.requireComponent(executor2);
                                            executor2.checkOnWorkerThread();
                                            if (hash != appRecord.secondaryIdHash) {
                                                bundleBuilder.j();
                                                com.google.android.gms.internal.measurement.z3_2.s0(bundleBuilder.b);
                                            }
                                        }
                                    }
                                }
                                stored: {
                                    long rowId;
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        rowId = getManager().saveMetadata((com.google.android.gms.internal.measurement.z3_2) bundleBuilder.h());
                                    } catch (IOException e) {
                                        LogHelper errorLog = getLogger().error();
                                        int seed = app.model3.TextHelper.opaqueValue();
                                        String message = app.model3.TextHelper.decode(17, 3,
                                                seed * 5 % seed == 0
                                                ? ""
                                                : app.util.ScanHelper.xorWithKey("", 99, 102));
                                        errorLog.logValues(AppLogger.safe(bundleBuilder.G()), message, e);
                                        break stored;
                                    }
                                    EventStore store = getManager();
                                    EventBundle recordParams = record.params;
                                    boolean priority;
                                    priorityCheck: {
                                        if (recordParams != null) {
                                            Iterator<String> iterator = recordParams.iterator();
                                            while (true) {
                                                EventBundleIterator paramIterator = (EventBundleIterator) iterator;
                                                if (paramIterator.hasNext()) {
                                                    String paramName = (String) paramIterator.next();
                                                    int seed = app.model3.TextHelper.opaqueValue();
                                                    if (!app.model3.TextHelper.decode(58, 5,
                                                            seed * 3 % seed == 0 ? "" : app.analytics3.AppUtils.decryptStringC(46, 110, ""))
                                                            .equals(paramName)) {
                                                        continue;
                                                    }
                                                } else {
                                                    boolean priorityEvent = getSettings2().isPriorityEvent(recordAppId, record.name);
                                                    QuotaCounters currentCounters = getManager().getCounters(getTimestamp(), record.appId, false, false);
                                                    if (!priorityEvent) {
                                                        break;
                                                    }
                                                    long priorityCount = currentCounters.priorityEventCount;
                                                    AppSettings limits = getSettings();
                                                    if (priorityCount >= limits.getInt(recordAppId, MeasurementSettings.MAX_PRIORITY_EVENTS)) {
                                                        break;
                                                    }
                                                }
                                                priority = true;
                                                break priorityCheck;
                                            }
                                        }
                                        priority = false;
                                    }
                                    if (store.saveEvent(record, rowId, priority)) {
                                        this.lastFailureTime = 0L;
                                    }
                                }
                                getManager().setTransactionSuccessful();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            getManager().endTransaction();
                            triggerUpload();
                            LogHelper verbose = getLogger().verbose();
                            int seed = app.model3.TextHelper.opaqueValue();
                            String message = app.model3.TextHelper.decode(78, 3,
                                    seed * 3 % seed != 0 ? app.analytics3.AppUtils.decryptStringD(106, "")
                                    : "");
                            verbose.logValue((System.nanoTime() - startNanos + 500000L) / 1000000L, message);
                            return;
                        }
                        getManager().endTransaction();
                        return;
                    }
                    getManager().endTransaction();
                    return;
                }
            }
            getManager().endTransaction();
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
