package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import app.analytics3.AppUtils;
import app.codec.StringCodec;
import app.crypto.StringDecoder;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.strings.StringHelper;
import app.util.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;

public final class EventProcessor implements MeasurementContext {

    public static volatile EventProcessor instance;

    public ConnectivityReceiver eventHelper;
    public String appId;
    public EventStore database3;
    public EventRecord3 connections;
    public SessionStore database;
    public ConsentManager consentManager;
    public AppMetadata4 appMetadata;
    public boolean initialized;
    public long lastFailureTime;
    public ArrayList pendingEvents;
    public int retryCount2;
    public FileLock fileLock;
    public FileChannel channel;
    public final AppMeasurementService appMeasurement;
    public final BundleEncoder backoffPolicy;
    public final AppLogger2 database2;
    public final HashMap counters;
    public final HashMap errorCounts;
    public final HashMap callbacksByKey;

    public final void scheduleUpload() {
        getExecutor().checkThread();
        checkReady();
        if (lastFailureTime > 0L) {
            // Uploads stay paused for an hour after a failure
            long timeSinceFailure = 3600000L - Math.abs(getClock().elapsedRealtime() - lastFailureTime);
            if (timeSinceFailure > 0L) {
                AppLogger logger = getLogger();
                int seed = ResourceUtils.nextSeed();
                String msg = ResourceUtils.resolveString(4, seed * 4 % seed == 0 ? "" : TextHelper.decodeText(99, ""));
                logger.verboseLogger.logWithValue(timeSinceFailure, msg);
                getDatabase().unregister();
                SessionStore sessionHelper = this.database;
                requireValid(sessionHelper);
                sessionHelper.flush();
                return;
            }
            lastFailureTime = 0L;
        }
        if (!this.appMeasurement.isUploadAllowed() || !hasStoredIdentity()) {
            AppLogger logger = getLogger();
            int seed = ResourceUtils.nextSeed();
            String msg = ResourceUtils.resolveString(4, seed * 4 % seed == 0 ? "" : StringHelper.decodeString(91, 99, ""));
            logger.verboseLogger.logMessage(msg);
            getDatabase().unregister();
            SessionStore sessionHelper = this.database;
            requireValid(sessionHelper);
            sessionHelper.flush();
            return;
        }

        long clock = getClock().currentTimeMillis();
        getSettings();
        long interval = Math.max(0L, MeasurementFlags.uploadInterval.resolve(null).longValue());

        EventStore eventStore = this.database3;
        requireValid(eventStore);
        int codeC = AppConfig.getCodeC();
        boolean hasPending;
        if (eventStore.queryLong(AppConfig.xorWithKey(codeC * 4 % codeC != 0 ? StringHelper.decodeString(42, 71, "") : "", 20, 5), null) == 0L) {
            EventStore eventStore2 = this.database3;
            requireValid(eventStore2);
            int f = AppUtils.getFlagsL();
            String key2 = AppUtils.decryptStringC(1, 109, f * 3 % f != 0 ? AppUtils.decryptStringC(61, 122, "") : "");
            hasPending = eventStore2.queryLong(key2, null) != 0L;
        } else {
            hasPending = true;
        }

        ConfigFlag<Long> backoffFlag;
        if (hasPending) {
            String cursor = getSettings().getStringFromResource();
            if (!TextUtils.isEmpty(cursor)) {
                int seed2 = ResourceUtils.nextSeed();
                String expected = ResourceUtils.resolveString(2, seed2 * 3 % seed2 == 0 ? "" : AppUtils.decryptStringC(91, 113, ""));
                if (!expected.equals(cursor)) {
                    getSettings();
                    backoffFlag = MeasurementFlags.alternateBackoff;
                } else {
                    getSettings();
                    backoffFlag = MeasurementFlags.standardBackoff;
                }
            } else {
                getSettings();
                backoffFlag = MeasurementFlags.standardBackoff;
            }
        } else {
            getSettings();
            backoffFlag = MeasurementFlags.noDataBackoff;
        }
        long flagValue = Math.max(0L, backoffFlag.resolve(null).longValue());

        long lastEventStore = appMetadata.lastEventStore.getValue();
        long lastDatabaseStore = appMetadata.sessionStore.getValue();
        EventStore eventStore2 = this.database3;
        requireValid(eventStore2);
        int codeC2 = AppConfig.getCodeC();
        String key2 = AppConfig.xorWithKey(codeC2 * 2 % codeC2 == 0 ? "" : TextHelper.decodeText(84, ""), 62, 1);
        long endTime = eventStore2.queryLongOrDefault(key2, null, 0L);
        EventStore eventStore3 = this.database3;
        requireValid(eventStore3);
        int f2 = StringCodec.getSeed();
        String key3 = StringCodec.decode(2, 65, f2 * 3 % f2 != 0 ? AppUtils.decryptStringC(81, 58, "") : "");
        endTime = Math.max(endTime, eventStore3.queryLongOrDefault(key3, null, 0L));
        BundleEncoder backoffPolicy = this.backoffPolicy;
        long nextUpload = 0L;

        if (endTime != 0L) {
            long base = clock - Math.abs(endTime - clock);
            long lastEventBase = clock - Math.abs(lastEventStore - clock);
            long base2 = clock - Math.abs(lastDatabaseStore - clock);
            long delta = Math.max(lastEventBase, base2);
            nextUpload = interval + base;
            if (hasPending && delta > 0L) {
                nextUpload = Math.min(base, delta) + flagValue;
            }
            requireValid(backoffPolicy);
            if (!backoffPolicy.isWithinLimit(delta, flagValue)) {
                nextUpload = delta + flagValue;
            }
            if (base2 != 0L && base2 >= base) {
                int i = 0;
                while (true) {
                    getSettings();
                    if (i >= Math.min(20, Math.max(0, MeasurementFlags.maxRetries.resolve(null).intValue()))) {
                        // Retries exhausted: nothing gets scheduled
                        nextUpload = 0L;
                        break;
                    }
                    getSettings();
                    long retryDelay = Math.max(0L, MeasurementFlags.retryBaseDelay.resolve(null).longValue());
                    // Exponential backoff until past the last attempt
                    nextUpload += retryDelay * (1L << i);
                    if (nextUpload > base2) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (nextUpload == 0L) {
            AppLogger logger2 = getLogger();
            int s1 = ResourceUtils.nextSeed();
            String m1 = ResourceUtils.resolveString(3, s1 * 5 % s1 != 0 ? AppUtils.decryptStringD(21, "") : "");
            logger2.verboseLogger.logMessage(m1);
            getDatabase().unregister();
            SessionStore sessionHelper2 = this.database;
            requireValid(sessionHelper2);
            sessionHelper2.flush();
            return;
        }
        AppLogger2 appLogger2 = this.database2;
        requireValid(appLogger2);
        if (!appLogger2.isReady()) {
            AppLogger logger3 = getLogger();
            int s2 = ResourceUtils.nextSeed();
            String m2 = ResourceUtils.resolveString(3, s2 * 2 % s2 == 0 ? "" : TextHelper.decodeText(33, ""));
            logger3.verboseLogger.logMessage(m2);
            getDatabase().register();
            SessionStore sessionHelper3 = this.database;
            requireValid(sessionHelper3);
            sessionHelper3.flush();
            return;
        }
        long i2 = appMetadata.countStore.getValue();
        getSettings();
        long spacing = Math.max(0L, MeasurementFlags.minUploadSpacing.resolve(null).longValue());
        requireValid(backoffPolicy);
        long clamped = !backoffPolicy.isWithinLimit(i2, spacing) ? Math.max(nextUpload, i2 + spacing) : nextUpload;
        getDatabase().unregister();
        long waitTime = clamped - getClock().currentTimeMillis();
        if (waitTime <= 0L) {
            getSettings();
            waitTime = Math.max(0L, MeasurementFlags.minimumDelay.resolve(null).longValue());
            appMetadata.lastEventStore.setValue(getClock().currentTimeMillis());
        }
        AppLogger logger5 = getLogger();
        int s3 = ResourceUtils.nextSeed();
        String m3 = ResourceUtils.resolveString(2, s3 * 4 % s3 != 0 ? AppUtils.decryptStringC(61, 67, "") : "");
        logger5.verboseLogger.logWithValue(waitTime, m3);
        SessionStore sessionHelper4 = this.database;
        requireValid(sessionHelper4);
        sessionHelper4.scheduleAfter(waitTime);
    }

    public final boolean hasStoredIdentity() {
        getExecutor().checkThread();
        checkReady();
        EventStore eventStore2 = this.database3;
        requireValid(eventStore2);
        int f = AppUtils.getFlagsL();
        String key = AppUtils.decryptStringC(1, 44, f * 2 % f != 0 ? StringDecoder.decode(103, 73, "") : "");
        if (eventStore2.queryLong(key, null) == 0L) {
            EventStore eventStore = this.database3;
            requireValid(eventStore);
            if (TextUtils.isEmpty(eventStore.queryFirstString())) {
                return false;
            }
        }
        return true;
    }

    public final boolean tryAcquireLock() {
        getExecutor().checkThread();
        FileLock fileLock = this.fileLock;
        if (fileLock == null || !fileLock.isValid()) {
            int s = StringHelper.getSeed();
            String prefix = s * 2 % s != 0 ? AppUtils.decryptStringD(23, "") : "";
            String dbName = StringHelper.decodeString(4, 70, prefix);
            File filesDir = this.appMeasurement.appContext.getFilesDir();
            File lockFile = new File(filesDir, dbName);
            try {
                int modeSeed = StringHelper.getSeed();
                RandomAccessFile raf = new RandomAccessFile(lockFile, StringHelper.decodeString(3, 113, modeSeed * 2 % modeSeed == 0 ? "" : StringHelper.decodeString(71, 52, "")));
                this.channel = raf.getChannel();
                this.fileLock = this.channel.tryLock();
                if (this.fileLock != null) {
                    WarnHelper verbose = getLogger().verboseLogger;
                    int s6 = StringHelper.getSeed();
                    verbose.logMessage(StringHelper.decodeString(6, 54, s6 * 5 % s6 == 0 ? "" : TextHelper.decodeText(41, "")));
                    return true;
                }
                WarnHelper error = getLogger().errorLogger;
                int s7 = StringHelper.getSeed();
                error.logMessage(StringHelper.decodeString(2, 33, s7 * 5 % s7 != 0 ? AppUtils.decryptStringD(43, "") : ""));
                return false;
            } catch (FileNotFoundException e) {
                AppLogger logger = getLogger();
                int s2 = StringHelper.getSeed();
                String m2 = StringHelper.decodeString(4, 120, s2 * 2 % s2 != 0 ? StringCodec.decode(27, 103, "") : "");
                logger.errorLogger.logWithValue(e, m2);
                return false;
            } catch (IOException e2) {
                AppLogger logger2 = getLogger();
                int s4 = StringHelper.getSeed();
                String px = s4 * 5 % s4 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(68, 115, "");
                String m4 = StringHelper.decodeString(5, 37, px);
                logger2.errorLogger.logWithValue(e2, m4);
                return false;
            } catch (OverlappingFileLockException e3) {
                AppLogger logger3 = getLogger();
                int s5 = StringHelper.getSeed();
                String m5 = StringHelper.decodeString(6, 29, s5 * 4 % s5 == 0 ? "" : AppConfig.xorTransform(58, ""));
                logger3.warnLogger.logWithValue(e3, m5);
                return false;
            }
        }
        AppLogger logger = getLogger();
        int seed2 = StringHelper.getSeed();
        String m8 = StringHelper.decodeString(2, 92, seed2 * 3 % seed2 == 0 ? "" : AppConfig.xorTransform(35, ""));
        logger.verboseLogger.logMessage(m8);
        return true;
    }

    public final ConsentSettings lookupConsent(String key) {
        getExecutor().checkThread();
        checkReady();
        HashMap map = this.counters;
        ConsentSettings cs = (ConsentSettings) map.get(key);
        if (cs == null) {
            EventStore eventStore = this.database3;
            requireValid(eventStore);
            cs = eventStore.loadSetting(key);
            if (cs == null) {
                cs = ConsentSettings.DEFAULT;
            }
            getExecutor().checkThread();
            checkReady();
            map.put(key, cs);
            EventStore eventStore2 = this.database3;
            requireValid(eventStore2);
            eventStore2.saveConsentSettings(key, cs);
        }
        return cs;
    }

    public final void storeEvent(ConditionalUserProperty userProperty, AppMetadata2 metadata) {
        Preconditions.checkNotNull(userProperty);
        Preconditions.checkNotEmpty(userProperty.appId);
        Preconditions.checkNotNull(userProperty.origin);
        Preconditions.checkNotNull(userProperty.userAttribute);
        Preconditions.checkNotEmpty(userProperty.userAttribute.name);
        getExecutor().checkThread();
        checkReady();
        if (!isMetadataValid(metadata)) {
            return;
        }
        if (!metadata.measurementEnabled) {
            upsertAppRecord(metadata);
            return;
        }
        ConditionalUserProperty eventParcel = new ConditionalUserProperty(userProperty);
        boolean activatedNow = false;
        eventParcel.active = false;
        EventStore eventStore = this.database3;
        requireValid(eventStore);
        eventStore.beginTransactionSafe();
        try {
            EventStore eventStore_ = this.database3;
            requireValid(eventStore_);
            ConditionalUserProperty existing = eventStore_.readEntry(Preconditions.checkNotNull(eventParcel.appId), eventParcel.userAttribute.name);
            AppMeasurementService svc = this.appMeasurement;
            if (existing != null && !existing.origin.equals(eventParcel.origin)) {
                WarnHelper logger = getLogger().warnLogger;
                int sd = StringHelper.getSeed();
                logger.logWithThreeValues(StringHelper.decodeString(2, 118, sd * 5 % sd != 0 ? com.google.android.gms.internal.measurement.c1.v(56, 56, "") : ""),
                        svc.appStore.sanitizeReservedName(eventParcel.userAttribute.name), eventParcel.origin, existing.origin);
            }

            if (existing != null && existing.active) {
                eventParcel.origin = existing.origin;
                eventParcel.creationTimestamp = existing.creationTimestamp;
                eventParcel.timedOutEvent = existing.timedOutEvent;
                eventParcel.triggerEventName = existing.triggerEventName;
                eventParcel.triggeredEvent = existing.triggeredEvent;
                eventParcel.active = true;
                UserAttributeParcel userAttr = eventParcel.userAttribute;
                String name = userAttr.name;
                long timestamp = existing.userAttribute.timestamp;
                Object value = userAttr.getValue();
                String origin = existing.userAttribute.origin;
                eventParcel.userAttribute = new UserAttributeParcel(name, origin, timestamp, value);
            } else if (TextUtils.isEmpty(eventParcel.triggerEventName)) {
                // Without a trigger event the property becomes active right away
                UserAttributeParcel userAttr = eventParcel.userAttribute;
                String name = userAttr.name;
                long creationTimestamp = eventParcel.creationTimestamp;
                Object value = userAttr.getValue();
                String origin = eventParcel.userAttribute.origin;
                eventParcel.userAttribute = new UserAttributeParcel(name, origin, creationTimestamp, value);
                eventParcel.active = true;
                activatedNow = true;
            }
            if (eventParcel.active) {
                UserAttributeParcel paramParcel = eventParcel.userAttribute;
                EventRecord ev = new EventRecord(Preconditions.checkNotNull(eventParcel.appId), eventParcel.origin, paramParcel.name,
                        paramParcel.timestamp, Preconditions.checkNotNull(paramParcel.getValue()));
                Object recordValue = ev.value;
                String recordName = ev.name;
                EventStore eventStore2 = this.database3;
                requireValid(eventStore2);
                WarnHelper logger2;
                String message;
                Object appIdArg;
                EventBundleLogger names;
                if (eventStore2.insertConditionalProperty(ev)) {
                    logger2 = getLogger().debugLogger;
                    int sd2 = StringHelper.getSeed();
                    message = StringHelper.decodeString(6, 72, sd2 * 4 % sd2 != 0 ? StringHelper.decodeString(39, 68, "") : "");
                    appIdArg = eventParcel.appId;
                    names = svc.appStore;
                } else {
                    logger2 = getLogger().errorLogger;
                    int sd3 = StringHelper.getSeed();
                    message = StringHelper.decodeString(3, 46, sd3 * 4 % sd3 == 0 ? "" : AppConfig.xorWithKey("", 10, 17));
                    appIdArg = AppLogger.toSensitiveString(eventParcel.appId);
                    names = svc.appStore;
                }
                logger2.logWithThreeValues(message, appIdArg, names.sanitizeReservedName(recordName), recordValue);
                if (activatedNow) {
                    EventParcel triggered = eventParcel.triggeredEvent;
                    if (triggered != null) {
                        long creationTimestamp = eventParcel.creationTimestamp;
                        uploadBundle(new EventParcel(triggered, creationTimestamp), metadata);
                    }
                }
            }
            EventStore eventStore3 = this.database3;
            requireValid(eventStore3);
            WarnHelper logger4;
            String msg6;
            Object appIdArg;
            String nameArg;
            UserAttributeParcel attribute;
            if (eventStore3.insertUserProperty(eventParcel)) {
                logger4 = getLogger().debugLogger;
                int seed6 = StringHelper.getSeed();
                msg6 = StringHelper.decodeString(1, 86, seed6 * 2 % seed6 == 0 ? "" : AppUtils.decryptStringC(24, 51, ""));
                appIdArg = eventParcel.appId;
                nameArg = svc.appStore.sanitizeReservedName(eventParcel.userAttribute.name);
                attribute = eventParcel.userAttribute;
            } else {
                logger4 = getLogger().errorLogger;
                int sd5 = StringHelper.getSeed();
                msg6 = StringHelper.decodeString(2, 54, sd5 * 2 % sd5 == 0 ? "" : AppConfig.xorTransform(6, ""));
                appIdArg = AppLogger.toSensitiveString(eventParcel.appId);
                nameArg = svc.appStore.sanitizeReservedName(eventParcel.userAttribute.name);
                attribute = eventParcel.userAttribute;
            }
            logger4.logWithThreeValues(msg6, appIdArg, nameArg, attribute.getValue());
            EventStore eventStore4 = this.database3;
            requireValid(eventStore4);
            eventStore4.setTransactionSuccessfulSafe();
        } finally {
            EventStore eventStore5 = this.database3;
            requireValid(eventStore5);
            eventStore5.endTransactionSafe();
        }
    }

}
