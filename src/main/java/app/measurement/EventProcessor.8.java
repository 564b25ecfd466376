package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics3.AppUtils;
import app.model8.TextHelper;
import codec.StringCodec;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.ub_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import mask.MaskDecoder;
import shift.ShiftDecoder;

public final class EventProcessor implements MeasurementContext {
    public EventRecord3 connections;
    public String appId;
    public EventStore database2;
    public ConnectivityReceiver connectivityReceiver;
    public UploadComponent uploadComponent;
    public ServiceComponent serviceComponent;
    public MeasurementSession3 session;
    public boolean initialized;
    public long lastFailureTime;
    public ArrayList pendingItems;
    public boolean busy;
    public boolean uploading;
    public boolean scheduled;
    public ArrayList queuedItems;
    public boolean started = false;
    public final AppMeasurementService appMeasurement;
    public final ProcessorHelper helper;

    public final void processEvent(ConditionalUserProperty conditionalUserProperty, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(conditionalUserProperty);
        Preconditions.checkNotEmpty(conditionalUserProperty.appId);
        Preconditions.checkNotNull(conditionalUserProperty.property);
        Preconditions.checkNotEmpty(conditionalUserProperty.property.name);
        getExecutor().assertOnThread();
        checkReady();
        if (isEligibleApp(appMetadata)) {
            if (appMetadata.enabled) {
                EventStore store = this.database2;
                requireValid(store);
                store.beginTransactionSafe();
                try {
                    upsertAppRecord(appMetadata);
                    String notNull = Preconditions.checkNotNull(conditionalUserProperty.appId);
                    EventStore store2 = this.database2;
                    requireValid(store2);
                    ConditionalUserProperty existing = store2.readEntry(notNull, conditionalUserProperty.property.name);
                    AppMeasurementService appMeasurementService = this.appMeasurement;
                    if (existing != null) {
                        LogHelper logHelper = getLogger().debug;
                        int seed = StringCodec.seed();
                        String message = StringCodec.decode(5, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD(77, ""));
                        logHelper.logWithTwoValues(conditionalUserProperty.appId, message, appMeasurementService.appStore.formatUserProperty(conditionalUserProperty.property.name));
                        store2 = this.database2;
                        requireValid(store2);
                        store2.deleteWhereEquals(notNull, conditionalUserProperty.property.name);
                        if (existing.active) {
                            EventStore store3 = this.database2;
                            requireValid(store3);
                            store3.deleteByKeys(notNull, conditionalUserProperty.property.name);
                        }
                        EventParcel eventParcel = conditionalUserProperty.expiredEvent;
                        if (eventParcel != null) {
                            EventParams params = eventParcel.params;
                            Bundle bundle = params != null ? params.copyBundle() : null;
                            uploadBundle(Preconditions.checkNotNull(getUtils().createEvent(Preconditions.checkNotNull(eventParcel).name, bundle, existing.origin, eventParcel.timestamp, true)), appMetadata);
                        }
                    } else {
                        LogHelper logHelper2 = getLogger().warn;
                        int seed = StringCodec.seed();
                        String message = StringCodec.decode(2, seed * 2 % seed == 0 ? "" : AppUtils.decryptString("", 93, 52));
                        logHelper2.logWithTwoValues(AppLogger.toSensitiveString(conditionalUserProperty.appId), message, appMeasurementService.appStore.formatUserProperty(conditionalUserProperty.property.name));
                    }
                    EventStore store3 = this.database2;
                    requireValid(store3);
                    store3.setTransactionSuccessfulSafe();
                } finally {
                    store = this.database2;
                    requireValid(store);
                    store.endTransactionSafe();
                }
            } else {
                upsertAppRecord(appMetadata);
            }
        }
    }

    public final void processEventBundle(EventParcel eventParcel, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(appMetadata);
        Preconditions.checkNotEmpty(appMetadata.appId);
        getExecutor().assertOnThread();
        checkReady();
        long timestamp = eventParcel.timestamp;
        EventRecord eventRecord = EventRecord.fromEvent(eventParcel);
        getExecutor().assertOnThread();
        EventRecord3 current = this.connections;
        String targetAppId = appMetadata.appId;
        String currentAppId;
        EventRecord3 eventRecord3;
        if (current != null && (currentAppId = this.appId) != null && currentAppId.equals(targetAppId)) {
            eventRecord3 = this.connections;
        } else {
            eventRecord3 = null;
        }
        MeasurementUtils.addSessionTime(eventRecord3, eventRecord.params, false);
        EventParcel event = eventRecord.toEventParcel();
        getSupport();
        Preconditions.checkNotNull(event);
        Preconditions.checkNotNull(appMetadata);
        if (TextUtils.isEmpty(appMetadata.primaryAppId) && TextUtils.isEmpty(appMetadata.secondaryAppId)) {
            return;
        }
        if (!appMetadata.enabled) {
            upsertAppRecord(appMetadata);
            return;
        }
        List<String> allowedEventNames = appMetadata.allowedEventNames;
        if (allowedEventNames != null) {
            String eventName = event.name;
            if (!allowedEventNames.contains(eventName)) {
                AppLogger logger = getLogger();
                int seed = AppUtils.seed();
                String message = AppUtils.decryptString(seed * 2 % seed == 0 ? "" : StringCodec.decodeKeyed(13, 123, ""), 117, 5);
                String origin = event.origin;
                logger.debug.logWithThreeValues(message, targetAppId, eventName, origin);
                return;
            }
            Bundle copyBundle = event.params.copyBundle();
            int seed = AppUtils.seed();
            copyBundle.putLong(AppUtils.decryptString(seed * 5 % seed == 0 ? "" : StringCodec.decode(22, ""), 74, 2), 1L);
            event = new EventParcel(event.name, new EventParams(copyBundle), event.origin, event.timestamp);
        }
        EventStore store = this.database2;
        requireValid(store);
        store.beginTransactionSafe();
        try {
            EventStore store2 = this.database2;
            requireValid(store2);
            Preconditions.checkNotEmpty(targetAppId);
            store2.ensureReady();
            store2.ensureOpen();
            List<ConditionalUserProperty> timedOut;
            if (timestamp < 0L) {
                LogHelper logHelper = store2.getLogger().warn;
                int seed = AppUtils.seed();
                String message = AppUtils.decryptString(seed * 2 % seed != 0 ? c1.v(60, 67, "") : "", 47, 2);
                logHelper.logWithTwoValues(AppLogger.toSensitiveString(targetAppId), message, timestamp);
                timedOut = Collections.emptyList();
            } else {
                int seed = AppUtils.seed();
                timedOut = store2.queryRecords(AppUtils.decryptString(seed * 5 % seed == 0 ? "" : c1.v(64, 89, ""), 22, 3),
                        new String[]{targetAppId, String.valueOf(timestamp)});
            }
            AppMeasurementService service = this.appMeasurement;
            for (ConditionalUserProperty conditionalUserProperty3 : timedOut) {
                if (conditionalUserProperty3 != null) {
                    LogHelper logHelper2 = getLogger().verbose;
                    int seed = AppUtils.seed();
                    logHelper2.logWithThreeValues(AppUtils.decryptString(seed * 4 % seed != 0 ? AppUtils.decryptString("", 66, 118) : "", 107, 2), conditionalUserProperty3.appId, service.appStore.formatUserProperty(conditionalUserProperty3.property.name), conditionalUserProperty3.property.getValue());
                    EventParcel timedOutEvent = conditionalUserProperty3.timedOutEvent;
                    if (timedOutEvent != null) {
                        uploadBundle(new EventParcel(timedOutEvent, timestamp), appMetadata);
                    }
                    EventStore store3 = this.database2;
                    requireValid(store3);
                    store3.deleteWhereEquals(targetAppId, conditionalUserProperty3.property.name);
                }
            }
            EventStore store4 = this.database2;
            requireValid(store4);
            Preconditions.checkNotEmpty(targetAppId);
            store4.ensureReady();
            store4.ensureOpen();
            List<ConditionalUserProperty> expired;
            if (timestamp < 0L) {
                LogHelper logHelper3 = store4.getLogger().warn;
                int seed = AppUtils.seed();
                String message = AppUtils.decryptString(seed * 2 % seed == 0 ? "" : StringCodec.decode(61, ""), 47, 2);
                logHelper3.logWithTwoValues(AppLogger.toSensitiveString(targetAppId), message, timestamp);
                expired = Collections.emptyList();
            } else {
                int seed = AppUtils.seed();
                expired = store4.queryRecords(AppUtils.decryptString(seed * 3 % seed != 0 ? TextHelper.unscramble(36, 71, "") : "", 45, 5),
                        new String[]{targetAppId, String.valueOf(timestamp)});
            }
            ArrayList arrayList3 = new ArrayList<>(expired.size());
            for (ConditionalUserProperty conditionalUserProperty4 : expired) {
                if (conditionalUserProperty4 != null) {
                    LogHelper logHelper4 = getLogger().verbose;
                    int seed = AppUtils.seed();
                    logHelper4.logWithThreeValues(AppUtils.decryptString(seed * 3 % seed == 0 ? "" : MaskDecoder.decode(104, ""), 84, 2), conditionalUserProperty4.appId, service.appStore.formatUserProperty(conditionalUserProperty4.property.name), conditionalUserProperty4.property.getValue());
                    EventStore store5 = this.database2;
                    requireValid(store5);
                    store5.deleteByKeys(targetAppId, conditionalUserProperty4.property.name);
                    EventParcel expiredEvent = conditionalUserProperty4.expiredEvent;
                    if (expiredEvent != null) {
                        arrayList3.add(expiredEvent);
                    }
                    EventStore store6 = this.database2;
                    requireValid(store6);
                    store6.deleteWhereEquals(targetAppId, conditionalUserProperty4.property.name);
                }
            }
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                uploadBundle(new EventParcel((EventParcel) it.next(), timestamp), appMetadata);
            }
            EventStore store7 = this.database2;
            requireValid(store7);
            String eventName = event.name;
            Preconditions.checkNotEmpty(targetAppId);
            Preconditions.checkNotEmpty(eventName);
            store7.ensureReady();
            store7.ensureOpen();
            List<ConditionalUserProperty> triggered;
            if (timestamp < 0L) {
                LogHelper logHelper5 = store7.getLogger().warn;
                int seed = AppUtils.seed();
                logHelper5.logWithThreeValues(AppUtils.decryptString(seed * 3 % seed == 0 ? "" : ShiftDecoder.decode(103, 102, ""), 2, 4), AppLogger.toSensitiveString(targetAppId), store7.getBundleEncoder().encodeKey(eventName), timestamp);
                triggered = Collections.emptyList();
            } else {
                int seed = AppUtils.seed();
                triggered = store7.queryRecords(AppUtils.decryptString(seed * 3 % seed == 0 ? "" : TextHelper.unscramble(90, 55, ""), 4, 5),
                        new String[]{targetAppId, eventName, String.valueOf(timestamp)});
            }
            ArrayList arrayList = new ArrayList<>(triggered.size());
            for (ConditionalUserProperty conditionalUserProperty5 : triggered) {
                if (conditionalUserProperty5 != null) {
                    AttributeParcel attribute = conditionalUserProperty5.property;
                    AttributeRecord attributeRecord = new AttributeRecord(Preconditions.checkNotNull(conditionalUserProperty5.appId), conditionalUserProperty5.origin, attribute.name, timestamp,
                            Preconditions.checkNotNull(attribute.getValue()));
                    Object value = attributeRecord.value;
                    String attributeName = attributeRecord.name;
                    EventStore store8 = this.database2;
                    requireValid(store8);
                    if (store8.insertConditionalProperty(attributeRecord)) {
                        LogHelper logHelper6 = getLogger().verbose;
                        int seed = AppUtils.seed();
                        logHelper6.logWithThreeValues(AppUtils.decryptString(seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD(81, ""), 42, 2), conditionalUserProperty5.appId, service.appStore.formatUserProperty(attributeName), value);
                    } else {
                        LogHelper logHelper7 = getLogger().error;
                        int seed = AppUtils.seed();
                        logHelper7.logWithThreeValues(AppUtils.decryptString(seed * 2 % seed == 0 ? "" : AppUtils.decryptStringD(14, ""), 91, 5), AppLogger.toSensitiveString(conditionalUserProperty5.appId), service.appStore.formatUserProperty(attributeName), value);
                    }
                    EventParcel triggeredEvent = conditionalUserProperty5.triggeredEvent;
                    if (triggeredEvent != null) {
                        arrayList.add(triggeredEvent);
                    }
                    conditionalUserProperty5.property = new AttributeParcel(attributeRecord);
                    conditionalUserProperty5.active = true;
                    EventStore store9 = this.database2;
                    requireValid(store9);
                    store9.insertUserProperty(conditionalUserProperty5);
                }
            }
            uploadBundle(event, appMetadata);
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                uploadBundle(new EventParcel((EventParcel) it2.next(), timestamp), appMetadata);
            }
            EventStore store10 = this.database2;
            requireValid(store10);
            store10.setTransactionSuccessfulSafe();
        } finally {
            store = this.database2;
            requireValid(store);
            store.endTransactionSafe();
        }
    }

    public final void processUserAttribute(EventParcel eventParcel, String str) {
        EventStore store = this.database2;
        requireValid(store);
        SessionState state = store.loadAppMetadata(str);
        if (state == null || TextUtils.isEmpty(state.getAppVersion())) {
            AppLogger logger = getLogger();
            int u = c1.u();
            String message = c1.v(80, 5, u * 5 % u == 0 ? "" : StringCodec.decode(69, ""));
            logger.debug.logWithValue(str, message);
            return;
        }
        Boolean matches = matchesInstalledVersion(state);
        if (matches == null) {
            int u2 = c1.u();
            if (!c1.v(121, 2, u2 * 4 % u2 != 0 ? StringCodec.decodeKeyed(70, 93, "") : "").equals(eventParcel.name)) {
                AppLogger logger = getLogger();
                int u3 = c1.u();
                String message = c1.v(122, 4, u3 * 4 % u3 != 0 ? AppUtils.decryptStringD(36, "") : "");
                SensitiveString sensitiveAppId = AppLogger.toSensitiveString(str);
                logger.warn.logWithValue(sensitiveAppId, message);
            }
        } else if (!matches) {
            AppLogger logger = getLogger();
            int u4 = c1.u();
            String message = c1.v(3, 4, u4 * 2 % u4 != 0 ? AppUtils.decryptStringD(31, "") : "");
            SensitiveString sensitiveAppId = AppLogger.toSensitiveString(str);
            logger.error.logWithValue(sensitiveAppId, message);
            return;
        }
        ConsentSettings loadEntry = loadEntry(str);
        ub_2.a();
        String str3;
        int i;
        if (getSettings().resolveBoolean(null, AppSettings.booleanSettingO)) {
            str3 = getEntry(str).value;
            i = loadEntry.source;
        } else {
            str3 = "";
            i = 100;
        }
        String primaryAppId = state.getPrimaryAppId();
        String appVersion = state.getAppVersion();
        long versionCode = state.getVersionCode();
        AppMeasurementService service = state.service;
        TaskExecutor executor = service.executor;
        AppMeasurementService.ensureInitialized(executor);
        executor.assertOnThread();
        String installerPackage = state.installerPackage;
        TaskExecutor executor1 = service.executor;
        AppMeasurementService.ensureInitialized(executor1);
        executor1.assertOnThread();
        long sdkVersion = state.sdkVersion;
        TaskExecutor executor2 = service.executor;
        AppMeasurementService.ensureInitialized(executor2);
        executor2.assertOnThread();
        long certificateHash = state.certificateHash;
        TaskExecutor executor3 = service.executor;
        AppMeasurementService.ensureInitialized(executor3);
        executor3.assertOnThread();
        boolean measurementEnabled = state.measurementEnabled;
        String instanceId = state.getInstanceId();
        TaskExecutor executor4 = service.executor;
        AppMeasurementService.ensureInitialized(executor4);
        executor4.assertOnThread();
        boolean adTrackingEnabled = state.isAdTrackingEnabled();
        String linkedAppId = state.getLinkedAppId();
        Boolean personalizationAllowed = state.getPersonalizationAllowed();
        long moduleVersion = state.getModuleVersion();
        TaskExecutor executor5 = service.executor;
        AppMeasurementService.ensureInitialized(executor5);
        executor5.assertOnThread();
        ArrayList allowedEvents = state.allowedEvents;
        String serializedConsent = loadEntry.serialize();
        boolean dataSharingAllowed = state.isDataSharingAllowed();
        TaskExecutor executor6 = service.executor;
        AppMeasurementService.ensureInitialized(executor6);
        executor6.assertOnThread();
        long consentTimestamp = state.consentTimestamp;
        TaskExecutor executor7 = service.executor;
        AppMeasurementService.ensureInitialized(executor7);
        executor7.assertOnThread();
        int consentSource = state.consentSource;
        TaskExecutor executor8 = service.executor;
        AppMeasurementService.ensureInitialized(executor8);
        executor8.assertOnThread();
        long attributionTime = state.attributionTime;
        processConfigRequest(eventParcel, new AppMetadata2(str, primaryAppId, appVersion, versionCode, installerPackage, sdkVersion, certificateHash, null, measurementEnabled, false, instanceId, 0L, 0, adTrackingEnabled, false, linkedAppId, personalizationAllowed, moduleVersion, allowedEvents, serializedConsent, "", null,
                dataSharingAllowed, consentTimestamp, i, str3, consentSource, attributionTime));
    }
}
