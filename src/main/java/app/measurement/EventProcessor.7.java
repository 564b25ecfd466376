package app.measurement;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.text.StringHelper;
import app.util.ScanHelper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.de_2;
import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.gms.internal.measurement.oe_2;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.yb_2;
import com.google.android.gms.internal.measurement.zb_2;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public final class EventProcessor implements MeasurementComponent {

    public final AppMeasurementService appMeasurement;

    public final HashMap errorCounts;

    public final BundleEncoder backoffPolicy;

    public EventStore database2;

    public AppLogger2 database;

    public SessionStore eventHelper;

    public ConfigFetcher scheduler;

    public ConfigCache consentManager;

    public final AppConfigStore settings;

    public DisabledFeatureHelper clientManager;

    public FileChannel channel;

    public final ConnectivityReceiver auditLog;

    public ArrayList pendingEvents;

    public int retryCount2;

    public boolean authorized;

    public boolean appStartupComplete;

    public final AppMetadata4 appMetadata;

    public String appId;

    public ArrayList eligibleListeners;



    public final Bundle buildAppBundle(String packageName) {
        getExecutor().assertWorkerThread();
        checkReady();

        ub_2.a();
        requireValid(settings);

        if (settings.getMeasurementSettings(packageName) == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        ConsentSettings consentSettings = loadEntry(packageName);


        bundle.putAll(consentSettings.getBundle());


        ConsentSettings3 newConsents = getEntry(packageName);


        ConsentSettings2 changes = new ConsentSettings2();
        newConsents = resolveConsentState(packageName, newConsents, consentSettings, changes);

        bundle.putAll(newConsents.toBundle());


        requireValid(backoffPolicy);

        boolean flagValue;
        if (!backoffPolicy.isExcluded(packageName)) {
            requireValid(database2);
            int propertyNameChecksum = ResourceUtils.getSeed();
            String propertyName = ResourceUtils.decodeValue(1, propertyNameChecksum * 3 % propertyNameChecksum == 0 ? "" : ScanHelper.xorTransform(92, ""));
            AttributeRecord userProperty = database2.findUserProperty(packageName, propertyName);
            if (userProperty != null) {
                flagValue = userProperty.value.equals(1L);
            } else if (settings.getConsentSetting(packageName, ConsentSettings.Type2.TERTIARY)) {
                flagValue = false;
            } else {
                flagValue = true;
            }
        } else {

            flagValue = true;

        }

        int bundleKeyChecksum = ResourceUtils.getSeed();
        String bundleKey = ResourceUtils.decodeValue(4, bundleKeyChecksum * 2 % bundleKeyChecksum == 0 ? "" : StringHelper.xorTransformEnh(119, 76, ""));

        String bundleValue;
        if (flagValue) {
            int bundleValueChecksum = ResourceUtils.getSeed();
            bundleValue = bundleValueChecksum * 5 % bundleValueChecksum == 0 ? "" : AppUtils.decryptStringB(36, "");
        } else {
            int bundleValueChecksum = ResourceUtils.getSeed();
            bundleValue = bundleValueChecksum * 3 % bundleValueChecksum == 0 ? "" : app.analytics4.AppUtils.xorString(25, 27, "");
        }

        bundle.putString(bundleKey, ResourceUtils.decodeValue(4, bundleValue));

        return bundle;
    }

    @Override
    public final TaskExecutor getExecutor() {
        AppMeasurementService measurementService = Preconditions.checkNotNull(appMeasurement);
        TaskExecutor taskExecutor = measurementService.taskRunner;
        AppMeasurementService.requireComponent(taskExecutor);
        return taskExecutor;
    }

    @Override
    public final AppLogger getLogger() {
        AppMeasurementService measurementService = Preconditions.checkNotNull(appMeasurement);
        AppLogger appLogger = measurementService.logger;
        AppMeasurementService.requireComponent(appLogger);
        return appLogger;
    }


    public final ConsentSettings3 resolveConsentState(String packageName, ConsentSettings3 currentConsents, ConsentSettings previousConsents, ConsentSettings2 changes) {
        ub_2.a();
        requireValid(settings);
        com.google.android.gms.internal.measurement.f3_2 appMeasurementSettings = settings.getMeasurementSettings(packageName);
        int version = 90;

        ConsentSettings.Type2 source = ConsentSettings.Type2.PRIMARY;

        if (appMeasurementSettings == null) {
            Boolean currentValue = currentConsents.consentStates.get(source);
            Boolean denied = Boolean.FALSE;
            if (currentValue == denied) {
                version = currentConsents.version;
                changes.setLevelFromCode(source, version);
            } else {
                changes.setLevel(source, ConsentSource.DEFAULT);
            }

            return new ConsentSettings3(denied, version, Boolean.TRUE, "");
        }

        Boolean consentValue = currentConsents.consentStates.get(source);
        if (consentValue != null) {
            version = currentConsents.version;
            changes.setLevelFromCode(source, version);
        } else {
            settings.ensureInitialized();
            settings.ensureConfigLoaded(packageName);
            // The server config may map the primary consent type onto another type.
            ConsentSettings.Type2 consentSettingNamespace = settings.consentOverrides.getOrDefault(packageName, null) != null && ((Map) settings.consentOverrides.getOrDefault(packageName, null)).containsKey(source)
                    ? ((Map<ConsentSettings.Type2, ConsentSettings.Type2>) settings.consentOverrides.getOrDefault(packageName, null)).get(source) : null;
            ConsentSettings.Type2 secondary = ConsentSettings.Type2.SECONDARY;
            if (consentSettingNamespace == secondary) {
                if (previousConsents.consentMap.get(secondary) != null) {
                    consentValue = previousConsents.consentMap.get(secondary);
                    changes.setLevel(source, ConsentSource.REMOTE);
                }
            }
            if (consentValue == null) {
                consentValue = settings.getConsentSetting(packageName, source);
                changes.setLevel(source, ConsentSource.LOCAL);
            }
        }

        Preconditions.checkNotNull(consentValue);
        com.google.android.gms.internal.measurement.f3_2 currentSettings = settings.getMeasurementSettings(packageName);
        boolean disableAdidCollection;
        if (currentSettings == null || !currentSettings.E() || currentSettings.D()) {
            disableAdidCollection = true;
        } else {
            disableAdidCollection = false;
        }
        requireValid(settings);
        TreeSet adRestrictedProperties = new TreeSet<String>();
        com.google.android.gms.internal.measurement.f3_2 appMeasurementSettings2 = settings.getMeasurementSettings(packageName);
        if (appMeasurementSettings2 != null) {
            for (com.google.android.gms.internal.measurement.f3_2.f_2 property : appMeasurementSettings2.A()) {
                adRestrictedProperties.add(property.z());
            }
        }

        if (consentValue && !adRestrictedProperties.isEmpty()) {
            return new ConsentSettings3(
                    Boolean.TRUE,
                    version,
                    Boolean.valueOf(disableAdidCollection),
                    disableAdidCollection ? TextUtils.join("", adRestrictedProperties) : ""
            );
        }
        return new ConsentSettings3(Boolean.FALSE, version, Boolean.valueOf(disableAdidCollection), "");
    }


    public final SessionState upsertAppRecord(AppMetadata2 eventData) {
        getExecutor().assertWorkerThread();
        checkReady();
        Preconditions.checkNotNull(eventData);
        Preconditions.checkNotEmpty(eventData.packageName);
        String appPackage = eventData.packageName;
        String gmpAppId2 = eventData.installSource;
        if (!gmpAppId2.isEmpty()) {
           errorCounts.put(appPackage, new NameWithTimestamp(gmpAppId2));
        }

        requireValid(database2);
        SessionState existingSession = database2.loadAppMetadata(appPackage);

        ConsentSettings consentSettings = loadEntry(appPackage).merge(ConsentSettings.parseConsent(100, eventData.installReferrer));
        boolean hasConsentSettings = consentSettings.hasConsentValue();
        boolean trackingEnabled = eventData.collectionEnabled;
        String newAppId = hasConsentSettings ? consentManager.md5Hex(appPackage, trackingEnabled) : "";

        if (existingSession == null) {
            existingSession = new SessionState(appMeasurement, appPackage);

            if (consentSettings.hasRandomToken()) {
                existingSession.setVersionName(generateRandomToken(consentSettings));
            }
            if (consentSettings.hasConsentValue()) {
                existingSession.setGmpAppId(newAppId);
            }


        } else {
            if (consentSettings.hasConsentValue() && newAppId != null) {
                TaskExecutor measurementService = existingSession.measurementContext.taskRunner;
                AppMeasurementService.requireComponent(measurementService);
                measurementService.assertWorkerThread();

                // newAppId != existing session appid
                if (!newAppId.equals(existingSession.gmpAppId)) {
                    existingSession.setGmpAppId(newAppId);
                    if (trackingEnabled) {
                        int expectedValueChecksum = AppUtils.getFlagsL();
                        String expectedValue = AppUtils.decryptStringC(4, 44, expectedValueChecksum * 5 % expectedValueChecksum != 0 ? ScanHelper.decodeWithKeys("", 42, 106) : "");
                        Pair<String, Boolean> cachedValue = new Pair<>("", false);
                        if (consentSettings.hasConsentValue()) {
                            cachedValue = consentManager.getCachedValue(appPackage);
                        }
                        if (
                                !expectedValue.equals(cachedValue.first)
                        ) {
                            existingSession.setVersionName(generateRandomToken(consentSettings));



                            requireValid(database2);
                            int firstPropertyChecksum = AppUtils.getFlagsL();
                            String firstPropertyName = AppUtils.decryptStringC(3, 37, firstPropertyChecksum * 4 % firstPropertyChecksum != 0 ? app.actions.AppUtils.xorStringShifted(67, 116, "") : "");
                            AttributeRecord firstProperty = database2.findUserProperty(appPackage, firstPropertyName);
                            if (firstProperty != null) {
                                requireValid(database2);
                                int secondPropertyChecksum = AppUtils.getFlagsL();
                                String secondPropertyName = AppUtils.decryptStringC(3, 107, secondPropertyChecksum * 3 % secondPropertyChecksum == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(50, 16, ""));
                                if (database2.findUserProperty(appPackage, secondPropertyName) == null) {
                                    long now = getClock().currentTimeMillis();
                                    int originChecksum = AppUtils.getFlagsL();
                                    String originName = AppUtils.decryptStringC(4, 1, originChecksum * 3 % originChecksum == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(101, 18, ""));
                                    int propertyNameChecksum = AppUtils.getFlagsL();
                                    String propertyName = AppUtils.decryptStringC(3, 98, propertyNameChecksum * 2 % propertyNameChecksum == 0 ? "" : AppUtils.decryptStringB(85, ""));
                                    AttributeRecord conditionalPropertyValue = new AttributeRecord(
                                            eventData.packageName,
                                            originName,
                                            propertyName,
                                            now,
                                            1L
                                    );
                                    requireValid(database2);
                                    database2.insertConditionalProperty(conditionalPropertyValue);
                                }
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(existingSession.getVersionName()) && consentSettings.hasRandomToken()) {
                        existingSession.setVersionName(generateRandomToken(consentSettings));
                    }
                }
            } else {
                if (TextUtils.isEmpty(existingSession.getVersionName()) && consentSettings.hasRandomToken()) {
                    existingSession.setVersionName(generateRandomToken(consentSettings));
                }
            }
        }

        existingSession.setAppInstaller(eventData.gmpAppId);
        existingSession.setInstanceId(eventData.languageTag);
        String versionName = eventData.appName;

        if (!TextUtils.isEmpty(versionName)) {
            existingSession.setAppVersion(versionName);
        }
        long sessionStart = eventData.sessionStart;
        if (sessionStart != 0L) {
            existingSession.setInstallTime(sessionStart);
        }
        String appInstanceId = eventData.appInstanceId;
        if (!TextUtils.isEmpty(appInstanceId)) {
            existingSession.setAppName(appInstanceId);
        }
        existingSession.setLastUpdate(eventData.firstOpenTimestamp);
        String adId = eventData.adId;
        if (adId != null) {
            existingSession.setAdId(adId);
        }
        existingSession.setFirstOpenCount(eventData.lastReportedTime);
        existingSession.setSessionStartCount(eventData.sessionStartCount);
        String pendingReferrer = eventData.pendingReferrer;
        if (!TextUtils.isEmpty(pendingReferrer)) {
            existingSession.setPendingReferrer(pendingReferrer);
        }

        // Each direct field update below marks the record as changed when the value differs.
        AppMeasurementService sessionContext = existingSession.measurementContext;
        TaskExecutor sessionExecutor = sessionContext.taskRunner;
        AppMeasurementService.requireComponent(sessionExecutor);
        sessionExecutor.assertWorkerThread();
        existingSession.changed |= existingSession.trackingEnabled != trackingEnabled;
        existingSession.trackingEnabled = trackingEnabled;

        sessionExecutor = sessionContext.taskRunner;
        AppMeasurementService.requireComponent(sessionExecutor);
        sessionExecutor.assertWorkerThread();
        boolean changed = existingSession.changed;
        Boolean measurementEnabled = existingSession.measurementEnabled;
        Boolean consentGranted = eventData.consentGranted;
        existingSession.changed = changed | !AppUtils.areEqual(measurementEnabled, consentGranted);
        existingSession.measurementEnabled = consentGranted;

        existingSession.setSessionId(eventData.sessionStartOffset);
        de_2.a();
        if (getSettings().resolveBoolean(null, AppSettings.booleanSettingDefaultTrueF)
                || getSettings().resolveBoolean(appPackage, AppSettings.booleanSettingI)) {
            sessionExecutor = sessionContext.taskRunner;
            AppMeasurementService.requireComponent(sessionExecutor);
            sessionExecutor.assertWorkerThread();
            boolean changedBefore = existingSession.changed;
            String currentAppId = existingSession.appId;
            String firebaseInstanceId = eventData.firebaseInstanceId;
            existingSession.changed = changedBefore | !AppUtils.areEqual(currentAppId, firebaseInstanceId);
            existingSession.appId = firebaseInstanceId;
        }

        zb_2 experimentFlags = zb_2.b;
        ((yb_2) experimentFlags.s()).s();
        if (getSettings().resolveBoolean(null, AppSettings.booleanSettingDefaultTrueE)) {

            existingSession.setActivityNames(eventData.experimentIds);

        } else {
            ((yb_2) experimentFlags.s()).s();
            if (getSettings().resolveBoolean(null, AppSettings.booleanSettingDefaultTrueD)) {
                existingSession.setActivityNames(null);
            }
        }

        ((oe_2) ke_2.b.s()).s();
        if (getSettings().resolveBoolean(null, AppSettings.booleanSettingJ)) {
            sessionExecutor = sessionContext.taskRunner;
            AppMeasurementService.requireComponent(sessionExecutor);
            sessionExecutor.assertWorkerThread();
            boolean changedBefore = existingSession.changed;
            boolean adStorageEnabled = existingSession.adStorageEnabled;
            boolean debugEnabled = eventData.debugEnabled;
            existingSession.changed = changedBefore | adStorageEnabled != debugEnabled;
            existingSession.adStorageEnabled = debugEnabled;
        }
        rd_2.a();
        if (getSettings().resolveBoolean(null, AppSettings.booleanSettingDefaultFalseB)) {
            sessionExecutor = sessionContext.taskRunner;
            AppMeasurementService.requireComponent(sessionExecutor);
            sessionExecutor.assertWorkerThread();
            boolean changedBefore = existingSession.changed;
            int appVersionCode = existingSession.appVersionCode;
            int engagementLevel = eventData.engagementLevel;
            existingSession.changed = changedBefore | appVersionCode != engagementLevel;
            existingSession.appVersionCode = engagementLevel;
        }

        sessionExecutor = sessionContext.taskRunner;
        AppMeasurementService.requireComponent(sessionExecutor);
        sessionExecutor.assertWorkerThread();
        boolean changedBefore = existingSession.changed;
        long nextUploadTime = existingSession.nextUploadTime;
        long installTimestamp = eventData.installTimestamp;
        existingSession.changed = changedBefore | nextUploadTime != installTimestamp;
        existingSession.nextUploadTime = installTimestamp;

        sessionExecutor = sessionContext.taskRunner;
        AppMeasurementService.requireComponent(sessionExecutor);
        sessionExecutor.assertWorkerThread();

        // Persist only when a field changed.
        if (existingSession.changed) requireValid(database2);
        if (existingSession.changed) database2.upsertEvent(existingSession);

        return existingSession;
    }

    public final Boolean matchesInstalledVersion(SessionState session) {

        long appVersionCode;

        try {
            appVersionCode = session.getLastUpdate();

            AppMeasurementService appMeasurement2 = this.appMeasurement;
            if (appVersionCode != Integer.MIN_VALUE) {
                PackageManager packageManager = Wrappers.packageManager(appMeasurement2.appContext);
                String packageName = session.getPackageName();
                int installedVersionCode = packageManager.getPackageInfo(packageName, 0).versionCode;

                if (session.getLastUpdate() == installedVersionCode) {
                    return Boolean.TRUE;
                }

            } else {
                PackageManager packageManager = Wrappers.packageManager(appMeasurement2.appContext);
                String packageName = session.getPackageName();
                String versionName = packageManager.getPackageInfo(packageName, 0).versionName;
                String storedVersionName = session.getAppName();

                if (storedVersionName != null && storedVersionName.equals(versionName)) {
                    return Boolean.TRUE;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        return Boolean.FALSE;
    }

    // Adds count to the stored counter property and writes it into the event's user properties.
    public final void recordEventCounter(com.google.android.gms.internal.measurement.z3_2.a_2 eventBuilder, long count, boolean accumulate) {

        int propertyNameChecksum = ScanHelper.getCodeA();
        String propertyName = ScanHelper.xorTransform(5, propertyNameChecksum * 2 % propertyNameChecksum != 0 ? ResourceUtils.decodeValue(23, "") : "");
        if (accumulate) {
            int accumulatedNameChecksum = ScanHelper.getCodeA();
            propertyName = ScanHelper.xorTransform(6, accumulatedNameChecksum * 4 % accumulatedNameChecksum != 0 ? app.actions.AppUtils.xorStringShifted(108, 14, "") : "");
        }

        requireValid(database2);
        AttributeRecord counter = database2.findUserProperty(eventBuilder.G(), propertyName);

        if (counter == null || counter.value == null) {
            int originChecksum = ScanHelper.getCodeA();
            AttributeRecord newCounter = new AttributeRecord(eventBuilder.G(),
                    ScanHelper.xorTransform(4, originChecksum * 4 % originChecksum == 0 ? "" : AppUtils.decryptStringC(32, 95, "")),
                    propertyName, getClock().currentTimeMillis(), count);
            counter = newCounter;

        } else {
            int originChecksum = ScanHelper.getCodeA();
            AttributeRecord newCounter = new AttributeRecord(eventBuilder.G(),
                    ScanHelper.xorTransform(3, originChecksum * 5 % originChecksum == 0 ? "" : ScanHelper.xorTransform(94, "")),
                    propertyName, getClock().currentTimeMillis(), (Long) counter.value + count);

            counter = newCounter;

        }

        com.google.android.gms.internal.measurement.c8_2.a_2 counterBuilder = com.google.android.gms.internal.measurement.d4_2.L();
        counterBuilder.j();
        com.google.android.gms.internal.measurement.d4_2.B((com.google.android.gms.internal.measurement.d4_2) counterBuilder.b, propertyName);

        long now = getClock().currentTimeMillis();
        counterBuilder.j();
        com.google.android.gms.internal.measurement.d4_2.A((com.google.android.gms.internal.measurement.d4_2) counterBuilder.b, now);

        Object value = counter.value;

        counterBuilder.j();
        com.google.android.gms.internal.measurement.d4_2.G((com.google.android.gms.internal.measurement.d4_2) counterBuilder.b,
                (Long) value
        );

        com.google.android.gms.internal.measurement.d4_2 counterProperty = (com.google.android.gms.internal.measurement.d4_2) counterBuilder.h();

        int counterIndex = BundleEncoder.indexOf(eventBuilder, propertyName);

        int replaced = 0;

        if (counterIndex >= 0) {
            eventBuilder.j();
            com.google.android.gms.internal.measurement.z3_2.D(eventBuilder.b, counterIndex, counterProperty);
            replaced = 1;
        } else {
            replaced = 0;
        }


        if (replaced == 0) {

            eventBuilder.j();
            com.google.android.gms.internal.measurement.z3_2.I(eventBuilder.b, counterProperty);
        }

        if (count > 0) {
            requireValid(database2);
            database2.insertConditionalProperty(counter);

            int loggerMessageChecksum = ScanHelper.getCodeA();
            String loggerMessage = ScanHelper.xorTransform(4, loggerMessageChecksum * 3 % loggerMessageChecksum != 0 ? AppUtils.decryptStringB(57, "") : "");
            if (accumulate) {
                int loggerMessageAccumulateChecksum = ScanHelper.getCodeA();
                loggerMessage = ScanHelper.xorTransform(5, loggerMessageAccumulateChecksum * 2 % loggerMessageAccumulateChecksum == 0 ? "" : ScanHelper.xorTransform(56, ""));
            }

            AppLogger appLogger = getLogger();
            int loggerKeyChecksum = ScanHelper.getCodeA();
            String loggerKey = ScanHelper.xorTransform(2, loggerKeyChecksum * 2 % loggerKeyChecksum == 0 ? "" : ScanHelper.xorTransform(22, ""));

            appLogger.verboseLogger.log(loggerMessage, loggerKey, value);
        }
    }

    public final class NameWithTimestamp {
        public final long createdAt;
        public final String name;

        public NameWithTimestamp(String name) {
            this.name = name;
            this.createdAt = getClock().elapsedRealtime();
        }
    }

}
