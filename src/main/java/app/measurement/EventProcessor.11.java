package app.measurement;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.c1;
import java.util.List;

import app.bytes.ByteDecoder;
import app.charset.CharDecoder;
import app.cipher.RangeDecoder;
import app.codec.StringDecoder;
import app.format.ResourceUtils;
import app.strings.StringHelper;
import app.text.TextHelper;

/**
 * Collects and processes application measurement events.
 */
public final class EventProcessor implements MeasurementContext {
  public EventStore manager;
  public ConnectivityReceiver auditLog;
  public ServiceComponent serviceComponent;
  public ServiceCallbackHelper buffer;
  public boolean started;
  public int retryCount;
  public boolean stopped;
  public final AppMeasurementService appMeasurement;
  public final ProcessorHelper processorHelper;
  public final ConfigFetcher scheduler;

  /**
   * Stores the metadata of the given app and logs the user properties and events that go with
   * its install or update.
   */
  public final void updatePackageData(AppMetadata2 appMetadata) {
    try {
      getExecutor().checkThread();
      checkReady();

      Preconditions.checkNotNull(appMetadata);
      Preconditions.checkNotEmpty(appMetadata.packageName);
      if (!isValidAppMetadata(appMetadata)) {
        return;
      }

      EventStore eventStore = getManager();
      String packageName = appMetadata.packageName;
      SessionState oldAppMetadata =
          eventStore.loadAppMetadata(packageName);
      String gmpAppId = appMetadata.gmpAppId;
      if (oldAppMetadata != null
          && TextUtils.isEmpty(oldAppMetadata.getAppInstaller())
          && !TextUtils.isEmpty(gmpAppId)) {
        oldAppMetadata.setTrialExpiry(0L);
        getManager().upsertEvent(oldAppMetadata);

        getSettings2().removeConfig(packageName);
      }

      if (!appMetadata.analyticsEnabled) {
        upsertAppRecord(appMetadata);
        return;
      }

      long timestamp =
          appMetadata.trialStartTime != 0 ? appMetadata.trialStartTime : getClock().currentTimeMillis();

      appMeasurement.getUploader().flush();
      // The opaque key only selects which branch yields the empty string.
      int key;
      int sessionAction = appMetadata.sessionCount;
      if (sessionAction != 0 && sessionAction != 1) {
        LogChannel warnLog = getLogger().getWarnLogger();
        key = TextHelper.key();
        String message = TextHelper.decodeSegment(2,
            key * 2 % key == 0 ? "" : StringDecoder.decodeShift(58, ""));
        warnLog.logWithTwoValues(AppLogger.toSensitiveString(packageName), message, sessionAction);
        sessionAction = 0;
      }

      getManager().beginTransactionSafe();
      try {
        EventStore propertyStore = getManager();
        key = TextHelper.key();
        AttributeRecord userProperty = propertyStore.findUserProperty(packageName,
            TextHelper.decodeSegment(4, key * 5 % key != 0 ? RangeDecoder.decodeRange(60, 91, "") : ""));
        boolean propertyMatches = true;
        if (userProperty != null) {
          key = TextHelper.key();
          propertyMatches = TextHelper.decodeSegment(2,
              key * 5 % key == 0 ? "" : CharDecoder.decodePair(102, 57, ""))
              .equals(userProperty.origin);
        }
        if (propertyMatches) {
          if (appMetadata.consentGranted != null) {
            key = TextHelper.key();
            String propertyName = TextHelper.decodeSegment(3,
                key * 4 % key == 0 ? "" : StringDecoder.decodeMixed("", 107, 65));
            Long value = appMetadata.consentGranted ? 1L : 0L;
            key = TextHelper.key();
            String propertyOrigin = TextHelper.decodeSegment(3,
                key * 3 % key != 0 ? StringDecoder.decodeShift(22, "") : "");
            UserAttributeParcel attribute =
                new UserAttributeParcel(propertyName, propertyOrigin, timestamp, value);
            if (userProperty == null || !userProperty.value.equals(attribute.longValue)) {
              storeValue(attribute, appMetadata);
            }
          } else if (userProperty != null) {
            key = TextHelper.key();
            sendEvent(TextHelper.decodeSegment(4,
                key * 3 % key != 0 ? CharDecoder.decodeShift(110, "") : ""), appMetadata);
          }
        }

        SessionState storedAppMetadata =
            getManager().loadAppMetadata(Preconditions.checkNotNull(packageName));
        if (storedAppMetadata != null) {
          getService();
          if (MeasurementUtils.shouldResetAppData(gmpAppId, storedAppMetadata.getAppInstaller(),
              appMetadata.secondaryAppId, storedAppMetadata.getSecondaryAppId())) {
            LogChannel resetLog = getLogger().getWarnLogger();
            key = TextHelper.key();
            String resetMessage = TextHelper.decodeSegment(2,
                key * 4 % key == 0 ? "" : StringDecoder.decodeShift(26, ""));
            resetLog.logWithValue(
                AppLogger.toSensitiveString(storedAppMetadata.getPackageName()), resetMessage);
            EventStore store = getManager();
            String appId = storedAppMetadata.getPackageName();
            store.ensureReady();
            store.ensureWritable();
            Preconditions.checkNotEmpty(appId);
            // Deletes the stored rows of this app.
            try {
              SQLiteDatabase database = store.getDatabase();
              String[] whereArgs = {appId};
              key = TextHelper.key();
              String table = TextHelper.decodeSegment(5,
                  key * 3 % key == 0 ? "" : c1.v(5, 88, ""));
              key = TextHelper.key();
              int deleted = database.delete(table,
                  TextHelper.decodeSegment(4, key * 2 % key != 0 ? CharDecoder.decodeShift(43, "") : ""),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(3,
                  key * 4 % key != 0 ? RangeDecoder.decodeRange(69, 125, "") : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(3, key * 2 % key != 0 ? CharDecoder.decodeShift(45, "") : ""),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(5,
                  key * 3 % key != 0 ? CharDecoder.decodePair(101, 126, "") : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(1, key * 2 % key == 0 ? "" : ByteDecoder.decodeRange(87, 103, "")),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(4,
                  key * 5 % key != 0 ? RangeDecoder.decodeRange(56, 35, "") : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(4, key * 3 % key == 0 ? "" : StringDecoder.decodeMixed("", 13, 107)),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(4,
                  key * 2 % key != 0 ? StringHelper.decodeSpan(48, 44, "") : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(1, key * 5 % key == 0 ? "" : RangeDecoder.decodeRange(35, 90, "")),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(4,
                  key * 4 % key != 0 ? StringDecoder.decodeMixed("", 24, 107) : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(1, key * 5 % key != 0 ? StringHelper.decodeSpan(104, 23, "") : ""),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(5,
                  key * 4 % key == 0 ? "" : CharDecoder.decodePair(119, 30, ""));
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(5, key * 3 % key != 0 ? TextHelper.decodeSegment(68, "") : ""),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(3,
                  key * 2 % key == 0 ? "" : RangeDecoder.decodeRange(73, 78, ""));
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(4, key * 3 % key == 0 ? "" : TextHelper.decodeSegment(94, "")),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(1,
                  key * 4 % key != 0 ? StringDecoder.decodeShift(5, "") : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(4, key * 3 % key != 0 ? StringHelper.decodeSpan(96, 47, "") : ""),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(4,
                  key * 2 % key != 0 ? CharDecoder.decodeShift(93, "") : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(2, key * 5 % key != 0 ? RangeDecoder.decodeRange(89, 55, "") : ""),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(1,
                  key * 5 % key != 0 ? TextHelper.decodeSegment(124, "") : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(2, key * 5 % key == 0 ? "" : CharDecoder.decodeShift(113, "")),
                  whereArgs);
              key = TextHelper.key();
              table = TextHelper.decodeSegment(2,
                  key * 3 % key != 0 ? CharDecoder.decodeShift(70, "") : "");
              key = TextHelper.key();
              deleted += database.delete(table,
                  TextHelper.decodeSegment(5, key * 3 % key == 0 ? "" : ByteDecoder.decodeRange(55, 1, "")),
                  whereArgs);
              if (deleted > 0) {
                LogChannel infoLog = store.getLogger().getInfoLogger();
                key = TextHelper.key();
                infoLog.logWithTwoValues(appId,
                    TextHelper.decodeSegment(3,
                        key * 2 % key != 0 ? TextHelper.decodeSegment(47, "") : ""),
                    deleted);
              }
            } catch (SQLiteException e) {
              LogChannel errorLog = store.getLogger().getErrorLogger();
              key = TextHelper.key();
              String errorMessage = TextHelper.decodeSegment(4,
                  key * 2 % key != 0 ? CharDecoder.decodePair(34, 121, "") : "");
              errorLog.logWithTwoValues(AppLogger.toSensitiveString(appId), errorMessage, e);
            }
            storedAppMetadata = null;
          }
        }
        if (storedAppMetadata != null) {
          boolean versionChanged = storedAppMetadata.getLastUpdate() != -2147483648L
              && storedAppMetadata.getLastUpdate() != appMetadata.firstOpenTimestamp;
          String previousIdValue = storedAppMetadata.getAppName();
          boolean idChanged = storedAppMetadata.getLastUpdate() == -2147483648L
              && previousIdValue != null
              && !previousIdValue.equals(appMetadata.appInstanceId);
          if (idChanged | versionChanged) {
            Bundle params = new Bundle();
            key = TextHelper.key();
            params.putString(TextHelper.decodeSegment(3,
                key * 5 % key == 0 ? "" : RangeDecoder.decodeRange(106, 56, "")), previousIdValue);
            key = TextHelper.key();
            String eventName = TextHelper.decodeSegment(1,
                key * 4 % key == 0 ? "" : CharDecoder.decodePair(23, 109, ""));
            EventParams eventParams = new EventParams(params);
            key = TextHelper.key();
            String eventOrigin = TextHelper.decodeSegment(4,
                key * 3 % key == 0 ? "" : ResourceUtils.decodeTail(21, ""));
            processEventBundle(new EventParcel(eventName, eventParams, eventOrigin, timestamp), appMetadata);
          }
        }

        upsertAppRecord(appMetadata);

        EventRecord engagementEvent = null;
        if (sessionAction == 0) {
          EventStore store = getManager();
          key = TextHelper.key();
          engagementEvent = store.readRecord(packageName, TextHelper.decodeSegment(5,
              key * 4 % key == 0 ? "" : TextHelper.decodeSegment(42, "")));
        } else if (sessionAction == 1) {
          EventStore store = getManager();
          key = TextHelper.key();
          engagementEvent = store.readRecord(packageName, TextHelper.decodeSegment(3,
              key * 5 % key != 0 ? CharDecoder.decodeShift(24, "") : ""));
        }
        if (engagementEvent != null) {
          if (appMetadata.deviceEnabled) {
            Bundle params = new Bundle();
            key = TextHelper.key();
            String eventName = TextHelper.decodeSegment(3,
                key * 5 % key != 0 ? StringHelper.decodeSpan(73, 49, "") : "");
            EventParams eventParams = new EventParams(params);
            key = TextHelper.key();
            String eventOrigin = TextHelper.decodeSegment(5,
                key * 5 % key == 0 ? "" : ResourceUtils.decodeTail(66, ""));
            processConfigRequest(new EventParcel(eventName, eventParams, eventOrigin, timestamp), appMetadata);
          }
        } else {
          // Rounds the timestamp up to the next full hour.
          long sessionIdentifier =
              (timestamp / 3600000L + 1L) * 3600000L;
          if (sessionAction == 0) {
            key = TextHelper.key();
            String propertyName = TextHelper.decodeSegment(3,
                key * 4 % key != 0 ? StringHelper.decodeSpan(90, 103, "") : "");
            Long hourValue = sessionIdentifier;
            key = TextHelper.key();
            String propertyOrigin = TextHelper.decodeSegment(5,
                key * 2 % key != 0 ? TextHelper.decodeSegment(18, "") : "");
            storeValue(new UserAttributeParcel(propertyName, propertyOrigin, timestamp, hourValue),
                appMetadata);
            getExecutor().checkThread();
            ServiceCallbackHelper listener = Preconditions.checkNotNull(this.buffer);
            if (packageName == null || packageName.isEmpty()) {
              LogChannel sanitizedLog = listener.appService.getLogger().getSanitizedWarnLogger();
              key = TextHelper.key();
              sanitizedLog.logMessage(TextHelper.decodeSegment(4,
                  key * 2 % key != 0 ? StringDecoder.decodeMixed("", 94, 110) : ""));
            } else {
              listener.appService.getExecutor().checkThread();
              boolean supported = listener.isVersionSupported();
              AppMeasurementService appMeasurementService = listener.appService;
              if (!supported) {
                LogChannel verboseLog = appMeasurementService.getLogger().getVerboseLogger();
                key = TextHelper.key();
                verboseLog.logMessage(TextHelper.decodeSegment(5,
                    key * 3 % key == 0 ? "" : StringDecoder.decodeMixed("", 20, 126)));
              } else {
                AppMetadataConnection connection =
                    new AppMetadataConnection(listener, packageName);
                appMeasurementService.getExecutor().checkThread();
                key = TextHelper.key();
                Intent intent = new Intent(TextHelper.decodeSegment(5,
                    key * 2 % key == 0 ? "" : CharDecoder.decodePair(60, 45, "")));
                key = TextHelper.key();
                String componentPackage = TextHelper.decodeSegment(3,
                    key * 4 % key != 0 ? CharDecoder.decodeShift(10, "") : "");
                key = TextHelper.key();
                String componentClass = TextHelper.decodeSegment(2,
                    key * 4 % key == 0 ? "" : ResourceUtils.decodeTail(73, ""));
                intent.setComponent(new ComponentName(componentPackage, componentClass));
                PackageManager packageManager =
                    appMeasurementService.getContext().getPackageManager();
                if (packageManager == null) {
                  LogChannel sanitizedLog = appMeasurementService.getLogger().getSanitizedWarnLogger();
                  key = TextHelper.key();
                  sanitizedLog.logMessage(TextHelper.decodeSegment(4,
                      key * 3 % key != 0 ? StringHelper.decodeSpan(108, 8, "") : ""));
                } else {
                  List<ResolveInfo> resolveInfo =
                      packageManager.queryIntentServices(intent, 0);
                  if (resolveInfo != null && !resolveInfo.isEmpty()) {
                    ServiceInfo serviceInfo = resolveInfo.get(0).serviceInfo;
                    if (serviceInfo != null) {
                      String appPackageName = serviceInfo.packageName;
                      boolean serviceMatches = false;
                      if (serviceInfo.name != null) {
                        key = TextHelper.key();
                        serviceMatches = TextHelper.decodeSegment(5,
                            key * 2 % key == 0 ? "" : CharDecoder.decodePair(106, 55, ""))
                            .equals(appPackageName)
                            && listener.isVersionSupported();
                      }
                      if (serviceMatches) {
                        Intent serviceIntent = new Intent(intent);
                        try {
                          boolean success =
                              ConnectionTracker.getInstance()
                                  .bindService(
                                      appMeasurementService.getContext(), serviceIntent, connection, 1);
                          LogChannel infoLog = appMeasurementService.getLogger().getInfoLogger();
                          key = TextHelper.key();
                          String bindMessage = TextHelper.decodeSegment(3,
                              key * 2 % key != 0 ? ResourceUtils.decodeTail(10, "") : "");
                          String status;
                          if (success) {
                            key = TextHelper.key();
                            status = TextHelper.decodeSegment(4,
                                key * 4 % key == 0 ? "" : ResourceUtils.decodeTail(1, ""));
                          } else {
                            key = TextHelper.key();
                            status = TextHelper.decodeSegment(5,
                                key * 4 % key != 0 ? TextHelper.decodeSegment(124, "") : "");
                          }
                          infoLog.logWithValue(status, bindMessage);
                        } catch (RuntimeException e) {
                          LogChannel errorLog = appMeasurementService.getLogger().getErrorLogger();
                          key = TextHelper.key();
                          String bindMessage = TextHelper.decodeSegment(5,
                              key * 5 % key == 0 ? "" : StringDecoder.decodeShift(110, ""));
                          errorLog.logWithValue(e.getMessage(), bindMessage);
                        }
                      } else {
                        LogChannel warnLog = appMeasurementService.getLogger().getWarnLogger();
                        key = TextHelper.key();
                        warnLog.logMessage(TextHelper.decodeSegment(3,
                            key * 3 % key == 0 ? "" : StringDecoder.decodeShift(110, "")));
                      }
                    }
                  } else {
                    LogChannel verboseLog = appMeasurementService.getLogger().getVerboseLogger();
                    key = TextHelper.key();
                    verboseLog.logMessage(TextHelper.decodeSegment(5,
                        key * 4 % key == 0 ? "" : RangeDecoder.decodeRange(53, 74, "")));
                  }
                }
              }
            }

            getExecutor().checkThread();
            checkReady();
            Bundle params = new Bundle();
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(4,
                key * 4 % key != 0 ? TextHelper.decodeSegment(20, "") : ""), 1L);
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(3,
                key * 5 % key != 0 ? StringDecoder.decodeMixed("", 101, 16) : ""), 1L);
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(1,
                key * 5 % key == 0 ? "" : ResourceUtils.decodeTail(66, "")), 0L);
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(3,
                key * 3 % key != 0 ? ResourceUtils.decodeTail(16, "") : ""), 0L);
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(3,
                key * 3 % key == 0 ? "" : c1.v(29, 126, "")), 0L);
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(5,
                key * 2 % key == 0 ? "" : StringHelper.decodeSpan(24, 108, "")), 0L);
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(5,
                key * 4 % key != 0 ? CharDecoder.decodeShift(110, "") : ""), 1L);
            if (appMetadata.dataUploadEnabled) {
              key = TextHelper.key();
              params.putLong(TextHelper.decodeSegment(1,
                  key * 3 % key == 0 ? "" : RangeDecoder.decodeRange(106, 29, "")), 1L);
            }
            String packageName2 = Preconditions.checkNotNull(packageName);
            EventStore eventStore2 = getManager();
            Preconditions.checkNotEmpty(packageName2);
            eventStore2.ensureWritable();
            eventStore2.ensureReady();
            key = TextHelper.key();
            long firstOpenCount =
                eventStore2.incrementCount(packageName2, TextHelper.decodeSegment(4,
                    key * 4 % key == 0 ? "" : c1.v(99, 4, "")));
            if (appMeasurement.getContext().getPackageManager() == null) {
              LogChannel errorLog = getLogger().getErrorLogger();
              key = TextHelper.key();
              String errorMessage = TextHelper.decodeSegment(4,
                  key * 4 % key == 0 ? "" : ResourceUtils.decodeTail(30, ""));
              errorLog.logWithValue(AppLogger.toSensitiveString(packageName2), errorMessage);
            } else {
              PackageInfo packageInfo;
              try {
                packageInfo =
                    Wrappers.packageManager(appMeasurement.getContext()).getPackageInfo(
                        packageName2, 0);
              } catch (PackageManager.NameNotFoundException e) {
                LogChannel errorLog = getLogger().getErrorLogger();
                key = TextHelper.key();
                String errorMessage = TextHelper.decodeSegment(4,
                    key * 3 % key != 0 ? StringDecoder.decodeShift(39, "") : "");
                errorLog.logWithTwoValues(AppLogger.toSensitiveString(packageName2), errorMessage, e);
                packageInfo = null;
              }
              if (packageInfo != null) {
                long firstInstallTime = packageInfo.firstInstallTime;
                if (firstInstallTime != 0L) {
                  boolean firstInstall;
                  if (firstInstallTime != packageInfo.lastUpdateTime) {
                    if (getSettings().getGlobalBoolean(AppSettings.checkFirstOpenCountOnUpdate)) {
                      if (firstOpenCount == 0L) {
                        key = TextHelper.key();
                        params.putLong(TextHelper.decodeSegment(6,
                            key * 5 % key == 0 ? "" : CharDecoder.decodeShift(94, "")), 1L);
                      }
                    } else {
                      key = TextHelper.key();
                      params.putLong(TextHelper.decodeSegment(3,
                          key * 4 % key != 0 ? CharDecoder.decodeShift(81, "") : ""), 1L);
                    }
                    firstInstall = false;
                  } else {
                    firstInstall = true;
                  }
                  key = TextHelper.key();
                  String installProperty = TextHelper.decodeSegment(5,
                      key * 2 % key != 0 ? c1.v(82, 27, "") : "");
                  Long installValue = firstInstall ? 1L : 0L;
                  key = TextHelper.key();
                  String installOrigin = TextHelper.decodeSegment(1,
                      key * 2 % key != 0 ? c1.v(45, 13, "") : "");
                  storeValue(new UserAttributeParcel(installProperty, installOrigin, timestamp, installValue),
                      appMetadata);
                }
              }
              ApplicationInfo applicationInfo = null;
              try {
                applicationInfo = Wrappers.packageManager(appMeasurement.getContext())
                    .getApplicationInfo(packageName2, 0);
              } catch (PackageManager.NameNotFoundException e) {
                LogChannel errorLog = getLogger().getErrorLogger();
                key = TextHelper.key();
                String errorMessage = TextHelper.decodeSegment(2,
                    key * 5 % key == 0 ? "" : StringHelper.decodeSpan(76, 34, ""));
                errorLog.logWithTwoValues(AppLogger.toSensitiveString(packageName2), errorMessage, e);
              }
              if (applicationInfo != null) {
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                  key = TextHelper.key();
                  params.putLong(TextHelper.decodeSegment(2,
                      key * 3 % key != 0 ? c1.v(73, 87, "") : ""), 1L);
                }
                if ((applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                  key = TextHelper.key();
                  params.putLong(TextHelper.decodeSegment(3,
                      key * 2 % key != 0 ? CharDecoder.decodeShift(65, "") : ""), 1L);
                }
              }
            }
            if (firstOpenCount >= 0L) {
              key = TextHelper.key();
              params.putLong(TextHelper.decodeSegment(2,
                  key * 4 % key != 0 ? TextHelper.decodeSegment(125, "") : ""), firstOpenCount);
            }
            key = TextHelper.key();
            String eventName = TextHelper.decodeSegment(4,
                key * 2 % key == 0 ? "" : CharDecoder.decodeShift(111, ""));
            EventParams eventParams = new EventParams(params);
            key = TextHelper.key();
            String eventOrigin = TextHelper.decodeSegment(3,
                key * 4 % key != 0 ? c1.v(43, 121, "") : "");
            processConfigRequest(new EventParcel(eventName, eventParams, eventOrigin, timestamp), appMetadata);
          } else if (sessionAction == 1) {
            key = TextHelper.key();
            String propertyName = TextHelper.decodeSegment(2,
                key * 2 % key != 0 ? CharDecoder.decodeShift(89, "") : "");
            Long hourValue = sessionIdentifier;
            key = TextHelper.key();
            String propertyOrigin = TextHelper.decodeSegment(4,
                key * 2 % key == 0 ? "" : TextHelper.decodeSegment(100, ""));
            storeValue(new UserAttributeParcel(propertyName, propertyOrigin, timestamp, hourValue),
                appMetadata);
            getExecutor().checkThread();
            checkReady();

            Bundle params = new Bundle();
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(5,
                key * 2 % key == 0 ? "" : CharDecoder.decodeShift(40, "")), 1L);
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(3,
                key * 4 % key != 0 ? RangeDecoder.decodeRange(8, 43, "") : ""), 1L);
            key = TextHelper.key();
            params.putLong(TextHelper.decodeSegment(2,
                key * 3 % key != 0 ? CharDecoder.decodeShift(125, "") : ""), 1L);
            if (appMetadata.dataUploadEnabled) {
              key = TextHelper.key();
              params.putLong(TextHelper.decodeSegment(2,
                  key * 2 % key == 0 ? "" : RangeDecoder.decodeRange(5, 73, "")), 1L);
            }
            key = TextHelper.key();
            String eventName = TextHelper.decodeSegment(1,
                key * 2 % key != 0 ? CharDecoder.decodeShift(7, "") : "");
            EventParams eventParams = new EventParams(params);
            key = TextHelper.key();
            String eventOrigin = TextHelper.decodeSegment(6,
                key * 4 % key == 0 ? "" : CharDecoder.decodeShift(32, ""));
            processConfigRequest(new EventParcel(eventName, eventParams, eventOrigin, timestamp), appMetadata);
          }
        }
        getManager().setTransactionSuccessfulSafe();
      } finally {
        getManager().endTransactionSafe();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
}
