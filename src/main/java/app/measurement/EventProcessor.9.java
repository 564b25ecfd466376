package app.measurement;

import app.util.ScanHelper;
import charcodec.CharDecoder;
import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import keycodec.KeyDecoder;
import logcodec.LogStrings;
import paircodec.PairDecoder;
import stringcodec.StringDecoder;
import textcodec.TextDecoder;

public final class EventProcessor implements MeasurementContext {
    public EventStore database2;
    public ConnectivityReceiver auditLog;
    public AppMetadata4 appMetadata;
    public ConfigCache consentManager;
    public ServiceCallbackHelper buffer;
    public boolean initialized;
    public long lastFailureTime;
    public ArrayList pendingEvents;
    public int retryCount;
    public int retryCount2;
    public boolean connected;
    public boolean initialized2;
    public ArrayList listeners2;
    public final androidx.fragment.app.f_2 fragmentListener = new androidx.fragment.app.f_2(this);
    public final AppMeasurementService appMeasurement;
    public final ConfigFetcher scheduler;
    public final BundleEncoder backoffPolicy;
    public final AppLogger2 database;
    public final AppConfigStore settings;
    public final HashMap counters;
    public final HashMap callbacksByKey;
    public final HashMap errorCounts;

    public final void setUserProperty(UserPropertyParcel property, AppInfo appInfo) {
        try {
            getExecutor().acquire();
            checkReady();
            if (!isAppValid(appInfo)) {
                return;
            }
            if (!appInfo.enabled) {
                getOrCreateSession(appInfo);
                return;
            }
            int nameError = getService().checkUserPropertyName(property.name);
            androidx.fragment.app.f_2 listener = fragmentListener;
            String name = property.name;
            if (nameError != 0) {
                getService();
                getConfiguration();
                String truncated = MeasurementUtils.truncate(24, name, true);
                int length = name != null ? name.length() : 0;
                getService();
                String appId = appInfo.appId;
                int seed = ScanHelper.getCodeC();
                MeasurementUtils.reportError(listener, appId, nameError, ScanHelper.xorWithKey(seed * 5 % seed != 0 ? ScanHelper.shiftDecode(18, "") : "", 74, 5), truncated, length);
                return;
            }
            int valueError = getService().checkUserPropertyValue(property.getValue(), name);
            if (valueError != 0) {
                getService();
                getConfiguration();
                String truncated = MeasurementUtils.truncate(24, name, true);
                Object rawValue = property.getValue();
                int length = rawValue != null && (rawValue instanceof String || rawValue instanceof CharSequence) ? String.valueOf(rawValue).length()
                        : 0;
                getService();
                String appId = appInfo.appId;
                int seed = ScanHelper.getCodeC();
                MeasurementUtils.reportError(listener, appId, valueError, ScanHelper.xorWithKey(seed * 2 % seed != 0 ? TextDecoder.decode(82, "") : "", 119, 4), truncated, length);
                return;
            }
            Object value = getService().normalizeUserPropertyValue(property.getValue(), name);
            if (value == null) {
                return;
            }
            int seed = ScanHelper.getCodeC();
            boolean isCounterProperty = ScanHelper.xorWithKey(seed * 5 % seed != 0
                    ? com.google.android.gms.internal.measurement.c1.v(49, 37,
                    "") : "", 101, 6).equals(name);
            String appId = appInfo.appId;
            if (isCounterProperty) {
                // Bumps the companion counter property before the value itself is stored
                long timestamp = property.timestamp;
                String origin = property.origin;
                String checkedAppId = Preconditions.checkNotNull(appId);
                EventStore counterStore = this.database2;
                requireValid(counterStore);
                int keySeed = ScanHelper.getCodeC();
                UserProperty previous = counterStore.getUserProperty(checkedAppId, ScanHelper.xorWithKey(keySeed * 2 % keySeed != 0 ? StringDecoder.decode(7, "") : "", 70, 3));
                Object previousValue;
                long counter;
                if (previous != null && (previousValue = previous.value) instanceof Long) {
                    counter = (Long) previousValue;
                } else {
                    if (previous != null) {
                        AppLogger logger = getLogger();
                        int warnSeed = ScanHelper.getCodeC();
                        String warnMessage = ScanHelper.xorWithKey(warnSeed * 3 % warnSeed != 0
                                ? ScanHelper.xorWithKey("", 57, 63)
                                : "",
                                83, 4);
                        Object storedValue = previous.value;
                        logger.warnLogger.logWithValue(storedValue, warnMessage);
                    }
                    EventStore statsStore = this.database2;
                    requireValid(statsStore);
                    int statsSeed = ScanHelper.getCodeC();
                    EventStats stats = statsStore.getEventStats(checkedAppId,
                            ScanHelper.xorWithKey(statsSeed * 3 % statsSeed != 0
                            ? CharDecoder.decode(108, 12, "")
                            : "", 7, 3));
                    if (stats != null) {
                        AppLogger logger = getLogger();
                        int logSeed = ScanHelper.getCodeC();
                        String logMessage = ScanHelper.xorWithKey(logSeed * 3 % logSeed != 0
                                ? StringDecoder.decode(99,
                                "")
                                : "", 84, 1);
                        counter = stats.count;
                        Long boxedCounter = counter;
                        logger.verboseLogger.logWithValue(boxedCounter, logMessage);
                    } else {
                        counter = 0L;
                    }
                }
                long nextCounter = counter + 1L;
                int nameSeed;
                UserPropertyParcel counterProperty;
                counterProperty = new UserPropertyParcel(ScanHelper.xorWithKey((nameSeed = ScanHelper.getCodeC()) * 3 % nameSeed != 0
                        ? StringDecoder.decode(29, "") : "", 98, 4), origin, timestamp,
                        Long.valueOf(nextCounter));
                setUserProperty(counterProperty, appInfo);
            }
            UserProperty userProperty = new UserProperty(Preconditions.checkNotNull(appId), Preconditions.checkNotNull(property.origin), property.name, property.timestamp, value);
            AppLogger logger = getLogger();
            int setSeed = ScanHelper.getCodeC();
            String setMessage = ScanHelper.xorWithKey(setSeed * 3 % setSeed == 0 ? "" : KeyDecoder.decode(75, 106, ""),
                    56, 3);
            AppMeasurementService service = this.appMeasurement;
            LogFormatter formatter = service.logFormatter;
            String propertyName = userProperty.name;
            String formattedName = formatter.formatUserPropertyName(propertyName);
            logger.verboseLogger.logWithTwoValues(formattedName, setMessage, value);
            EventStore store = this.database2;
            requireValid(store);
            store.beginTransactionSafe();
            boolean isHashedProperty;
            Throwable error;
            try {
                int checkSeed = ScanHelper.getCodeC();
                isHashedProperty = ScanHelper.xorWithKey(checkSeed * 4 % checkSeed != 0 ? CharDecoder.decode(7, 73, "") : "", 4, 3).equals(propertyName);
            } catch (Throwable e) {
                error = e;
                EventStore failedStore = this.database2;
                requireValid(failedStore);
                failedStore.endTransactionSafe();
                throw error;
            }
            Object newValue = userProperty.value;
            boolean stored;
            updateHash: {
                long hash;
                SessionState session;
                try {
                    if (isHashedProperty) {
                        EventStore lookupStore = this.database2;
                        requireValid(lookupStore);
                        int lookupSeed = ScanHelper.getCodeC();
                        UserProperty existing = lookupStore.getUserProperty(appId,
                                ScanHelper.xorWithKey(lookupSeed * 2 % lookupSeed != 0 ? LogStrings.decodePair(53, 73, "") : "", 16, 2));
                        if (existing != null && !newValue.equals(existing.value)) {
                            EventStore deleteStore = this.database2;
                            requireValid(deleteStore);
                            int deleteSeed = ScanHelper.getCodeC();
                            deleteStore.deleteUserProperty(appId, ScanHelper.xorWithKey(deleteSeed * 2 % deleteSeed != 0 ? CharDecoder.decode(65, 65, "") : "", 2, 2));
                        }
                    }
                    getOrCreateSession(appInfo);
                    EventStore putStore = this.database2;
                    requireValid(putStore);
                    stored = putStore.putUserProperty(userProperty);
                    int hashSeed = ScanHelper.getCodeC();
                    if (!ScanHelper.xorWithKey(hashSeed * 2 % hashSeed != 0 ? ScanHelper.xorWithKey("", 57, 41)
                            : "", 26, 2).equals(name)) {
                        break updateHash;
                    }
                    BundleEncoder encoder = backoffPolicy;
                    requireValid(encoder);
                    hash = encoder.computeHash(appInfo.hashSource);
                    EventStore sessionStore = this.database2;
                    requireValid(sessionStore);
                    session = sessionStore.fetchLastSession(appId);
                    if (session == null) {
                        break updateHash;
                    }
                } catch (Throwable e) {
                    error = e;
                    EventStore failedStore = this.database2;
                    requireValid(failedStore);
                    failedStore.endTransactionSafe();
                    throw error;
                }
                AppMeasurementService context = session.measurementContext;
                try {
                    TaskExecutor executor = context.taskRunner;
                    AppMeasurementService.requireComponent(executor);
                    executor.acquire();
                    session.changed |= session.propertyHash != hash;
                    session.propertyHash = hash;
                    TaskExecutor executor2 = context.taskRunner;
                    AppMeasurementService.requireComponent(executor2);
                    executor2.acquire();
                    if (session.changed) {
                        EventStore upsertStore = this.database2;
                        requireValid(upsertStore);
                        upsertStore.upsertEvent(session);
                    }
                } catch (Throwable e) {
                    error = e;
                    EventStore failedStore = this.database2;
                    requireValid(failedStore);
                    failedStore.endTransactionSafe();
                    throw error;
                }
            }
            try {
                EventStore commitStore = this.database2;
                requireValid(commitStore);
                commitStore.setTransactionSuccessfulSafe();
                if (!stored) {
                    LogHelper errorLogger = getLogger().errorLogger;
                    int failSeed = ScanHelper.getCodeC();
                    String failMessage = ScanHelper.xorWithKey(failSeed * 3 % failSeed != 0 ? LogStrings.decode(43, "")
                            : "", 10, 3);
                    errorLogger.logWithTwoValues(service.logFormatter.formatUserPropertyName(propertyName), failMessage, newValue);
                    getService();
                    MeasurementUtils.reportError(listener, appInfo.appId, 9, null, null, 0);
                }
            } catch (Throwable e) {
                error = e;
                EventStore failedStore = this.database2;
                requireValid(failedStore);
                failedStore.endTransactionSafe();
                throw error;
            }
            EventStore endStore = this.database2;
            requireValid(endStore);
            endStore.endTransactionSafe();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void onConfigFetched(String appId, int responseCode, Throwable error, byte[] response, Map<String, List<String>> headers) {
        try {
            getExecutor().acquire();
            checkReady();
            Preconditions.checkNotEmpty(appId);
            Throwable transactionError;
            Throwable failure;
            rollback: {
                commit: {
                    byte[] body;
                    SessionState session;
                    int flag;
                    int success;
                    try {
                        if (response == null) {
                            body = new byte[0];
                        } else {
                            body = response;
                        }
                        LogHelper verboseLogger = getLogger().verboseLogger;
                        int seed = LogStrings.getSeed();
                        String sizeMessage = LogStrings.decode(3,
                                seed * 4 % seed == 0 ? ""
                                : PairDecoder.decode(55, 44, ""));
                        verboseLogger.logWithValue(body.length, sizeMessage);
                        EventStore store = this.database2;
                        requireValid(store);
                        store.beginTransactionSafe();
                        try {
                            EventStore sessionStore = this.database2;
                            requireValid(sessionStore);
                            session = sessionStore.fetchLastSession(appId);
                            flag = 1;
                            success = responseCode != 200 && responseCode != 204 && responseCode != 304 || error != null ? 0 : 1;
                            if (session == null) {
                                LogHelper warnLogger = getLogger().warnLogger;
                                int warnSeed = LogStrings.getSeed();
                                String warnMessage = LogStrings.decode(2,
                                        warnSeed * 2 % warnSeed == 0
                                        ? ""
                                        : PairDecoder.decode(49, 3, ""));
                                warnLogger.logWithValue(AppLogger.toLogString(appId), warnMessage);
                                break commit;
                            }
                        } catch (Throwable e) {
                            transactionError = e;
                            break rollback;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        connected = false;
                        runPendingRunnables();
                        throw failure;
                    }
                    AppConfigStore configStore = this.settings;
                    try {
                        try {
                            if (success == 0 && responseCode != 404) {
                                long currentTimeMillis = getClock().currentTimeMillis();
                                TaskExecutor executor = session.measurementContext.taskRunner;
                                AppMeasurementService.requireComponent(executor);
                                executor.acquire();
                                session.changed |= session.eventCount != currentTimeMillis;
                                session.eventCount = currentTimeMillis;
                                EventStore store = this.database2;
                                requireValid(store);
                                store.upsertEvent(session);
                                LogHelper verboseLogger = getLogger().verboseLogger;
                                int seed = LogStrings.getSeed();
                                String failMessage = LogStrings.decode(4,
                                        seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 45, 40)
                                        : "");
                                verboseLogger.logWithTwoValues(responseCode, failMessage, error);
                                requireValid(configStore);
                                configStore.lock();
                                configStore.appIds.put(appId, null);
                                consentManager.sessionStore.record(getClock().currentTimeMillis());
                                if ((responseCode != 503 && responseCode != 429 ? 0 : flag) != 0) {
                                    consentManager.countStore.record(getClock().currentTimeMillis());
                                }
                                scheduleUpload();
                            } else {
                                List<String> primaryHeaderValues;
                                if (headers != null) {
                                    int seed = LogStrings.getSeed();
                                    primaryHeaderValues = headers.get(LogStrings.decode(1,
                                            seed * 5 % seed != 0
                                            ? PairDecoder.decode(15, 109, "")
                                            : ""));
                                } else {
                                    primaryHeaderValues = null;
                                }
                                String primaryHeader = primaryHeaderValues != null && !primaryHeaderValues.isEmpty() ? primaryHeaderValues.get(0) : null;
                                List<String> secondaryHeaderValues;
                                if (headers != null) {
                                    int seed = LogStrings.getSeed();
                                    secondaryHeaderValues = headers.get(LogStrings.decode(4,
                                            seed * 5 % seed == 0 ? "" : StringDecoder.decode(84, "")));
                                } else {
                                    secondaryHeaderValues = null;
                                }
                                String secondaryHeader = secondaryHeaderValues != null && !secondaryHeaderValues.isEmpty() ? secondaryHeaderValues.get(0) : null;
                                if (responseCode != 404 && responseCode != 304) {
                                    requireValid(configStore);
                                    configStore.storeConfig(appId, body, primaryHeader, secondaryHeader);
                                } else {
                                    requireValid(configStore);
                                    if (configStore.getConfig(appId) == null) {
                                        requireValid(configStore);
                                        configStore.storeConfig(appId, null, null, null);
                                    }
                                }
                                session.setTrialExpiry(getClock().currentTimeMillis());
                                EventStore store = this.database2;
                                requireValid(store);
                                store.upsertEvent(session);
                                if (responseCode == 404) {
                                    LogHelper sensitiveWarnLogger = getLogger().sensitiveWarnLogger;
                                    int seed = LogStrings.getSeed();
                                    sensitiveWarnLogger.logWithValue(appId, LogStrings.decode(5,
                                            seed * 5 % seed == 0
                                            ? ""
                                            : ScanHelper.shiftDecode(66, "")));
                                } else {
                                    LogHelper verboseLogger = getLogger().verboseLogger;
                                    int seed = LogStrings.getSeed();
                                    String successMessage = LogStrings.decode(2,
                                            seed * 3 % seed == 0
                                            ? ""
                                            : com.google.android.gms.internal.measurement.c1.v(66, 20, ""));
                                    verboseLogger.logWithTwoValues(responseCode, successMessage, body.length);
                                }
                                AppLogger2 appLogger = database;
                                requireValid(appLogger);
                                if (appLogger.isEnabled() && hasStoredIdentity()) {
                                    uploadPendingBatches();
                                } else {
                                    scheduleUpload();
                                }
                            }
                        } catch (Throwable e) {
                            transactionError = e;
                            break rollback;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        connected = false;
                        runPendingRunnables();
                        throw failure;
                    }
                }
                try {
                    try {
                        EventStore store = this.database2;
                        requireValid(store);
                        store.setTransactionSuccessfulSafe();
                    } catch (Throwable e) {
                        transactionError = e;
                        break rollback;
                    }
                    EventStore store = this.database2;
                    requireValid(store);
                    store.endTransactionSafe();
                } catch (Throwable e) {
                    failure = e;
                    connected = false;
                    runPendingRunnables();
                    throw failure;
                }
                connected = false;
                runPendingRunnables();
                return;
            }
            try {
                EventStore store = this.database2;
                requireValid(store);
                store.endTransactionSafe();
                throw transactionError;
            } catch (Throwable e) {
                failure = e;
            }
            connected = false;
            runPendingRunnables();
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
