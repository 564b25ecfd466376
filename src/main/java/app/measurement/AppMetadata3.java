/*
 * Gathers details about the host app when the task starts and then packs them into an AppMetadata2
 * payload on request. onStart reads the package name, installer, version name and code, label, two
 * resource strings, an optional allowed-event list named in manifest metadata, and the instant-app
 * flag, and stores them in the public fields. getAppId and getAppName call checkStarted and reject
 * null values, so onStart must have run before buildPayload, which relies on them. buildPayload
 * adds preference, consent, session and config values, and fills cachedRowId, randomString and
 * sessionId the first time they are needed. generateSessionId and fetchAppInstanceId are helpers
 * that buildPayload calls on the worker thread.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.de_2;
import com.google.android.gms.internal.measurement.pe_2;
import com.google.android.gms.internal.measurement.qe_2;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.ub_2;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import cipher.ShiftDecoder;
import codec.ByteDecoder;
import decoding.SwapDecoder;
import keys.KeyDecoder;
import mask.MaskDecoder;
import strings.StringHelper;
import text.TextDecoder;

/**
 * Lifecycle task bound to an AppMeasurementService, which it reads back through the inherited
 * delegate field.
 */
public final class AppMetadata3 extends LifecycleTask {
    /**
     * Set at the end of onStart: 1 only when a PackageManager was available and InstantApps
     * reports an instant app, otherwise 0.
     */
    public int instantApp;
    /**
     * Installer name from PackageManager. A null result is replaced by a decoded default, and a
     * match with one decoded value becomes the empty string. buildPayload requires it to be
     * non-null.
     */
    public String installerPackage;
    /**
     * Stays null unless the string array named by the metadata resource exists, is non-empty and
     * every entry passes checkName.
     */
    public List<String> allowedEvents;
    /**
     * Elapsed-realtime value fixed at construction and copied unchanged into every payload.
     */
    public final long timestamp;

    /**
     * Empty unless the service's appId counts as configured. It is overwritten by the second
     * resource lookup whenever the first lookup finds text, and it can become null there.
     */
    public String googleAppId;
    /**
     * Text of the first resource string looked up in onStart, or empty when that resource is
     * missing or blank.
     */
    public String appName;
    public String appId;
    public String versionName;
    /**
     * Integer.MIN_VALUE when package info could not be read.
     */
    public int versionCode;
    /**
     * Zero means not yet computed; onStart resets it, and buildPayload fills it from
     * signatureHash. A hash of 0 is therefore recomputed on every call.
     */
    public long cachedRowId;
    /**
     * Filled once per instance with randomHexId when buildPayload first needs it.
     */
    public String randomString;
    /**
     * Current session identifier; null until generateSessionId runs, and null again if consent is
     * missing at that time.
     */
    public String sessionId;
    /**
     * Wall-clock time of the last generateSessionId call. 0 means never, which skips the age check
     * in buildPayload.
     */
    public long sessionIdTimestamp = 0L;
    /**
     * While non-null, stops buildPayload from replacing an expired sessionId.
     */
    public String dynamicSessionId = null;

    /**
     * The elapsed-realtime argument becomes the timestamp reported in each payload.
     */
    public AppMetadata3(AppMeasurementService appMeasurementService, long elapsedRealtime) {
        super(appMeasurementService);
        timestamp = elapsedRealtime;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Returns an ID by reflection only when booleanSettingG is off. It loads a class by a decoded
     * name through the context's class loader, calls a static method taking a Context to get an
     * instance, then calls a no-argument method on that instance and casts its result to String.
     * Every failure path returns null. A missing class or a null instance returns null silently,
     * while the other failures are logged first.
     */
    public final String fetchAppInstanceId() {
        ((pe_2) qe_2.b.s()).s();
        String message;
        LogHelper logHelper;
        if (!getOptions().resolveBoolean(null, AppSettings.booleanSettingG)) {
            Class cls;
            try {
                ClassLoader classLoader = getContext().getClassLoader();
                int seed = TextDecoder.seed();
                cls = classLoader.loadClass(TextDecoder.decode(4,
                        seed * 2 % seed != 0 ? SwapDecoder.decode(123, "") : ""));
            } catch (ClassNotFoundException e) {
                return null;
            }
            if (cls == null) {
                return null;
            }
            Object instance;
            try {
                int seed = TextDecoder.seed();
                instance = cls.getDeclaredMethod(TextDecoder.decode(5,
                        seed * 4 % seed == 0 ? "" : TextDecoder.decode(33, "")),
                        Context.class).invoke(null, getContext());
            } catch (Exception e) {
                AppLogger logger = getLogger();
                int seed = TextDecoder.seed();
                message = TextDecoder.decode(3,
                        seed * 4 % seed == 0 ? "" : StringHelper.decode(38, 100, ""));
                logHelper = logger.sanitizedWarnLogger;
                logHelper.logMessage(message);
                return null;
            }
            // The static method may return null, and invoking the second method on null would then
            // fail.
            if (instance == null) {
                return null;
            }
            try {
                int seed = TextDecoder.seed();
                return (String) cls.getDeclaredMethod(TextDecoder.decode(5,
                        seed * 3 % seed != 0 ? ShiftDecoder.decode(120, "") : "")).invoke(instance);
            } catch (Exception e) {
                AppLogger logger = getLogger();
                int seed = TextDecoder.seed();
                message = TextDecoder.decode(3,
                        seed * 2 % seed != 0 ? StringHelper.decode(108, 42, "") : "");
                logHelper = logger.sensitiveWarnLogger;
            }
        } else {
            AppLogger logger = getLogger();
            int seed = TextDecoder.seed();
            message = TextDecoder.decode(5, seed * 4 % seed != 0 ? KeyDecoder.decode(51, 84, "") : "");
            logHelper = logger.verboseLogger;
        }
        // Shared by two paths: the setting-enabled branch (verbose log) and a failed second
        // invocation (sensitive warning).
        logHelper.logMessage(message);
        return null;
    }

    @Override
    public final void onStart() {
        int u = c1.u();
        String installerPackageName = c1.v(10, 5,
                u * 4 % u != 0 ? ShiftDecoder.decode(103, "") : "");
        int u1 = c1.u();
        String appVersion = c1.v(121, 1,
                u1 * 2 % u1 == 0 ? "" : StringHelper.decode(36, 109, ""));
        int u2 = c1.u();
        String appLabel = c1.v(6, 4,
                u2 * 5 % u2 != 0 ? StringHelper.decode(12, 81, "") : "");
        String packageName = getContext().getPackageName();
        PackageManager packageManager = getContext().getPackageManager();
        int packageVersionCode;
        // Without a PackageManager the defaults stay, an error naming the package is logged, and
        // the version code becomes Integer.MIN_VALUE.
        if (packageManager == null) {
            AppLogger logger = getLogger();
            int u3 = c1.u();
            String message = c1.v(88, 3,
                    u3 * 3 % u3 == 0
                            ? ""
                            : TextDecoder.decode(105, ""));
            NamedValue sensitiveString = AppLogger.toSensitiveString(packageName);
            logger.errorLogger.logWithValue(sensitiveString, message);
            packageVersionCode = Integer.MIN_VALUE;
        } else {
            try {
                // PackageManager throws IllegalArgumentException for a package it does not know.
                // The error is logged and the default installer is kept.
                installerPackageName = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                AppLogger logger = getLogger();
                int u3 = c1.u();
                String message = c1.v(43, 5,
                        u3 * 2 % u3 != 0 ? StringHelper.decode(44, 63, "") : "");
                logger.errorLogger.logWithValue(AppLogger.toSensitiveString(packageName), message);
            }
            if (installerPackageName == null) {
                int u3 = c1.u();
                installerPackageName = c1.v(75, 4,
                        u3 * 4 % u3 == 0 ? "" : ByteDecoder.decode(48, ""));
            } else {
                int u3 = c1.u();
                if (c1.v(31, 5,
                        u3 * 3 % u3 == 0 ? "" : ByteDecoder.decode(26, "")).equals(installerPackageName)) {
                    // One specific decoded installer value is stored as the empty string rather
                    // than its name.
                    installerPackageName = "";
                }
            }
            try {
                // Flags of 0 request only the basic PackageInfo fields, which covers the
                // versionName, versionCode and applicationInfo read here.
                PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // A blank label keeps the decoded default.
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    }
                    appVersion = packageInfo.versionName;
                    // Uses the int versionCode field, so only the low 32 bits of a long version
                    // code are kept.
                    packageVersionCode = packageInfo.versionCode;
                } else {
                    packageVersionCode = Integer.MIN_VALUE;
                }
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger logger = getLogger();
                int u3 = c1.u();
                String message = c1.v(19, 5,
                        u3 * 2 % u3 == 0 ? "" : TextDecoder.decode(124, ""));
                logger.errorLogger.logWithTwoValues(AppLogger.toSensitiveString(packageName), message, appLabel);
                packageVersionCode = Integer.MIN_VALUE;
            }
        }
        appId = packageName;
        installerPackage = installerPackageName;
        versionName = appVersion;
        versionCode = packageVersionCode;
        // Reset so that buildPayload recomputes the signature hash after each start.
        cachedRowId = 0L;
        AppMeasurementService service = (AppMeasurementService) this.delegate;
        boolean appIdConfigured = false;
        // Counts as configured only when service.appId is non-empty and service.appInstanceId
        // equals a decoded constant.
        if (!TextUtils.isEmpty(service.appId)) {
            int u3 = c1.u();
            appIdConfigured = c1.v(26, 3,
                    u3 * 4 % u3 != 0 ? KeyDecoder.decode(50, 47, "") : "").equals(service.appInstanceId);
        }
        int measurementStatus = service.getMeasurementStatus();
        // The switch only chooses a log level and message for the measurement status. Status 0
        // alone also sets measurementEnabled below. Any value outside 0–8 logs both an info line
        // and a sanitized error.
        switch (measurementStatus) {
            case 0: {
                LogHelper logHelper = getLogger().verboseLogger;
                int u3 = c1.u();
                String message = c1.v(51, 4,
                        u3 * 4 % u3 != 0 ? StringHelper.decode(122, 104, "") : "");
                logHelper.logMessage(message);
                break;
            }
            case 1: {
                LogHelper logHelper = getLogger().infoLogger;
                int u3 = c1.u();
                String message = c1.v(41, 4,
                        u3 * 3 % u3 == 0 ? "" : TextDecoder.decode(118, ""));
                logHelper.logMessage(message);
                break;
            }
            case 2: {
                LogHelper logHelper = getLogger().verboseLogger;
                int u3 = c1.u();
                String message = c1.v(74, 2,
                        u3 * 3 % u3 == 0 ? "" : c1.v(106, 25, ""));
                logHelper.logMessage(message);
                break;
            }
            case 3: {
                LogHelper logHelper = getLogger().infoLogger;
                int u3 = c1.u();
                String message = c1.v(40, 4,
                        u3 * 4 % u3 == 0 ? "" : SwapDecoder.decodeRange("", 18, 23));
                logHelper.logMessage(message);
                break;
            }
            case 4: {
                LogHelper logHelper = getLogger().infoLogger;
                int u3 = c1.u();
                String message = c1.v(58, 3,
                        u3 * 4 % u3 != 0 ? SwapDecoder.decode(69, "") : "");
                logHelper.logMessage(message);
                break;
            }
            case 5: {
                LogHelper logHelper = getLogger().verboseLogger;
                int u3 = c1.u();
                String message = c1.v(73, 4,
                        u3 * 5 % u3 == 0 ? "" : SwapDecoder.decodeRange("", 6, 48));
                logHelper.logMessage(message);
                break;
            }
            case 6: {
                LogHelper logHelper = getLogger().sensitiveWarnLogger;
                int u3 = c1.u();
                String message = c1.v(33, 6,
                        u3 * 4 % u3 != 0 ? SwapDecoder.decode(89, "") : "");
                logHelper.logMessage(message);
                break;
            }
            case 7: {
                LogHelper logHelper = getLogger().infoLogger;
                int u3 = c1.u();
                String message = c1.v(10, 4,
                        u3 * 3 % u3 != 0 ? MaskDecoder.decode(4, 78, "") : "");
                logHelper.logMessage(message);
                break;
            }
            case 8: {
                AppLogger logger = getLogger();
                int u3 = c1.u();
                String message = c1.v(11, 5,
                        u3 * 3 % u3 != 0 ? ShiftDecoder.decode(5, "") : "");
                logger.infoLogger.logMessage(message);
                break;
            }
            default: {
                AppLogger logger = getLogger();
                int u3 = c1.u();
                String message = c1.v(102, 5,
                        u3 * 3 % u3 == 0 ? "" : MaskDecoder.decode(66, 41, ""));
                logger.infoLogger.logMessage(message);
                AppLogger errorLogger = getLogger();
                int u4 = c1.u();
                String errorMessage = c1.v(15, 2,
                        u4 * 5 % u4 != 0 ? SwapDecoder.decodeRange("", 32, 22) : "");
                errorLogger.sanitizedErrorLogger.logMessage(errorMessage);
                break;
            }
        }
        boolean measurementEnabled = measurementStatus == 0;
        this.appName = "";
        googleAppId = "";
        // Start googleAppId from the service's appId only when configured; the resource lookups
        // below may still override it.
        if (appIdConfigured) {
            googleAppId = service.appId;
        }
        // An IllegalStateException from any step in this block is logged below. Fields assigned
        // before it was thrown keep those values, and allowedEvents processing still runs.
        try {
            Context context = getContext();
            String configuredPackage = service.packageName;
            int u3 = c1.u();
            String resourceName = c1.v(34, 5,
                    u3 * 3 % u3 != 0 ? MaskDecoder.decode(33, 32, "") : "");
            Preconditions.checkNotNull(context);
            Resources resources = context.getResources();
            // Resources are looked up in the service's packageName when it is set, otherwise in
            // the package resolved from the context.
            String resourcePackage = TextUtils.isEmpty(configuredPackage)
                    ? PackageNameResolver.resolvePackageName(context)
                    : configuredPackage;
            int seed = StringHelper.seed();
            int identifier = resources.getIdentifier(resourceName, StringHelper.decode(2, 17,
                    seed * 4 % seed == 0 ? "" : TextDecoder.decode(82, "")),
                    resourcePackage);
            String resourceValue;
            // getIdentifier returns 0 for an unknown name, and getString may still throw
            // NotFoundException. Both cases give a null value.
            if (identifier != 0) {
                try {
                    resourceValue = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    resourceValue = null;
                }
            } else {
                resourceValue = null;
            }
            this.appName = !TextUtils.isEmpty(resourceValue) ? resourceValue : "";
            // The second resource is read only when the first had text. Its result, including null
            // when it is missing, replaces googleAppId and with it any value taken from
            // service.appId.
            if (!TextUtils.isEmpty(resourceValue)) {
                Context secondContext = getContext();
                String secondConfiguredPackage = service.packageName;
                Preconditions.checkNotNull(secondContext);
                Resources secondResources = secondContext.getResources();
                String secondResourcePackage = TextUtils.isEmpty(secondConfiguredPackage)
                        ? PackageNameResolver.resolvePackageName(secondContext)
                        : secondConfiguredPackage;
                int u4 = c1.u();
                String secondResourceName = c1.v(83, 2,
                        u4 * 5 % u4 == 0 ? "" : KeyDecoder.decode(68, 67, ""));
                int secondSeed = StringHelper.seed();
                int secondIdentifier = secondResources.getIdentifier(secondResourceName, StringHelper.decode(2, 17,
                        secondSeed * 4 % secondSeed != 0 ? TextDecoder.decode(82, "") : ""),
                        secondResourcePackage);
                String secondValue;
                if (secondIdentifier != 0) {
                    try {
                        secondValue = secondResources.getString(secondIdentifier);
                    } catch (Resources.NotFoundException e) {
                        secondValue = null;
                    }
                } else {
                    secondValue = null;
                }
                googleAppId = secondValue;
            }
            // When status is 0, logs appId together with appName, or with googleAppId when appName
            // is empty.
            if (measurementEnabled) {
                LogHelper logHelper = getLogger().verboseLogger;
                int u4 = c1.u();
                String message = c1.v(49, 2,
                        u4 * 5 % u4 != 0 ? c1.v(84, 117, "") : "");
                logHelper.logWithTwoValues(this.appId, message, TextUtils.isEmpty(this.appName) ? this.googleAppId : this.appName);
            }
        } catch (IllegalStateException e) {
            AppLogger logger = getLogger();
            int u3 = c1.u();
            String message = c1.v(125, 4,
                    u3 * 2 % u3 != 0 ? c1.v(26, 58, "") : "");
            logger.errorLogger.logWithTwoValues(AppLogger.toSensitiveString(packageName), message, e);
        }
        // Cleared first so a previous start's list never survives a failed lookup.
        allowedEvents = null;
        AppConfig config = getOptions();
        int u3 = c1.u();
        String metaDataKey = c1.v(92, 3,
                u3 * 2 % u3 != 0 ? c1.v(11, 68, "") : "");
        // Throws IllegalArgumentException if the decoded metadata key is empty.
        Preconditions.checkNotEmpty(metaDataKey);
        BaseBundle bundle = config.getAppMetaData();
        Integer resourceId;
        if (bundle == null) {
            AppLogger logger = config.getLogger();
            int u4 = c1.u();
            String message = c1.v(48, 2,
                    u4 * 5 % u4 == 0 ? "" : SwapDecoder.decodeRange("", 12, 36));
            logger.errorLogger.logMessage(message);
            resourceId = null;
        } else if (bundle.containsKey(metaDataKey)) {
            // BaseBundle.getInt yields 0 when the value is not an int. Resource ID 0 then makes
            // getStringArray throw NotFoundException, which is handled below.
            resourceId = bundle.getInt(metaDataKey);
        } else {
            resourceId = null;
        }
        List<String> eventList = null;
        if (resourceId != null) {
            try {
                String[] stringArray = config.getContext().getResources().getStringArray(resourceId.intValue());
                // Arrays.asList gives a fixed-size list backed by the array, so later code cannot
                // add or remove entries.
                eventList = stringArray != null ? Arrays.asList(stringArray) : null;
            } catch (Resources.NotFoundException e) {
                AppLogger logger = config.getLogger();
                int u4 = c1.u();
                String message = c1.v(19, 4,
                        u4 * 3 % u4 != 0 ? SwapDecoder.decode(34, "") : "");
                logger.errorLogger.logWithValue(e, message);
                eventList = null;
            }
        }
        // the list is kept only when it is absent or every entry is a valid event name
        boolean keepList = true;
        // Example: ["a", "b"] where "b" fails checkName sets keepList to false, so allowedEvents
        // stays null. An empty array logs a warning and also leaves null. An absent list keeps
        // keepList true but stores null anyway.
        if (eventList != null) {
            if (!eventList.isEmpty()) {
                for (String eventName : eventList) {
                    MeasurementUtils utils = getMeasurementUtils();
                    int u4 = c1.u();
                    String validationKey = c1.v(69, 3,
                            u4 * 4 % u4 != 0 ? c1.v(67, 112, "") : "");
                    if (!utils.checkName(validationKey, eventName)) {
                        keepList = false;
                        break;
                    }
                }
            } else {
                AppLogger logger = getLogger();
                int u4 = c1.u();
                String message = c1.v(18, 5,
                        u4 * 2 % u4 != 0 ? ShiftDecoder.decode(117, "") : "");
                logger.sensitiveWarnLogger.logMessage(message);
                keepList = false;
            }
        }
        if (keepList) {
            allowedEvents = eventList;
        }
        // Instant-app status is only queried when a PackageManager was available.
        instantApp = packageManager != null ? InstantApps.isInstantApp(getContext()) ? 1 : 0 : 0;
    }

    public final String getAppId() {
        // checkStarted ensures onStart has populated appId before it is returned.
        checkStarted();
        Preconditions.checkNotNull(appId);
        return appId;
    }

    /**
     * Creates a session ID only when the stored consent grants type SECOND. Otherwise it logs at
     * debug level and stores null. The timestamp is updated in both cases, so a denied attempt
     * still counts as the latest generation time. buildPayload nevertheless retries whenever
     * sessionId is null.
     */
    public final void generateSessionId() {
        verifyWorkerThread();
        String generatedId;
        if (!getAppPreferences().getStoredConsent().isGranted(ConsentSettings.Type2.SECOND)) {
            AppLogger logger = getLogger();
            int seed = TextDecoder.secondarySeed();
            String message = TextDecoder.decodeSecondary(2, 92,
                    seed * 2 % seed != 0 ? ByteDecoder.decode(23, "") : "");
            logger.debugLogger.logMessage(message);
            generatedId = null;
        } else {
            // 16 random bytes give 128 bits. BigInteger(1, bytes) reads them as non-negative, so
            // the formatted value ranges from 0 to 2^128−1, and Locale.US fixes the digit
            // formatting.
            byte[] randomBytes = new byte[16];
            getMeasurementUtils().secureRandom().nextBytes(randomBytes);
            Locale locale = Locale.US;
            int seed = TextDecoder.secondarySeed();
            generatedId = String.format(locale, TextDecoder.decodeSecondary(2, 7,
                    seed * 4 % seed == 0 ? "" : MaskDecoder.decode(102, 124, "")),
                    new BigInteger(1, randomBytes));
        }
        LogHelper logHelper = getLogger().debugLogger;
        int seed = TextDecoder.secondarySeed();
        String format = TextDecoder.decodeSecondary(2, 110,
                seed * 3 % seed == 0 ? "" : c1.v(5, 96, ""));
        Object[] formatArgs = new Object[1];
        // The log line reports only which of two labels applies, by whether an ID exists, never
        // the ID itself.
        if (generatedId == null) {
            int labelSeed = TextDecoder.secondarySeed();
            formatArgs[0] = TextDecoder.decodeSecondary(4, 16,
                    labelSeed * 4 % labelSeed == 0 ? "" : c1.v(18, 58, ""));
        } else {
            int labelSeed = TextDecoder.secondarySeed();
            formatArgs[0] = TextDecoder.decodeSecondary(5, 15,
                    labelSeed * 3 % labelSeed == 0 ? "" : SwapDecoder.decode(37, ""));
        }
        // This format call uses the default locale, unlike the ID formatting above.
        logHelper.logMessage(String.format(format, formatArgs));
        sessionId = generatedId;
        sessionIdTimestamp = getClock().currentTimeMillis();
    }

    public final String getAppName() {
        // Must run on the worker thread after onStart, because appName is written in onStart and
        // must be non-null here.
        verifyWorkerThread();
        checkStarted();
        Preconditions.checkNotNull(appName);
        return appName;
    }

    /**
     * Builds the payload, passing str through unchanged. The limit defaults to 100 and the source
     * to empty. When booleanSettingN is on, they come from the stored consent's source and the
     * stored session's sourceLabel.
     */
    public final AppMetadata2 buildPayload(String str) {
        verifyWorkerThread();
        int limit = 100;
        String source = "";
        ConsentSettings storedConsent = getAppPreferences().getStoredConsent();
        ub_2.a();
        if (getOptions().resolveBoolean(null, AppSettings.booleanSettingN)) {
            source = getAppPreferences().getStoredSession().sourceLabel;
            limit = storedConsent.source;
        }
        String appId = getAppId();
        String appName = getAppName();
        checkStarted();
        String version = versionName;
        checkStarted();
        long code = versionCode;
        checkStarted();
        Preconditions.checkNotNull(installerPackage);
        String installer = installerPackage;
        checkStarted();
        verifyWorkerThread();
        // Computed once per start. The service's helper is checked with requireComponent before
        // the signature hash is requested.
        if (cachedRowId == 0L) {
            MeasurementUtils utils = ((AppMeasurementService) this.delegate).helper;
            AppMeasurementService.requireComponent(utils);
            cachedRowId = utils.signatureHash(getContext(), getContext().getPackageName());
        }
        long rowId = cachedRowId;
        boolean isEnabled = ((AppMeasurementService) this.delegate).isEnabledFlag();
        // isReady is simply the negation of the preferences' initialized flag.
        boolean isReady = !getAppPreferences().initialized;
        verifyWorkerThread();
        // The reflective ID lookup runs only when the service's enabled flag is set; otherwise
        // null is sent.
        String appInstanceId = !((AppMeasurementService) this.delegate).isEnabledFlag() ? null : fetchAppInstanceId();
        AppMeasurementService service = (AppMeasurementService) this.delegate;
        AppPreferences servicePreferences = service.eventStore;
        AppMeasurementService.requireComponent(servicePreferences);
        long lastSeen = servicePreferences.lastSeen.get();
        long startTime = service.startTime;
        // Uses the earlier of start time and last-seen time, ignoring last-seen while it is 0.
        // Example: lastSeen 0 gives startTime, while lastSeen 1000 with startTime 1500 gives 1000.
        long firstOpenTime = lastSeen == 0L ? startTime : Math.min(startTime, lastSeen);
        checkStarted();
        int instantAppValue = instantApp;
        boolean booleanDefaultFalse = getOptions().getBooleanDefaultTrue();
        AppPreferences prefs = getAppPreferences();
        prefs.verifyWorkerThread();
        SharedPreferences preferences = prefs.getPreferences();
        int keySeed = KeyDecoder.seed();
        // Read straight from SharedPreferences, defaulting to false when the key is absent.
        boolean storedFlag = preferences.getBoolean(KeyDecoder.decode(5, 36,
                keySeed * 2 % keySeed == 0 ? "" : ByteDecoder.decode(54, "")),
                false);
        checkStarted();
        String googleAppIdValue = googleAppId;
        AppConfig appConfig = getOptions();
        int bundleSeed = KeyDecoder.seed();
        Boolean bundleBoolean = appConfig.getBundleBoolean(KeyDecoder.decode(3, 99,
                bundleSeed * 2 % bundleSeed != 0 ? ShiftDecoder.decode(85, "") : ""));
        // Inverts the bundle value and keeps null when absent. Example: true becomes false, and a
        // missing key stays null.
        Boolean valueOf = bundleBoolean != null ? Boolean.valueOf(!bundleBoolean.booleanValue()) : null;
        long startTimestamp = timestamp;
        List<String> events = allowedEvents;
        String consentValue = storedConsent.serialize();
        if (randomString == null) {
            randomString = getMeasurementUtils().randomHexId();
        }
        String randomValue = randomString;
        de_2.a();
        String sessionValue;
        // With the setting on, an existing sessionId is replaced once it is more than 86,400,000
        // ms (24 hours) old, unless dynamicSessionId is set. A missing sessionId is always
        // generated. Example: an ID generated at time t is replaced on a call at t + 86,400,001.
        if (getOptions().resolveBoolean(null, AppSettings.booleanSettingDefaultTrueG)) {
            verifyWorkerThread();
            if (sessionIdTimestamp != 0L) {
                long elapsed = getClock().currentTimeMillis() - sessionIdTimestamp;
                if (sessionId != null && elapsed > 86400000L && dynamicSessionId == null) {
                    generateSessionId();
                }
            }
            if (sessionId == null) {
                generateSessionId();
            }
            sessionValue = sessionId;
        } else {
            sessionValue = null;
        }
        AppConfig appConfig2 = getOptions();
        int secondBundleSeed = KeyDecoder.seed();
        Boolean bundleBoolean2 = appConfig2.getBundleBoolean(KeyDecoder.decode(5, 9,
                secondBundleSeed * 5 % secondBundleSeed == 0 ? "" : c1.v(90, 46, "")));
        // A missing bundle entry counts as false.
        boolean bundleFlag = bundleBoolean2 != null && bundleBoolean2.booleanValue();
        long targetSdkVersion = getMeasurementUtils().targetSdkOf(getAppId());
        rd_2.a();
        AppConfig extensionConfig = getOptions();
        FlagValue<Boolean> extensionSetting = AppSettings.booleanSettingDefaultFalseC;
        int sdkExtensionVersion;
        // The same setting gates both sdkExtensionVersion and trackingFlags. When it is off, both
        // are sent as 0.
        if (extensionConfig.resolveBoolean(null, extensionSetting)) {
            getMeasurementUtils();
            sdkExtensionVersion = MeasurementUtils.extensionVersion();
        } else {
            sdkExtensionVersion = 0;
        }
        rd_2.a();
        long trackingFlags = getOptions().resolveBoolean(null, extensionSetting) ? getMeasurementUtils().availabilityFlags() : 0L;
        // Arguments must follow AppMetadata2's constructor order. The literal 81010L is passed as
        // a fixed value.
        return new AppMetadata2(appId, appName, version, code, installer, 81010L, rowId, str, isEnabled, isReady, appInstanceId, firstOpenTime, instantAppValue, booleanDefaultFalse, storedFlag, googleAppIdValue, valueOf, startTimestamp, events, consentValue, randomValue, sessionValue, bundleFlag, targetSdkVersion, limit, source,
                sdkExtensionVersion, trackingFlags);
    }

}
