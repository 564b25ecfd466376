/*
 * Entry points of a measurement service: most calls first check the caller's package with
 * verifyCaller, either directly or through verifyApp, and then pass the work to the context's
 * executor. Calls that return nothing go through runOnWorker, which runs the task inline when
 * already on the worker thread and queues it otherwise. Queries submit a callable and block on its
 * FutureTask; on interruption or failure they log the package and return an empty list, null or a
 * default parcel. The trustedCaller and trustedPackage fields are filled by the first checks on an
 * instance and then decide every later check. bundleEvent times an urgent callable and returns its
 * bytes, while processWithRules may pass an event through a per-app rules engine before handing it
 * to dispatchEvent.
 */
package app.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.UidVerifier;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.x0_2;

import app.base.StringCodec;
import app.common.CipherText;
import app.core.StringTable;
import app.exec.AppRunnable;
import app.shared.KeyedStrings;
import app.support.StringMask;
import app.text.TextDecoder;
import app.naming.NameMapper;
import app.work.BundleEventCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Every public operation reads its logger, clock, executor and settings from the single
 * EventProcessor held in context.
 */
public final class MeasurementService extends MeasurementServiceStub {
    /**
     * Assigned once in the constructor and never replaced, so every task built with this service
     * shares the same processor.
     */
    public final EventProcessor context;
    /**
     * Stays null until the first verifyCaller call with allowGoogle set; that call's answer is
     * then reused by every later one.
     */
    public Boolean trustedCaller;
    /**
     * Bound to the first package name whose owner is the calling uid; after that, every verified
     * call must name exactly this package.
     */
    public String trustedPackage;

    @Override
    public final byte[] bundleEvent(EventParcel event, String packageName) {
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotNull(event);
        verifyCaller(packageName, true);
        EventProcessor context = this.context;
        AppLogger logger = context.getLogger();
        int key = StringTable.key();
        String message = StringTable.decode(3, 38, key * 2 % key == 0 ? "" : StringCodec.transform("", 1, 21));
        AppMeasurementService host = context.appMeasurement;
        EventBundleLogger formatter = host.appStore;
        String eventName = event.name;
        String formattedName = formatter.formatEventName(eventName);
        logger.verboseLogger.logWithValue(formattedName, message);
        // Milliseconds come from nanoTime using integer division, so 5,300,000 ns becomes 5 ms;
        // the difference with endMillis gives the time spent waiting for the task.
        long startMillis = context.getClock().nanoTime() / 1000000L;
        // The callable runs on the executor, and task.get() blocks this binder thread until it
        // either finishes or throws.
        FutureTask task = context.getExecutor().submitUrgentCallable(new BundleEventCallable(this, event, packageName));
        try {
            byte[] bytes = (byte[]) task.get();
            // A null result is logged with the masked package and turned into a zero-length array,
            // so a completed task never returns null to the caller.
            if (bytes == null) {
                LogHelper error = context.getLogger().errorLogger;
                int nullKey = StringTable.key();
                String nullMessage = StringTable.decode(5, 60,
                        nullKey * 5 % nullKey == 0 ? "" : TextDecoder.decode(122, 89, ""));
                error.logWithValue(AppLogger.toSensitiveString(packageName), nullMessage);
                bytes = new byte[0];
            }
            long endMillis = context.getClock().nanoTime() / 1000000L;
            LogHelper trace = context.getLogger().verboseLogger;
            int doneKey = StringTable.key();
            // The trace line records the formatted event name, the number of bytes produced and
            // the elapsed milliseconds.
            trace.logWithThreeValues(StringTable.decode(5, 6,
                    doneKey * 3 % doneKey != 0 ? StringCodec.transform("", 37, 29)
                    : ""), host.appStore.formatEventName(eventName), bytes.length, endMillis - startMillis);
            return bytes;
        } catch (InterruptedException | ExecutionException e) {
            AppLogger errorLogger = context.getLogger();
            int errorKey = StringTable.key();
            String errorMessage = StringTable.decode(6, 104,
                    errorKey * 4 % errorKey != 0
                    ? c1.v(125, 107, "")
                    : "");
            NamedValue safePackage = AppLogger.toSensitiveString(packageName);
            String name = host.appStore.formatEventName(eventName);
            errorLogger.errorLogger.logWithThreeValues(errorMessage, safePackage, name, e);
            return null;
        }
    }

    // Accepts the call only from the given package's uid, or from Google when allowGoogle is set.
    public final void verifyCaller(String packageName, boolean allowGoogle) {
        // An empty package name is rejected, with a log line and a SecurityException, before any
        // uid or signature check runs.
        boolean empty = TextUtils.isEmpty(packageName);
        EventProcessor context = this.context;
        if (empty) {
            AppLogger logger = context.getLogger();
            int key = StringTable.key();
            String message = StringTable.decode(5, 92,
                    key * 5 % key != 0 ? TextDecoder.decode(24, 106, "")
                    : "");
            logger.errorLogger.logMessage(message);
            int exceptionKey;
            throw new SecurityException(StringTable.decode(4, 75,
                    (exceptionKey = StringTable.key()) * 2 % exceptionKey == 0 ? ""
                    : StringCodec.decode(2, "")));
        }
        try {
            if (allowGoogle) {
                // The Google check runs against the calling uid of the first allowGoogle call
                // only, and its Boolean result is cached in trustedCaller.
                if (trustedCaller == null) {
                    int key = StringTable.key();
                    // The check is true if the bound trustedPackage equals a fixed decoded name,
                    // if the calling uid is Google Play services, or if it is Google-signed. The
                    // || operators skip the remaining checks once one of them succeeds.
                    trustedCaller = StringTable.decode(4, 103, key * 5 % key != 0 ? CipherText.decode(31, "") : "")
                            .equals(this.trustedPackage) || UidVerifier.isGooglePlayServicesUid(context.appMeasurement.context, Binder.getCallingUid())
                            || GoogleSignatureVerifier.getInstance(context.appMeasurement.context).isUidGoogleSigned(Binder.getCallingUid());
                }
                // A cached true returns at once, skipping the package binding below; a cached
                // false falls through to the ordinary package check.
                if (trustedCaller) {
                    return;
                }
            }
            // Binding happens only while trustedPackage is unset and only when the calling uid
            // owns packageName, so the first genuine caller fixes the package.
            if (this.trustedPackage == null && GooglePlayServicesUtilLight.uidHasPackageName(context.appMeasurement.context, Binder.getCallingUid(), packageName)) {
                this.trustedPackage = packageName;
            }
            // If nothing was bound, equals(null) is false and the call throws. For example, once
            // "com.a" is bound, a later call naming "com.b" throws even when it comes from com.b's
            // uid.
            if (!packageName.equals(this.trustedPackage)) {
                int key;
                throw new SecurityException(String.format(StringTable.decode(5, 1,
                        (key = StringTable.key()) * 5 % key != 0
                        ? TextDecoder.decode(26, 88, "")
                        : ""), packageName));
            }
            return;
        } catch (SecurityException e) {
            AppLogger logger = context.getLogger();
            int key = StringTable.key();
            String message = StringTable.decode(5, 20,
                    key * 4 % key == 0 ? ""
                    : CipherText.decode(27, ""));
            NamedValue safePackage = AppLogger.toSensitiveString(packageName);
            logger.errorLogger.logWithValue(safePackage, message);
            throw e;
        }
    }

    // Returns a copy under another name when the event and one of its parameters match the checked values.
    public final EventParcel normalizeEvent(EventParcel event) {
        // The key from c1.u() only chooses which literal goes into the decode calls; the match
        // itself is decided by the string comparisons.
        int key = c1.u();
        int matches;
        // The first condition is that the event name equals a fixed decoded name; any other name
        // leaves matches at 0.
        if (c1.v(71, 5,
                key * 5 % key != 0 ? StringTable.decode(76, 41, "") : "").equals(event.name)) {
            EventParams params = event.params;
            // The parameters must be present and non-empty, and one named string value is read
            // from them for the comparisons below.
            if (params != null && params.bundle.size() != 0) {
                int valueKey = c1.u();
                String value = params.getStringValue(c1.v(30, 4,
                        valueKey * 3 % valueKey != 0
                        ? StringMask.decode(26, "") : ""));
                int firstKey = c1.u();
                // matches becomes 1 when the value equals either of two fixed decoded strings; it
                // stays 0 when the value is absent or equals neither.
                if (!c1.v(95, 2,
                        firstKey * 2 % firstKey == 0 ? ""
                        : KeyedStrings.decode(73, 38, ""))
                        .equals(value)) {
                    int secondKey = c1.u();
                    if (!c1.v(87, 2,
                            secondKey * 4 % secondKey == 0 ? "" : KeyedStrings.decode(75, 2, "")).equals(value)) {
                        matches = 0;
                    } else {
                        matches = 1;
                    }
                } else {
                    matches = 1;
                }
            } else {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        // A match logs the whole event at info level and builds a new parcel under a fixed decoded
        // name that keeps the same params, origin and timestamp. Without a match the original
        // object is returned unchanged.
        if (matches != 0) {
            AppLogger logger = context.getLogger();
            int messageKey = c1.u();
            String message = c1.v(125, 2,
                    messageKey * 3 % messageKey == 0 ? ""
                    : StringTable.decode(88, 67, ""));
            String eventText = event.toString();
            logger.infoLogger.logWithValue(eventText, message);
            int nameKey;
            EventParcel renamed;
            renamed = new EventParcel(c1.v(114, 5,
                    (nameKey = c1.u()) * 3 % nameKey == 0 ? ""
                    : c1.v(14, 60,
                    "")),
                    event.params, event.origin, event.timestamp);
            return renamed;
        }
        return event;
    }

    // Runs the app's event rules, if any, before dispatching the event and any extra events they produce.
    public final void processWithRules(EventParcel event, AppMetadata2 app) {
        String eventName = event.name;
        EventProcessor context = this.context;
        AppConfigStore configStore = context.settings;
        BundleEncoder converter = context.backoffPolicy;
        // If the app has no valid configuration, the rules engine is skipped and the event is
        // dispatched unchanged.
        EventProcessor.requireValid(configStore);
        if (!configStore.hasValidConfig(app.packageName)) {
            dispatchEvent(event, app);
            return;
        }
        AppLogger logger = context.getLogger();
        int key = StringCodec.key();
        String message = StringCodec.decode(5,
                key * 2 % key != 0 ? StringCodec.decode(80, "") : "");
        LogHelper debug = logger.debugLogger;
        String packageName = app.packageName;
        debug.logWithValue(packageName, message);
        AppConfigStore store = context.settings;
        EventProcessor.requireValid(store);
        a0_2 engine;
        // The engine is looked up in the settings' configCache by package name; an empty package
        // name always yields no engine.
        if (TextUtils.isEmpty(packageName)) {
            engine = null;
        } else {
            engine = (a0_2) store.configCache.get(packageName);
        }
        // With no cached engine the event is only logged, and it is still dispatched once by the
        // final dispatchEvent call.
        if (engine == null) {
            AppLogger missingLogger = context.getLogger();
            int missingKey = StringCodec.key();
            String missingMessage = StringCodec.decode(3, missingKey * 3 % missingKey == 0 ? "" : StringMask.decode(29, ""));
            missingLogger.debugLogger.logWithValue(packageName, missingMessage);
        } else {
            boolean passed;
            try {
                EventProcessor.requireValid(converter);
                // The parameters are copied into a HashMap. The event name is passed through
                // NameMapper using the two string tables, and the original name is kept when no
                // mapping is found.
                HashMap params = BundleEncoder.toMap(event.params.copyBundle(), true);
                String mapped = NameMapper.map(StringTable2.primaryStrings, eventName, StringTable2.secondaryStrings);
                String name = mapped == null ? eventName : mapped;
                // passed holds engine.b's result; an x0_2 thrown by the engine is logged with the
                // app id and event name and counts as false.
                passed = engine.b(new e_2(name, event.timestamp, params));
            } catch (x0_2 e) {
                AppLogger errorLogger = context.getLogger();
                int errorKey = StringCodec.key();
                String errorMessage = StringCodec.decode(2,
                        errorKey * 4 % errorKey == 0 ? "" : KeyedStrings.decodeShort(123, ""));
                String appId = app.gmpAppId;
                errorLogger.errorLogger.logWithTwoValues(appId, errorMessage, eventName);
                passed = false;
            }
            if (passed) {
                // When state.c differs from state.b, the event is rebuilt from state.c, so the
                // dispatched event carries the engine's version of it.
                d_2 state = engine.c;
                if (!((e_2) state.c)
                        .equals((e_2) state.b)) {
                    AppLogger changedLogger = context.getLogger();
                    int changedKey = StringCodec.key();
                    String changedMessage = StringCodec.decode(4,
                            changedKey * 4 % changedKey != 0
                            ? c1.v(24, 18,
                            "") : "");
                    changedLogger.debugLogger.logWithValue(eventName, changedMessage);
                    EventProcessor.requireValid(converter);
                    event = BundleEncoder.fromEvent((e_2) state.c);
                }
                // The main event is dispatched first, and then each entry in state.d is converted
                // and dispatched, in list order, as an event of its own.
                dispatchEvent(event, app);
                if (!((List) state.d).isEmpty()) {
                    for (e_2 extra : (List<e_2>) state.d) {
                        AppLogger extraLogger = context.getLogger();
                        int extraKey = StringCodec.key();
                        String extraMessage = StringCodec.decode(3,
                                extraKey * 5 % extraKey != 0 ? StringCodec.transform("", 16, 15) : "");
                        String extraName = extra.a_5;
                        extraLogger.debugLogger.logWithValue(extraName, extraMessage);
                        EventProcessor.requireValid(converter);
                        dispatchEvent(BundleEncoder.fromEvent(extra), app);
                    }
                }
                // Returning here keeps the passing path from reaching the final dispatch, so the
                // main event is sent exactly once on every path.
                return;
            }
            // A false result is only logged; the unchanged event still falls through to the final
            // dispatchEvent.
            AppLogger rejectedLogger = context.getLogger();
            int rejectedKey = StringCodec.key();
            String rejectedMessage = StringCodec.decode(6,
                    rejectedKey * 5 % rejectedKey == 0 ? "" : StringTable.decode(123, 46, ""));
            rejectedLogger.debugLogger.logWithValue(eventName, rejectedMessage);
        }
        dispatchEvent(event, app);
    }

    /**
     * trustedPackage starts unset, so the first verified call with a matching uid binds it.
     */
    public MeasurementService(EventProcessor context) {
        Preconditions.checkNotNull(context);
        this.context = context;
        trustedPackage = null;
    }

    @Override
    public final void beginSession(AppMetadata2 app) {
        Preconditions.checkNotEmpty(app.packageName);
        verifyCaller(app.packageName, false);
        runOnWorker(new StartAppTask(this, app));
    }

    @Override
    public final void storeConfig(AppMetadata2 app) {
        Preconditions.checkNotEmpty(app.packageName);
        Preconditions.checkNotNull(app.privacyPolicyVersion);
        AppRunnable task = new AppRunnable(this, app, 1, 0);
        Preconditions.checkNotNull(task);
        EventProcessor context = this.context;
        if (context.getExecutor().isWorkerThread()) {
            task.run();
            return;
        }
        context.getExecutor().postUrgentRunnable(task);
    }

    @Override
    public final List<ConditionalUserProperty> getConditionalProperties(String origin, String name, AppMetadata2 app) {
        verifyApp(app);
        String packageName = app.packageName;
        Preconditions.checkNotNull(packageName);
        EventProcessor context = this.context;
        FutureTask task = context.getExecutor().submitCallable(new ConditionalPropertiesQuery(this, packageName, origin, name));
        try {
            return (List) task.get();
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = context.getLogger();
            int key = TextDecoder.key();
            String message = TextDecoder.decode(82, 1,
                    key * 5 % key == 0 ? ""
                    : CipherText.decode(1, ""));
            logger.errorLogger.logWithValue(e, message);
            return Collections.emptyList();
        }
    }

    @Override
    public final void clearData(AppMetadata2 app) {
        verifyApp(app);
        runOnWorker(new RefreshAppTask(this, app, 0));
    }

    @Override
    public final void setUserAttribute(UserAttributeParcel attribute, AppMetadata2 app) {
        Preconditions.checkNotNull(attribute);
        verifyApp(app);
        runOnWorker(new ServiceTask(this, attribute, app, 1));
    }

    @Override
    public final void logEvent(EventParcel event, AppMetadata2 app) {
        Preconditions.checkNotNull(event);
        verifyApp(app);
        runOnWorker(new TaskRunnable4(this, event, app, 0));
    }

    @Override
    public final List queryEvents(Bundle bundle, AppMetadata2 app) {
        verifyApp(app);
        String packageName = app.packageName;
        Preconditions.checkNotNull(packageName);
        EventProcessor context = this.context;
        FutureTask task = context.getExecutor().submitCallable(new BundleQuery(this, app, bundle));
        try {
            return (List) task.get();
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = context.getLogger();
            int key = CipherText.key();
            String message = CipherText.decode(3,
                    key * 2 % key == 0 ? ""
                    : StringMask.decode(79,
                    ""));
            NamedValue safePackage = AppLogger.toSensitiveString(packageName);
            logger.errorLogger.logWithTwoValues(safePackage, message, e);
            return Collections.emptyList();
        }
    }

    @Override
    public final void setDefaultParams(Bundle bundle, AppMetadata2 app) {
        verifyApp(app);
        String packageName = app.packageName;
        Preconditions.checkNotNull(packageName);
        runOnWorker(new ServiceTask(this, packageName, bundle, 0));
    }

    @Override
    public final List<UserAttributeParcel> getUserAttributes(String origin, String name, boolean includeInternal, AppMetadata2 app) {
        verifyApp(app);
        String packageName = app.packageName;
        Preconditions.checkNotNull(packageName);
        EventProcessor context = this.context;
        FutureTask task = context.getExecutor().submitCallable(new UserAttributesQuery(this, packageName, origin, name));
        try {
            List stored = (List) task.get();
            ArrayList<UserAttributeParcel> attributes = new ArrayList<>(stored.size());
            for (AttributeRecord attribute : (List<AttributeRecord>) stored) {
                if (!includeInternal && MeasurementUtils.isPrefixedName(attribute.name)) {
                    continue;
                }
                attributes.add(new UserAttributeParcel(attribute));
            }
            return attributes;
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = context.getLogger();
            int key = StringCodec.key();
            String message = StringCodec.decode(2,
                    key * 3 % key != 0 ? StringCodec.transform("", 15, 49)
                    : "");
            NamedValue safePackage = AppLogger.toSensitiveString(packageName);
            logger.errorLogger.logWithTwoValues(safePackage, message, e);
            return Collections.emptyList();
        }
    }

    @Override
    public final ConsentParcel getAppInstanceInfo(AppMetadata2 app) {
        verifyApp(app);
        String packageName = app.packageName;
        Preconditions.checkNotEmpty(packageName);
        ub_2.a();
        EventProcessor context = this.context;
        FutureTask task = context.getExecutor().submitUrgentCallable(new ResultCallable(this, app));
        try {
            return (ConsentParcel) task.get(10000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            AppLogger logger = context.getLogger();
            int key = StringMask.key();
            String message = StringMask.decode(2,
                    key * 4 % key == 0 ? ""
                    : CipherText.decode(11,
                    ""));
            NamedValue safePackage = AppLogger.toSensitiveString(packageName);
            logger.errorLogger.logWithTwoValues(safePackage, message, e);
            return new ConsentParcel(null);
        }
    }

    @Override
    public final String getAppId(AppMetadata2 app) {
        verifyApp(app);
        // After verification, the lookup is left entirely to the context's getStringWithTimeout.
        return context.getStringWithTimeout(app);
    }

    /**
     * Uses the same prefixed-name filter as getUserAttributes, but queries all of the package's
     * attributes without origin or name. On failure it returns null rather than an empty list.
     */
    public final ArrayList fetchUserProperties(AppMetadata2 app, boolean includeInternal) {
        verifyApp(app);
        String packageName = app.packageName;
        Preconditions.checkNotNull(packageName);
        EventProcessor context = this.context;
        FutureTask task = context.getExecutor().submitCallable(new AllUserAttributesQuery(this, packageName));
        try {
            List stored = (List) task.get();
            ArrayList attributes = new ArrayList<>(stored.size());
            for (AttributeRecord attribute : (List<AttributeRecord>) stored) {
                if (!includeInternal && MeasurementUtils.isPrefixedName(attribute.name)) {
                    continue;
                }
                attributes.add(new UserAttributeParcel(attribute));
            }
            return attributes;
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = context.getLogger();
            int key = CipherText.key();
            String message = CipherText.decode(2,
                    key * 3 % key == 0 ? "" : NameMapper.decode(23, 65, ""));
            NamedValue safePackage = AppLogger.toSensitiveString(packageName);
            logger.errorLogger.logWithTwoValues(safePackage, message, e);
            return null;
        }
    }

    /**
     * Accepts Google callers as well as the package's own uid; the event is queued with the
     * package name through PackageEventTask.
     */
    public final void storeEvent(EventParcel event, String packageName, String origin) {
        Preconditions.checkNotNull(event);
        Preconditions.checkNotEmpty(packageName);
        verifyCaller(packageName, true);
        runOnWorker(new PackageEventTask(this, event, packageName, 0));
    }

    @Override
    public final List<UserAttributeParcel> getUserAttributesByOrigin(String packageName, String origin, String name, boolean includeInternal) {
        verifyCaller(packageName, true);
        EventProcessor context = this.context;
        FutureTask task = context.getExecutor().submitCallable(new ScopedQueryCallable(this, packageName, origin, name));
        try {
            List stored = (List) task.get();
            ArrayList<UserAttributeParcel> attributes = new ArrayList<>(stored.size());
            for (AttributeRecord attribute : (List<AttributeRecord>) stored) {
                if (!includeInternal && MeasurementUtils.isPrefixedName(attribute.name)) {
                    continue;
                }
                attributes.add(new UserAttributeParcel(attribute));
            }
            return attributes;
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = context.getLogger();
            int key = NameMapper.key();
            String message = NameMapper.decode(6, 46,
                    key * 4 % key != 0 ? NameMapper.decode(24, 111, "")
                    : "");
            NamedValue safePackage = AppLogger.toSensitiveString(packageName);
            logger.errorLogger.logWithTwoValues(safePackage, message, e);
            return Collections.emptyList();
        }
    }

    /**
     * Running inline when already on the worker thread means the task finishes before this call
     * returns, instead of waiting behind tasks already queued.
     */
    public final void runOnWorker(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        EventProcessor context = this.context;
        if (context.getExecutor().isWorkerThread()) {
            runnable.run();
            return;
        }
        context.getExecutor().postRunnable(runnable);
    }

    @Override
    public final void setConditionalProperty(ConditionalUserProperty property, AppMetadata2 app) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(property.value);
        verifyApp(app);
        ConditionalUserProperty copy = new ConditionalUserProperty(property);
        copy.appId = app.packageName;
        runOnWorker(new DispatchTask2(this, copy, app));
    }

    /**
     * The order matters: the null and empty checks come first, then the caller check, and the
     * settings get the app and language ids only after verification has passed.
     */
    public final void verifyApp(AppMetadata2 app) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotEmpty(app.packageName);
        verifyCaller(app.packageName, false);
        context.getSettings().updateAppIds(app.gmpAppId, app.languageTag);
    }

    public final void dispatchEvent(EventParcel event, AppMetadata2 app) {
        EventProcessor context = this.context;
        // checkVersion runs before every call to processEventBundle, both from processWithRules
        // and from any direct caller.
        context.checkVersion();
        context.processEventBundle(event, app);
    }

    @Override
    public final void endSession(AppMetadata2 app) {
        verifyApp(app);
        runOnWorker(new SyncAppTask(this, app, 0));
    }

    @Override
    public final void logTimedEvent(String origin, long timestamp, String name, String label) {
        runOnWorker(new RecordStateTask(this, name, label, origin, timestamp, 0));
    }

    @Override
    public final List<ConditionalUserProperty> getConditionalPropertiesByOrigin(String packageName, String origin, String name) {
        verifyCaller(packageName, true);
        EventProcessor context = this.context;
        FutureTask task = context.getExecutor().submitCallable(new PackagePropertiesQuery(this, packageName, origin, name));
        try {
            return (List) task.get();
        } catch (InterruptedException | ExecutionException e) {
            AppLogger logger = context.getLogger();
            int key = TextDecoder.key();
            String message = TextDecoder.decode(91, 1,
                    key * 5 % key != 0 ? CipherText.decode(35, "")
                    : "");
            logger.errorLogger.logWithValue(e, message);
            return Collections.emptyList();
        }
    }
}
