package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.sc_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.w3_2;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.model8.TextHelper;
import app.util.ScanHelper;
import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.text.StringHelper;
import app.codec.CodecUtils;
import app.collection.CompactMap;

public final class EventProcessor implements MeasurementContext {
    public final AppLogger2 database;
    public ConnectivityReceiver auditLog;
    public EventStore database2;
    public final AppConfigStore settings;
    public DisabledFeatureHelper clientManager;
    public final AppMeasurementService appMeasurement;
    public final ConfigFetcher scheduler;
    public boolean initialized;
    public ArrayList listeners;
    public boolean connected;
    public ArrayList pendingEvents;
    public String appId;
    public int retryCount;

    public final void processConfigRequest(EventParcel event, AppMetadata2 metadata) {
        Preconditions.checkNotEmpty(metadata.packageName);
        EventRecord rawEvent = EventRecord.fromEvent(event);
        MeasurementUtils utils = this.getService();
        EventStore store = this.database2;
        ensureInitialized(store);
        String packageName = metadata.packageName;

        store.openTransaction();
        store.lockDatabase();
        Bundle bundle = null;
        Cursor cursor = null;

        // 从数据库检索默认事件参数
        try {
            int queryCode = ScanHelper.nextCode();
            cursor = store.getWritableDb().rawQuery(ScanHelper.xorTransform(3, queryCode * 2 % queryCode != 0 ? TextHelper.buildText(16, "") : ""), new String[]{packageName});
            if (cursor.moveToFirst()) {
                byte[] value = cursor.getBlob(0);
                u3_2 proto = null;
                try {
                    u3_2.a_2 builder = (u3_2.a_2) BundleEncoder.decodeFrom(u3_2.M(), value);
                    proto = (u3_2) builder.h();
                } catch (IOException e) {
                    LogHelper errorLogger = store.getLogger().errorLogger;
                    int parseCode = ScanHelper.nextCode();
                    String message = ScanHelper.xorTransform(3, parseCode * 4 % parseCode != 0 ? c1.v(76, 53, "") : "");
                    errorLogger.logWithTwoValues(AppLogger.toSensitiveString(packageName), message, e);
                }

                if (proto != null) {
                    store.commitRead();

                    List<w3_2> parameters = proto.P();
                    Bundle temp = new Bundle();

                    for (w3_2 param : parameters) {
                        String name = param.P();

                        if (param.S()) {
                            temp.putDouble(name, param.y());
                        } else if (param.T()) {
                            temp.putFloat(name, param.G());
                        } else if (param.W()) {
                            temp.putString(name, param.Q());
                        } else if (param.U()) {
                            temp.putLong(name, param.L());
                        }
                    }

                    bundle = temp;
                }
            } else {
                LogHelper verboseLogger = store.getLogger().verboseLogger;
                int emptyCode = ScanHelper.nextCode();
                verboseLogger.logMessage(ScanHelper.xorTransform(5, emptyCode * 4 % emptyCode == 0 ? "" : AppUtils.decryptStringC(88, 63, "")));
            }
        } catch (SQLiteException sqliteException) {
            LogHelper errorLogger = store.getLogger().errorLogger;
            int errorCode = ScanHelper.nextCode();
            errorLogger.logWithValue(sqliteException, ScanHelper.xorTransform(3, errorCode * 4 % errorCode != 0 ? AppUtils.decryptStringC(50, 117, "") : ""));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        utils.mergeMissingParams(rawEvent.params, bundle);

        MeasurementUtils limitUtils = this.getService();
        MeasurementConfig config = getSettings();
        int value = config.getClampedInt(packageName, AppSettings.intSettingDefault25B, 25, 100);
        limitUtils.limitEventParams(rawEvent, value);

        // 满足条件时记录用户属性
        EventParcel processedEvent = rawEvent.toEvent();
        int nameSeed = TextHelper.nextSeed();
        String expectedName = TextHelper.buildText(5, nameSeed * 4 % nameSeed != 0 ? ResourceUtils.shiftedText(45, "") : "");
        String eventName = processedEvent.name;
        boolean nameMatches = expectedName.equals(eventName);
        EventParams eventParams = processedEvent.params;
        if (nameMatches) {
            int expectedSeed = TextHelper.nextSeed();
            String expectedValue = TextHelper.buildText(3, expectedSeed * 4 % expectedSeed == 0 ? "" : ResourceUtils.shiftedText(100, ""));
            int keySeed = TextHelper.nextSeed();
            if (expectedValue.equals(eventParams.getStringValue(TextHelper.buildText(5, keySeed * 2 % keySeed == 0 ? "" : ResourceUtils.shiftedText(2, ""))))) {
                int valueSeed = TextHelper.nextSeed();
                String value2 = eventParams.getStringValue(TextHelper.buildText(3, valueSeed * 5 % valueSeed == 0 ? "" : AppUtils.decryptStringC(17, 114, "")));

                if (!TextUtils.isEmpty(value2)) {
                    int attributeSeed = TextHelper.nextSeed();
                    String attributeName = TextHelper.buildText(5, attributeSeed * 5 % attributeSeed != 0 ? ResourceUtils.shiftedText(120, "") : "");
                    long timestamp = processedEvent.timestamp;
                    int originSeed = TextHelper.nextSeed();
                    String attributeOrigin = TextHelper.buildText(4, originSeed * 3 % originSeed == 0 ? "" : AppUtils.decryptStringD(57, ""));
                    UserAttributeParcel userAttribute = new UserAttributeParcel(attributeName, attributeOrigin, timestamp, value2);
                    storeValue(userAttribute, metadata);
                }
            }
        }

        sc_2.a();
        if (sc_2.b.s().zzc()) {
            int matchSeed = TextHelper.nextSeed();
            if (TextHelper.buildText(4, matchSeed * 3 % matchSeed != 0 ? app.model3.TextHelper.decorateText(14, 124, "") : "").equals(eventName)) {
                int expectedSeed = TextHelper.nextSeed();
                String expectedValue = TextHelper.buildText(2, expectedSeed * 5 % expectedSeed == 0 ? "" : AppUtils.decryptStringD(57, ""));
                int keySeed = TextHelper.nextSeed();
                if (expectedValue.equals(eventParams.getStringValue(TextHelper.buildText(6, keySeed * 4 % keySeed != 0 ? ScanHelper.xorTransform(112, "") : "")))) {
                    int valueSeed = TextHelper.nextSeed();
                    String value2 = eventParams.getStringValue(TextHelper.buildText(3, valueSeed * 5 % valueSeed == 0 ? "" : CodecUtils.decodeText(33, 13, "")));

                    if (!TextUtils.isEmpty(value2)) {
                        int attributeSeed = TextHelper.nextSeed();
                        String attributeName = TextHelper.buildText(4, attributeSeed * 3 % attributeSeed == 0 ? "" : app.model3.TextHelper.decorateText(122, 100, ""));
                        long timestamp = processedEvent.timestamp;
                        int originSeed = TextHelper.nextSeed();
                        String attributeOrigin = TextHelper.buildText(2, originSeed * 4 % originSeed == 0 ? "" : StringHelper.formatText(19, 11, ""));
                        UserAttributeParcel userAttribute = new UserAttributeParcel(attributeName, attributeOrigin, timestamp, value2);
                        storeValue(userAttribute, metadata);
                    }
                }
            }
        }

        processEventBundle(processedEvent, metadata);
    }

    public final void sendConfigRequest(SessionState session) {
        AppConfigStore settingsHolder = this.settings;
        this.getExecutor().checkThread();
        if (!TextUtils.isEmpty(session.getAppInstaller()) || !TextUtils.isEmpty(session.getInstanceId())) {
            // 构建配置请求地址
            Uri.Builder builder = new Uri.Builder();
            String installer = session.getAppInstaller();
            String pathId = TextUtils.isEmpty(installer) ? session.getInstanceId() : installer;
            CompactMap<String, String> headers = null;
            int pathSeed;
            Uri.Builder data = builder.scheme(AppSettings.stringSettingA.resolve(null)).encodedAuthority(AppSettings.stringSettingB.resolve(null)).path(new StringBuilder(AppUtils.decryptStringC(3, 28, (pathSeed = AppUtils.nextSeed()) * 3 % pathSeed == 0 ? "" : app.model3.TextHelper.decorateText(48, 119, ""))).append(pathId).toString());
            int firstKeySeed = AppUtils.nextSeed();
            String firstKey = AppUtils.decryptStringC(5, 55, firstKeySeed * 5 % firstKeySeed == 0 ? "" : ScanHelper.xorWithKey("", 117, 46));
            int firstValueSeed = AppUtils.nextSeed();
            Uri.Builder withFirst = data.appendQueryParameter(firstKey, AppUtils.decryptStringC(2, 30, firstValueSeed * 2 % firstValueSeed == 0 ? "" : ScanHelper.xorWithKey("", 47, 90)));
            int secondKeySeed = AppUtils.nextSeed();
            String secondKey = AppUtils.decryptStringC(5, 8, secondKeySeed * 2 % secondKeySeed == 0 ? "" : TextHelper.buildText(70, ""));
            int secondValueSeed = AppUtils.nextSeed();
            Uri.Builder withSecond = withFirst.appendQueryParameter(secondKey, AppUtils.decryptStringC(5, 50, secondValueSeed * 3 % secondValueSeed != 0 ? app.model3.TextHelper.decorateText(45, 82, "") : ""));
            int thirdKeySeed = AppUtils.nextSeed();
            withSecond.appendQueryParameter(AppUtils.decryptStringC(2, 9, thirdKeySeed * 2 % thirdKeySeed != 0 ? TextHelper.buildText(37, "") : ""), "");
            String urlString = builder.build().toString();
            try {
                String packageName = Preconditions.checkNotNull(session.getPackageName());
                URL url = new URL(urlString);
                LogHelper verbose = this.getLogger().verboseLogger;
                int logSeed = AppUtils.nextSeed();
                verbose.logWithValue(packageName, AppUtils.decryptStringC(4, 47, logSeed * 5 % logSeed == 0 ? "" : app.model3.TextHelper.decorateText(103, 112, "")));
                String appId = packageName;
                this.ensureInitialized(settingsHolder);
                i3_2 config = settingsHolder.getConfig(packageName);
                this.ensureInitialized(settingsHolder);
                settingsHolder.refresh();
                String version = (String) settingsHolder.appIds.getOrDefault(appId, null);
                if (config != null) {
                    if (!TextUtils.isEmpty(version)) {
                        headers = new CompactMap<>();
                        int versionSeed = AppUtils.nextSeed();
                        headers.put(AppUtils.decryptStringC(5, 118, versionSeed * 3 % versionSeed != 0 ? ScanHelper.xorWithKey("", 120, 54) : ""), version);
                    } else {
                        headers = null;
                    }
                    this.ensureInitialized(settingsHolder);
                    settingsHolder.refresh();
                    String lastUpdateTime = (String) settingsHolder.appInstanceIds.getOrDefault(appId, null);
                    if (!TextUtils.isEmpty(lastUpdateTime)) {
                        if (headers == null) {
                            headers = new CompactMap<>();
                        }
                        int updateSeed = AppUtils.nextSeed();
                        headers.put(AppUtils.decryptStringC(5, 4, updateSeed * 2 % updateSeed != 0 ? ScanHelper.xorWithKey("", 46, 48) : ""), lastUpdateTime);
                    }
                }
                this.connected = true;

                AppLogger2 uploader = this.database;
                this.ensureInitialized(uploader);
                HuffmanDecoder callback = new HuffmanDecoder(this, 0);
                uploader.checkInit();
                uploader.ensureConnected();
                Preconditions.checkNotNull(url);
                Preconditions.checkNotNull(callback);
                uploader.getExecutor().postToBackground(new HttpUploadTask(uploader, appId, url, null, headers, callback));
            } catch (MalformedURLException e) {
                AppLogger logger = this.getLogger();
                int errorSeed = AppUtils.nextSeed();
                String message = AppUtils.decryptStringC(4, 66, errorSeed * 5 % errorSeed == 0 ? "" : CodecUtils.decodeText(125, 116, ""));
                logger.errorLogger.logWithTwoValues(AppLogger.toSensitiveString(session.getPackageName()), message, urlString);
            }
        } else {
            this.onHttpResponse(Preconditions.checkNotNull(session.getPackageName()), 204, null, null, null);
        }
    }

    public final AppMetadata2 getAppConfig(String str) {
        String appId = str;
        EventStore evtstore = this.database2;
        ensureInitialized(evtstore);
        SessionState session = evtstore.loadAppMetadata(appId);
        AppMetadata2 meta = null;
        if (session != null && !TextUtils.isEmpty(session.getAppName())) {
            Boolean measurementEnabled = this.matchesInstalledVersion(session);
            if (measurementEnabled != null && !measurementEnabled) {
                AppLogger logger = this.getLogger();
                int mask = ScanHelper.nextMask();
                String message = ScanHelper.xorWithKey(mask * 3 % mask == 0 ? "" : c1.v(38, 115, ""), 89, 2);
                logger.errorLogger.logWithValue(AppLogger.toSensitiveString(appId), message);
            } else {
                ConsentSettings consent = this.loadEntry(appId);

                ub_2.a();
                String appInstanceId = "";
                int sourceSetting = 100;

                if (this.getSettings().resolveBoolean(null, AppSettings.booleanSettingO)) {
                    ConsentSettings3 consent_V2 = this.getEntry(appId);
                    appInstanceId = consent_V2.serializedValue;
                    sourceSetting = consent.sourceValue;
                }

                String appInstaller = session.getAppInstaller();
                String appName = session.getAppName();
                long lastUpdate = session.getLastUpdate();
                AppMeasurementService service = session.service;
                TaskExecutor executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                String adId = session.adId;
                executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                long installTime = session.installTime;
                executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                long firstOpenCount = session.firstOpenCount;
                executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                boolean advertisingEnabled = session.advertisingEnabled;
                String appVersion = session.getAppVersion();
                executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                boolean trackingEnabled = session.isTrackingEnabled();
                String instanceId = session.getInstanceId();
                Boolean measurementFlag = session.getMeasurementEnabled();
                long sessionId = session.getSessionId();
                executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                ArrayList activityNames = session.activityNames;
                String consentState = consent.serializeState();
                boolean adStorageEnabled = session.isAdStorageEnabled();
                executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                long nextUploadTime = session.nextUploadTime;
                executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                int sessionRetryCount = session.retryCount;
                executor = service.executor;
                AppMeasurementService.checkComponent(executor);
                executor.checkThread();
                long appStartTime = session.appStartTime;

                meta = new AppMetadata2(appId, appInstaller, appName, lastUpdate, adId, installTime, firstOpenCount, null, advertisingEnabled, false, appVersion, 0L, 0, trackingEnabled, false, instanceId, measurementFlag, sessionId, activityNames, consentState, "", null, adStorageEnabled, nextUploadTime, sourceSetting, appInstanceId, sessionRetryCount, appStartTime);
            }
        } else {
            AppLogger logger = this.getLogger();
            int mask = ScanHelper.nextMask();
            String message = ScanHelper.xorWithKey(mask * 5 % mask != 0 ? ResourceUtils.shiftedText(71, "") : "", 51, 5);
            logger.warningLogger.logWithValue(appId, message);
        }

        return meta;
    }
}
