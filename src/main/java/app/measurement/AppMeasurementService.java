/*
 * Holds the one process-wide measurement instance and builds its components in two stages. create
 * makes the instance once under a class lock; on later calls it only refreshes cachedFlag from the
 * parameters. The constructor copies the app identity, reads two optional Boolean flags from the
 * init bundle, installs the shared d5_2 holder, creates and starts the core components in a fixed
 * order, registers activity callbacks and posts a ServiceTask to the worker thread.
 * completeInitialization runs on that thread, creates the late components and sets initialized,
 * which isUploadAllowed needs before it will answer. startMeasurement, sendNetworkRequest,
 * isUploadAllowed and getMeasurementStatus all verify they run on the worker thread and share
 * cached state kept in fields and in AppPreferences.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.clearcut.f_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.ac;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.dc;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.sc_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.io.Serializable;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AppUtils;
import cipher.StringHelper;
import codec.TextHelper;
import compat.ReceiverHelper;
import app.format.ResourceUtils;
import android.support.v4.media.b_2;
import support.Dependencies;
import table.StringTable;
import app.util.ScanHelper;

/**
 * Process-wide holder of the measurement components.
 * The single instance is obtained through {@link #create}; the remaining components
 * are set up later by {@link #completeInitialization}.
 */
public final class AppMeasurementService implements MeasurementContext {

    /**
     * Volatile so the unlocked first check in create sees an instance that was fully built by
     * another thread.
     */
    public static volatile AppMeasurementService INSTANCE;

    /**
     * Compared with pendingRequests at the end of completeInitialization; if the two differ, an
     * error line with both counts is logged, but setup still finishes.
     */
    public int registeredRequests;
    /**
     * Counts sendNetworkRequest calls that got no consent bundle back. The post-increment compares
     * the old value, so values 0 through 9 ask for a retry and from 10 on they don't. Shown code
     * never resets it.
     */
    public int checkAttempts;

    // Components created later by completeInitialization
    public RecordStore serviceManager;
    /**
     * Null until completeInitialization runs; getAuditService throws through requireInitialized
     * until then.
     */
    public MeasurementServiceClient auditService;
    /**
     * Null until completeInitialization; getUploader throws through requireComponent while it is
     * null or unstarted.
     */
    public AlarmScheduler alarmScheduler;
    /**
     * Null until completeInitialization; getMetadataStore throws before that, so every path that
     * reads the app name or googleAppId must run after it.
     */
    public AppMetadata3 metadataStore;

    // Cached result of isUploadAllowed()
    public Boolean consentEnabled;
    /**
     * elapsedRealtime of the last recompute in isUploadAllowed; 0 forces a recompute on the next
     * call.
     */
    public long lastCheckTime;

    /**
     * Set true only as the last step of completeInitialization; isUploadAllowed throws while it is
     * false.
     */
    public boolean initialized = false;
    /**
     * Compared with registeredRequests at the end of completeInitialization.
     */
    public final AtomicInteger pendingRequests = new AtomicInteger(0);
    /**
     * The same object is also stored in the static ResourceUtils.scanHelper and returned by
     * getConfig.
     */
    public final ScanHelper loggerFactory;
    public final Context context;

    // App identity
    public final String appId;
    /**
     * Filled from meta.gmpAppId, not from meta.appInstanceId.
     */
    public final String appInstanceId;
    /**
     * Copied once from the metadata in the constructor.
     */
    public final String appVersion;
    /**
     * Copied from meta.measurementEnabled in the constructor.
     */
    public final boolean developerEnabled;
    /**
     * Starts as meta.analyticsEnabled; create overwrites it on later calls when the bundle holds
     * its key. It is the last fallback in getMeasurementStatus, giving 7 when false.
     */
    public volatile Boolean cachedFlag;
    /**
     * Filled from meta.appInstanceId.
     */
    public final String packageName;
    /**
     * Set true in the constructor; getMeasurementStatus returns 8 while it is false.
     */
    public volatile boolean configLoaded;
    /**
     * Null unless the init bundle held a Boolean for the first key; a false value makes
     * getMeasurementStatus return 5.
     */
    public Boolean initParamFlag;
    /**
     * Null unless the init bundle held a Boolean for the second key; a true value makes
     * getMeasurementStatus return 2 ahead of every stored setting.
     */
    public Boolean initParamOverride;

    public final Clock clock;
    /**
     * Fixed at construction and used as the timestamp for consent dispatch and lastSeen in
     * startMeasurement.
     */
    public final long startTime;

    // Core components
    public final AppConfig configLoader;
    public final AppPreferences eventStore;
    public final AppLogger logger;
    public final MeasurementUtils helper;
    public final EventBundleLogger appStore;
    public final EventTimeTracker configService;
    public final ScreenTracker dispatcher;
    public final EventManager eventTracker;
    public final MeasurementScheduler consentTracker;
    public final UrlFetcher taskExecutor;
    public final TaskExecutor taskRunner;

    /**
     * Builds the instance from AppMetadata. Most components are started here; the late ones wait
     * for completeInitialization on the worker thread.
     */
    public AppMeasurementService(AppMetadata meta) {
        // Throws before any field is assigned, so a null metadata leaves no half-built instance.
        Preconditions.checkNotNull(meta);
        Context ctx = meta.appContext;

        loggerFactory = new ScanHelper();
        // A static assignment, so each new instance replaces the ScanHelper that ResourceUtils
        // uses.
        ResourceUtils.scanHelper = loggerFactory;

        context = ctx;

        appId = meta.appId;
        appInstanceId = meta.gmpAppId;
        appVersion = meta.appVersion;
        developerEnabled = meta.measurementEnabled;
        cachedFlag = meta.analyticsEnabled;
        packageName = meta.appInstanceId;
        // Set unconditionally, so the status 8 branch of getMeasurementStatus can't be reached
        // from this constructor alone.
        configLoaded = true;

        // Flags passed in the initialization bundle
        q1_2 initParams = meta.metadata;
        // Both the parameters and their bundle may be null. A value is kept only when it is a
        // Boolean; any other type or a missing key leaves the field null.
        if (initParams != null) {
            BaseBundle data = initParams.g;
            if (data != null) {
                int firstSeed = TextHelper.getSeed();
                Object firstValue = data.get(TextHelper.decodeString(4,
                        firstSeed * 5 % firstSeed != 0 ? StringHelper.decryptString(84, 113, "") : ""));
                if (firstValue instanceof Boolean) {
                    initParamFlag = (Boolean) firstValue;
                }
                BaseBundle flags = initParams.g;
                int secondSeed = TextHelper.getSeed();
                Object secondValue = flags.get(TextHelper.decodeString(5,
                        secondSeed * 3 % secondSeed != 0 ? StringHelper.decryptString(19, 57, "") : ""));
                if (secondValue instanceof Boolean) {
                    initParamOverride = (Boolean) secondValue;
                }
            }
        }

        // Set up the shared holder once per application context
        if (d5_2.h == null && context != null) {
            Object lock = d5_2.g;
            synchronized (lock) {
                if (d5_2.h == null) {
                    // Java monitors are reentrant, so taking the same lock again while holding it
                    // doesn't block.
                    synchronized (lock) {
                        s4_2 existing = d5_2.h;
                        Context appCtx = context.getApplicationContext();
                        // Falls back to the given context when it has no application context.
                        if (appCtx == null) {
                            appCtx = context;
                        }

                        // A new holder is installed only when none exists or the current one is
                        // bound to a different context.
                        if (existing == null || existing.a != appCtx) {
                            // These three calls run just before a new holder is installed and are
                            // skipped when the current holder is kept.
                            r4_2.e();
                            o5_2.d();
                            y4_2.b();
                            Context finalAppCtx = appCtx;
                            y5_2 supplier = () -> d5_2.a(finalAppCtx);
                            // Wraps the supplier in a6_2 when it is Serializable and in z5_2
                            // otherwise. A supplier that is already one of the two is used as it
                            // is, so it is never wrapped twice.
                            y5_2 lazy = !(supplier instanceof z5_2)
                                    && !(supplier instanceof a6_2)
                                    ? supplier instanceof Serializable
                                    ? new a6_2<>(supplier)
                                    : new z5_2<>(supplier) : supplier;
                            d5_2.h = new s4_2(appCtx, lazy);
                            // Counts each time the shared holder is replaced.
                            d5_2.j.incrementAndGet();
                        }
                    }
                }
            }
        }

        clock = DefaultClock.getInstance();
        Long installTime = meta.installTime;
        // With installTime 1700 the start time is 1700; with null it is the clock's current time
        // at construction.
        startTime = installTime != null ? installTime.longValue() : clock.currentTimeMillis();

        // Created without start(), unlike most components below. Each started component is
        // assigned to its field only after start() returns.
        configLoader = new AppConfig(this);

        AppPreferences store = new AppPreferences(this);
        store.start();
        eventStore = store;

        AppLogger appLogger = new AppLogger(this);
        appLogger.start();
        logger = appLogger;

        MeasurementUtils measureHelper = new MeasurementUtils(this);
        measureHelper.start();
        helper = measureHelper;

        Dependencies tracker = new Dependencies(this);
        // Neither the Dependencies object nor appStore is started, and getAppStore returns the
        // field with no check.
        appStore = new EventBundleLogger(tracker);

        // Not started; getConfigService checks it only for null.
        configService = new EventTimeTracker(this);

        ScreenTracker dispatcherTask = new ScreenTracker(this);
        dispatcherTask.start();
        dispatcher = dispatcherTask;

        EventManager manager = new EventManager(this);
        manager.start();
        eventTracker = manager;

        MeasurementScheduler consent = new MeasurementScheduler(this);
        consent.start();
        consentTracker = consent;

        UrlFetcher fetcher = new UrlFetcher(this);
        fetcher.start();
        taskExecutor = fetcher;

        TaskExecutor executor = new TaskExecutor(this);
        executor.start();
        taskRunner = executor;

        // Lifecycle callbacks are (re)registered unless the init params carry a non-zero value
        q1_2 startParams = meta.metadata;
        // True when there are no parameters or their b value is 0, so a non-zero b skips
        // registering the callbacks.
        boolean isCollectionEnabled = !(startParams != null && startParams.b != 0L);

        // Callbacks can be attached only through an Application; any other application context
        // just logs a warning.
        if (context.getApplicationContext() instanceof Application) {
            requireInitialized(eventTracker);
            if (eventTracker.getContext().getApplicationContext() instanceof Application) {
                Application eventApp = (Application) eventTracker.getContext().getApplicationContext();
                // Created once and reused, so the same callbacks object is unregistered and
                // registered each time.
                if (eventTracker.lifecycleCallbacks == null) {
                    eventTracker.lifecycleCallbacks = new ActivityCallbacks(eventTracker);
                }

                if (isCollectionEnabled) {
                    // Removing first keeps one object from being registered twice when this runs
                    // again for the same Application.
                    eventApp.unregisterActivityLifecycleCallbacks(eventTracker.lifecycleCallbacks);
                    eventApp.registerActivityLifecycleCallbacks(eventTracker.lifecycleCallbacks);
                    LogHelper verboseLogger = eventTracker.getLogger().verboseLogger;
                    int seed = TextHelper.getSeed();
                    verboseLogger.logMessage(
                            TextHelper.decodeString(3,
                                    seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 97, 8) : ""));
                }
            }
        } else {
            requireComponent(this.logger);
            LogHelper warnLogger = this.logger.warnLogger;
            int seed = TextHelper.getSeed();
            warnLogger.logMessage(
                    TextHelper.decodeString(3,
                            seed * 2 % seed != 0 ? TextHelper.decodeString(112, "") : ""));
        }

        // Remaining initialization runs on the worker thread
        taskRunner.postRunnable(new ServiceTask(this, meta, 0));
    }

    /**
     * Creates the singleton on first use or returns the existing one.
     *
     * @param ctx         application context
     * @param params      initialization parameters, may be null
     * @param installTime start time to use, or null for the current time
     * @return the service instance
     */
    public static AppMeasurementService create(Context ctx, q1_2 params, Long installTime) {
        // Parameters missing either e or f are rebuilt with both set to null, keeping a, b, c, d
        // and g and passing null as the eighth argument.
        if (params != null && (params.e == null || params.f == null)) {
            params = new q1_2(params.a, params.b, params.c, params.d, null, null, params.g, null);
        }

        Preconditions.checkNotNull(ctx);
        Preconditions.checkNotNull(ctx.getApplicationContext());

        // Double-checked creation under the class lock. Only the first call's metadata and install
        // time are used; later calls ignore installTime.
        if (INSTANCE == null) {
            synchronized (AppMeasurementService.class) {
                if (INSTANCE == null) {
                    AppMetadata meta = new AppMetadata(ctx, params, installTime);
                    INSTANCE = new AppMeasurementService(meta);
                }
            }
        } else if (params != null) {
            // With an existing instance, cachedFlag is overwritten only when the bundle contains
            // the key; getBoolean then gives false for a stored non-Boolean value.
            BaseBundle flags = params.g;
            if (flags != null) {
                int configKey = ResourceUtils.getSeed();
                if (flags.containsKey(ResourceUtils.decodeString(2,
                        configKey * 5 % configKey == 0 ? "" : StringHelper.decryptString(76, 94, "")))) {
                    Preconditions.checkNotNull(INSTANCE);
                    AppMeasurementService instance = INSTANCE;
                    BaseBundle collectionFlags = params.g;
                    int collectionKey = ResourceUtils.getSeed();
                    instance.cachedFlag = collectionFlags.getBoolean(ResourceUtils.decodeString(2,
                            collectionKey * 3 % collectionKey != 0 ? StringHelper.decryptString(88, 27, "") : ""));
                }
            }
        }

        // Still checked here because the constructor can throw, which leaves INSTANCE null.
        Preconditions.checkNotNull(INSTANCE);
        return INSTANCE;
    }

    /**
     * Throws {@link IllegalStateException} if the task is missing or not started.
     */
    public static void requireInitialized(LifecycleTask task) {
        // For lifecycle tasks: a null task and an unstarted task each throw IllegalStateException,
        // and the second message ends with the task's class.
        if (task == null) {
            int requestId = ResourceUtils.getSeed();
            throw new IllegalStateException(ResourceUtils.decodeString(4,
                    requestId * 5 % requestId == 0 ? "" : AppUtils.decryptStringC(30, 45, "")));
        }
        if (!task.started) {
            StringBuilder errMsg = new StringBuilder();
            int codeB = ResourceUtils.getSeed();
            errMsg.append(ResourceUtils.decodeString(5,
                    codeB * 4 % codeB == 0 ? "" : ScanHelper.xorTransform(95, "")));
            errMsg.append(task.getClass());
            throw new IllegalStateException(errMsg.toString());
        }
    }

    /**
     * Creates the late components on the worker thread and marks the service initialized.
     */
    public static void completeInitialization(AppMeasurementService service, AppMetadata meta) {
        // Must run on the worker thread; verifyWorkerThread is called before anything is created.
        TaskExecutor executor = service.taskRunner;
        requireComponent(executor);
        executor.verifyWorkerThread();

        // The four late components are created, started and then assigned in this order, so each
        // field holds a started component once it is set.
        AlarmScheduler scheduler = new AlarmScheduler(service);
        scheduler.start();
        service.alarmScheduler = scheduler;

        // The metadata store receives the first-open time from the metadata passed in.
        AppMetadata3 metadata = new AppMetadata3(service, meta.firstOpenTime);
        metadata.start();
        service.metadataStore = metadata;

        RecordStore records = new RecordStore(service);
        records.start();
        service.serviceManager = records;

        MeasurementServiceClient client = new MeasurementServiceClient(service);
        client.start();
        service.auditService = client;

        MeasurementUtils utils = service.helper;
        // The already built helper and preference store are force-started before the metadata
        // store is started and notified.
        utils.forceStart();
        service.eventStore.forceStart();
        service.metadataStore.startAndNotify();

        AppLogger appLogger = service.logger;
        requireComponent(appLogger);
        int versionSeed = StringTable.getSeed();
        String versionMessage = StringTable.decodeString(4, 114,
                versionSeed * 3 % versionSeed == 0 ? "" : ScanHelper.xorWithKey("", 124, 124));
        // A fixed version number logged with the info message.
        Long version = 81010L;
        LogHelper infoLogger = appLogger.infoLogger;
        infoLogger.logWithValue(version, versionMessage);

        requireComponent(appLogger);
        int startSeed = StringTable.getSeed();
        infoLogger.logMessage(StringTable.decodeString(3, 110,
                startSeed * 2 % startSeed != 0 ? ScanHelper.xorWithKey("", 117, 20) : ""));

        String metadataAppId = metadata.getAppId();
        // Runs only when no app id came with the metadata. If the metadata store's id equals the
        // helper options' default string, one hint is logged; otherwise a different hint is logged
        // with that id appended.
        if (TextUtils.isEmpty(service.appId)) {
            String hint;
            if (TextUtils.isEmpty(metadataAppId) ? false : utils.getOptions().getDefaultString().equals(metadataAppId)) {
                requireComponent(appLogger);
                int hintSeed = StringTable.getSeed();
                hint = StringTable.decodeString(3, 96,
                        hintSeed * 3 % hintSeed == 0 ? "" : ScanHelper.xorWithKey("", 67, 24));
            } else {
                requireComponent(appLogger);
                int hintSeed;
                hint = new StringBuilder(StringTable.decodeString(3, 75,
                        (hintSeed = StringTable.getSeed()) * 4 % hintSeed != 0 ? ScanHelper.xorWithKey("", 4, 104) : ""))
                        .append(metadataAppId).toString();
            }
            infoLogger.logMessage(hint);
        }

        requireComponent(appLogger);
        int readySeed = StringTable.getSeed();
        String readyMessage = StringTable.decodeString(4, 108,
                readySeed * 5 % readySeed != 0 ? ResourceUtils.decodeString(75, "") : "");
        appLogger.debugLogger.logMessage(readyMessage);

        // A count mismatch is logged as an error with both values and does not stop
        // initialization.
        int expected = service.registeredRequests;
        AtomicInteger pending = service.pendingRequests;
        if (expected != pending.get()) {
            requireComponent(appLogger);
            int mismatchSeed = StringTable.getSeed();
            String mismatchMessage = StringTable.decodeString(1, 89,
                    mismatchSeed * 4 % mismatchSeed != 0 ? AppUtils.decryptStringC(116, 36, "") : "");
            Integer expectedCount = service.registeredRequests;
            Integer pendingCount = pending.get();
            appLogger.errorLogger.logWithTwoValues(expectedCount, mismatchMessage, pendingCount);
        }
        // Set last so isUploadAllowed refuses to answer until every late component exists.
        service.initialized = true;
    }

    /** The check of {@link #requireComponent} for a logger. */
    public static void requireLogger(AppLogger logger) {
        // The same check as requireComponent.
        requireComponent(logger);
    }

    /**
     * Throws {@link IllegalStateException} if the component is missing or not started.
     */
    public static void requireComponent(LifecycleGuard component) {
        // Null and unstarted components throw IllegalStateException; the unstarted message carries
        // the component's class name.
        if (component == null) {
            int seed = TextHelper.getSeed();
            throw new IllegalStateException(TextHelper.decodeString(2,
                    seed * 2 % seed == 0 ? "" : ScanHelper.xorTransform(111, "")));
        }
        if (!component.started) {
            String className = String.valueOf(component.getClass());
            int seed = TextHelper.getSeed();
            String prefix = TextHelper.decodeString(2,
                    seed * 5 % seed == 0 ? "" : c1.v(5, 56, ""));
            throw new IllegalStateException(new StringBuilder(prefix).append(className).toString());
        }
    }

    /**
     * Background initialization.
     */
    public final void startMeasurement(q1_2 initParams) {
        // Worker-thread only. It calls isUploadAllowed, so it also needs completeInitialization to
        // have finished or it throws.
        TaskExecutor runner = taskRunner;
        requireComponent(runner);
        runner.verifyWorkerThread();

        rd_2.a();
        FlagValue<Boolean> receiverFlag = AppSettings.booleanSettingDefaultTrueI;
        AppConfig configLoader = this.configLoader;
        boolean registerReceiver = configLoader.resolveBoolean(null, receiverFlag);
        MeasurementUtils helper = this.helper;

        // The receiver is registered only when the setting resolves true and the helper reports
        // full availability; otherwise nothing is registered and no log is written.
        if (registerReceiver) {
            requireNonNull(helper);
            if (helper.isFullyAvailable()) {
                requireNonNull(helper);
                helper.verifyWorkerThread();

                IntentFilter filter = new IntentFilter();
                int actionSeed = model.TextHelper.getSeed();
                filter.addAction(
                        model.TextHelper.decodeString(122, 4,
                                actionSeed * 2 % actionSeed != 0 ? AppUtils.transform(26, "") : ""));

                // Casts the helper's delegate to this class; a delegate of another type throws
                // ClassCastException.
                AppMeasurementService service = (AppMeasurementService) helper.delegate;
                ActionReceiver receiver = new ActionReceiver(service);
                ReceiverHelper.registerReceiver(helper.getContext(), receiver, filter, 2);

                AppLogger helperLogger = helper.getLogger();
                int messageSeed = model.TextHelper.getSeed();
                String registeredMessage = model.TextHelper.decodeString(109, 5,
                        messageSeed * 4 % messageSeed != 0 ? ScanHelper.xorWithKey("", 10, 67) : "");
                helperLogger.debugLogger.logMessage(registeredMessage);
            }
        }

        AppPreferences eventStore = this.eventStore;
        requireNonNull(eventStore);
        // The stored consent is the default and is replaced only when initialConsent is chosen
        // below.
        ConsentSettings currentConsent = eventStore.getStoredConsent();
        int primarySeed = model.TextHelper.getSeed();
        Boolean primaryFlag = configLoader.getBundleBoolean(model.TextHelper.decodeString(112, 5,
                primarySeed * 5 % primarySeed != 0 ? TextHelper.decodeString(110, "") : ""));
        int secondarySeed = model.TextHelper.getSeed();
        Boolean secondaryFlag = configLoader.getBundleBoolean(model.TextHelper.decodeString(98, 4,
                secondarySeed * 2 % secondarySeed != 0 ? TextHelper.decodeString(61, "") : ""));

        EventManager eventManager = eventTracker;
        long monotonicTime = startTime;
        ConsentSettings initialConsent;
        // Chooses the first consent to apply. If either bundle flag is set and the store allows
        // source -10, both flags become the consent. If not, when the app name is set and the
        // stored source is 0, 10, 30 or 40, a neutral -10 consent is dispatched directly and none
        // is chosen. When the app name is empty, a bundle-derived consent at source 30 is chosen
        // if any of its values is non-null.
        consentFromFlags:
        {
            // A null from both lookups, or a store that rejects -10, falls through to the checks
            // below.
            if (primaryFlag != null || secondaryFlag != null) {
                requireNonNull(eventStore);
                if (eventStore.isWithinLimit(-10)) {
                    initialConsent = new ConsentSettings(primaryFlag, secondaryFlag, -10);
                    break consentFromFlags;
                }
            }

            defaultConsent:
            {
                if (!TextUtils.isEmpty(getMetadataStore().getAppName())) {
                    int storedStatus = currentConsent.source;
                    // Example: a stored source of 20 doesn't match, so this branch does nothing
                    // and control moves to the bundle check.
                    if (storedStatus == 0 || storedStatus == 30 || storedStatus == 10 || storedStatus == 30 || storedStatus == 30 || storedStatus == 40) {
                        requireInitialized(eventManager);
                        eventManager.setConsentAndDispatch(new ConsentSettings(null, null, -10), monotonicTime);
                        break defaultConsent;
                    }
                }

                // The bundle fallback needs an empty app name and an init bundle.
                if (TextUtils.isEmpty(getMetadataStore().getAppName()) && initParams != null) {
                    Bundle paramsBundle = initParams.g;
                    if (paramsBundle != null) {
                        requireNonNull(eventStore);
                        if (eventStore.isWithinLimit(30)) {
                            initialConsent = ConsentSettings.fromBundle(30, paramsBundle);
                            // Breaking out of consentFromFlags keeps the bundle consent. A consent
                            // whose values are all null falls through to the null assignment
                            // below.
                            Iterator<Boolean> boolValues = initialConsent.values.values().iterator();
                            while (boolValues.hasNext()) {
                                if (boolValues.next() != null) {
                                    break consentFromFlags;
                                }
                            }
                        }
                    }
                }
            }
            // Reached by every path that doesn't break out with a chosen consent, including right
            // after the neutral dispatch above.
            initialConsent = null;
        }

        // Dispatches the chosen consent at the start time and makes it the current consent.
        if (initialConsent != null) {
            requireInitialized(eventManager);
            eventManager.setConsentAndDispatch(initialConsent, monotonicTime);
            currentConsent = initialConsent;
        }

        requireInitialized(eventManager);
        // Receives whichever consent is now in effect, stored or newly chosen.
        eventManager.updateDataCollectionEnabled(currentConsent);

        ub_2.a();
        // A second consent setup, shown here only when the setting resolves true, working from the
        // stored session's version.
        if (configLoader.resolveBoolean(null, AppSettings.booleanSettingH)) {
            requireNonNull(eventStore);
            int consentStatus = eventStore.getStoredSession().version;
            int flagSeed = model.TextHelper.getSeed();
            Boolean bundleFlag = configLoader.getBundleBoolean(model.TextHelper.decodeString(107, 5,
                    flagSeed * 3 % flagSeed == 0 ? "" : ScanHelper.xorTransform(84, "")));
            ConsentSettings3 consentParams;
            // A bundle flag wins when the stored version is at least -10. Example: flag true and
            // version 0 dispatches that flag.
            if (bundleFlag != null && -10 <= consentStatus) {
                requireInitialized(eventManager);
                consentParams = new ConsentSettings3(bundleFlag);
                eventManager.dispatchConsent(consentParams);
            } else if (TextUtils.isEmpty(getMetadataStore().getAppName()) || consentStatus != 0 && consentStatus != 30) {
                if (TextUtils.isEmpty(getMetadataStore().getAppName()) && initParams != null) {
                    Bundle paramsBundle = initParams.g;
                    // Applies the bundle consent only when the stored version is at least 30 and
                    // the bundle yields one or more non-null values.
                    if (paramsBundle != null && 30 <= consentStatus) {
                        ConsentSettings3 bundleConsent = ConsentSettings3.fromBundle(30, paramsBundle);
                        Iterator<Boolean> valuesIter = bundleConsent.consents.values().iterator();
                        boolean hasValue = false;
                        while (valuesIter.hasNext()) {
                            if (valuesIter.next() != null) {
                                hasValue = true;
                                break;
                            }
                        }

                        if (hasValue) {
                            requireInitialized(eventManager);
                            eventManager.dispatchConsent(bundleConsent);
                        }
                    }
                }

                if (TextUtils.isEmpty(getMetadataStore().getAppName()) && initParams != null) {
                    Bundle paramsBundle = initParams.g;
                    if (paramsBundle != null) {
                        requireNonNull(eventStore);
                        // The user property is set only while storedVersion is unset and the
                        // bundle gives a flag; the flag's text becomes the property value.
                        if (eventStore.storedVersion.getValue() == null) {
                            Boolean parsedFlag = ConsentSettings3.parseFlag(paramsBundle);
                            if (parsedFlag != null) {
                                requireInitialized(eventManager);
                                int propertySeed = model.TextHelper.getSeed();
                                String propertyName = model.TextHelper.decodeString(99, 4,
                                        propertySeed * 2 % propertySeed != 0 ? AppUtils.decryptStringC(40, 51, "") : "");
                                String propertyValue = parsedFlag.toString();
                                eventManager.setUserPropertyNow(initParams.e, propertyName, propertyValue, false);
                            }
                        }
                    }
                }
            } else {
                requireInitialized(eventManager);
                consentParams = new ConsentSettings3(null);
                eventManager.dispatchConsent(consentParams);
            }
        }

        requireNonNull(eventStore);
        long storedLastSeen = eventStore.lastSeen.get();
        AppLogger logger = this.logger;
        // Zero means lastSeen was never recorded. Example: a start time of 1700 with lastSeen 0
        // logs 1700 and stores it.
        if (storedLastSeen == 0L) {
            requireComponent(logger);
            int lastSeenSeed = model.TextHelper.getSeed();
            String lastSeenMessage = model.TextHelper.decodeString(10, 5,
                    lastSeenSeed * 3 % lastSeenSeed != 0 ? c1.v(30, 45, "") : "");
            Long val = monotonicTime;
            logger.verboseLogger.logWithValue(val, lastSeenMessage);

            requireNonNull(eventStore);
            eventStore.lastSeen.set(monotonicTime);
        }

        requireInitialized(eventManager);
        // Referrer handling runs before the upload checks and does not depend on their result.
        eventManager.eventHelper.processReferrer();

        setupBlock:
        {
            // If uploads aren't allowed and measurement isn't enabled, setup is skipped. If
            // measurement is enabled but uploads aren't allowed, the missing requirements are
            // logged as errors and the upload setup is skipped.
            if (!isUploadAllowed()) {
                if (!isEnabledFlag()) {
                    break setupBlock;
                }
                // Each permission is checked and logged separately, so both can be reported in one
                // run.
                requireNonNull(helper);
                int firstPermissionSeed = model.TextHelper.getSeed();
                if (!helper.hasPermission(model.TextHelper.decodeString(38, 3,
                        firstPermissionSeed * 3 % firstPermissionSeed == 0 ? "" : c1.v(71, 22, "")))) {
                    requireComponent(logger);
                    int messageSeed = model.TextHelper.getSeed();
                    String message = model.TextHelper.decodeString(120, 3,
                            messageSeed * 3 % messageSeed != 0 ? ScanHelper.xorWithKey("", 46, 19) : "");
                    logger.errorLogger.logMessage(message);
                }

                requireNonNull(helper);
                int secondPermissionSeed = model.TextHelper.getSeed();
                if (!helper.hasPermission(model.TextHelper.decodeString(40, 4,
                        secondPermissionSeed * 5 % secondPermissionSeed != 0 ? ScanHelper.xorWithKey("", 3, 66) : ""))) {
                    requireComponent(logger);
                    int messageSeed = model.TextHelper.getSeed();
                    String message = model.TextHelper.decodeString(83, 2,
                            messageSeed * 4 % messageSeed == 0 ? "" : AppUtils.transform(75, ""));
                    logger.errorLogger.logMessage(message);
                }

                Context appContext = context;
                // Receiver and service checks are made only when the caller isn't an instant app
                // and analytics isn't enabled in config, as in isUploadAllowed.
                if (!Wrappers.packageManager(appContext).isCallerInstantApp() && !configLoader.isAnalyticsEnabled()) {
                    if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                        requireComponent(logger);
                        int messageSeed = model.TextHelper.getSeed();
                        String message = model.TextHelper.decodeString(73, 4,
                                messageSeed * 5 % messageSeed == 0 ? "" : StringTable.decodeString(89, 109, ""));
                        logger.errorLogger.logMessage(message);
                    }

                    if (!MeasurementUtils.isServiceEnabled(appContext)) {
                        requireComponent(logger);
                        int messageSeed = model.TextHelper.getSeed();
                        String message = model.TextHelper.decodeString(68, 2,
                                messageSeed * 5 % messageSeed != 0 ? ResourceUtils.decodeString(80, "") : "");
                        logger.errorLogger.logMessage(message);
                    }
                }

                // Logged on this path whatever the checks above found.
                requireComponent(logger);
                int finalSeed = model.TextHelper.getSeed();
                String finalMessage = model.TextHelper.decodeString(23, 5,
                        finalSeed * 5 % finalSeed == 0 ? "" : ScanHelper.xorWithKey("", 122, 109));
                logger.errorLogger.logMessage(finalMessage);
            } else {
                // The identity check is skipped when both the app name and googleAppId are empty.
                identityBlock:
                {
                    if (TextUtils.isEmpty(getMetadataStore().getAppName())) {
                        AppMetadata3 metadataStore = getMetadataStore();
                        metadataStore.checkStarted();
                        if (TextUtils.isEmpty(metadataStore.googleAppId)) {
                            break identityBlock;
                        }
                    }

                    getHelper();
                    String appNameToUse = getMetadataStore().getAppName();
                    requireNonNull(eventStore);
                    String storedInstanceId = eventStore.getStoredInstanceId();
                    AppMetadata3 metadataStore = getMetadataStore();
                    metadataStore.checkStarted();
                    String gmpAppId = metadataStore.googleAppId;
                    requireNonNull(eventStore);
                    // The current app name, stored instance id, googleAppId and stored app id go
                    // to hasChanged. A change wipes preferences, purges stored records, reconnects
                    // the service and resets lastSeen and sessionId.
                    boolean identitiesChanged = MeasurementUtils.hasChanged(appNameToUse, storedInstanceId, gmpAppId,
                            eventStore.getStoredAppId());
                    if (identitiesChanged) {
                        requireComponent(logger);
                        int resetSeed = model.TextHelper.getSeed();
                        String resetMessage = model.TextHelper.decodeString(24, 4,
                                resetSeed * 3 % resetSeed != 0 ? ScanHelper.xorTransform(18, "") : "");
                        logger.infoLogger.logMessage(resetMessage);

                        requireNonNull(eventStore);
                        eventStore.clearPreferences();

                        requireInitialized(serviceManager);
                        serviceManager.purge();

                        // The service client is disconnected before it is connected again, so the
                        // new connection starts after the wipe.
                        auditService.disconnectService();
                        auditService.connectToService();

                        requireNonNull(eventStore);
                        // Written after the preferences were cleared, using the same start time as
                        // the first-run case.
                        eventStore.lastSeen.set(monotonicTime);

                        requireNonNull(eventStore);
                        eventStore.sessionId.setValue(null);
                    }

                    // The current identifiers are stored so the next start compares against them.
                    requireNonNull(eventStore);
                    AppMetadata3 freshMetadata = getMetadataStore();
                    String newAppId = freshMetadata.getAppName();
                    eventStore.setAppIdentifier(newAppId);

                    requireNonNull(eventStore);
                    freshMetadata = getMetadataStore();
                    freshMetadata.checkStarted();
                    String freshStoredAppId = freshMetadata.googleAppId;
                    eventStore.setClientIdentifier(freshStoredAppId);
                }

                requireNonNull(eventStore);
                // The session id is kept only while the SECOND consent type is granted.
                if (!eventStore.getStoredConsent().isGranted(ConsentSettings.Type2.SECOND)) {
                    requireNonNull(eventStore);
                    eventStore.sessionId.setValue(null);
                }

                requireInitialized(eventManager);
                requireNonNull(eventStore);
                // Receives the session id, or null if it was cleared above.
                eventManager.setCurrentScreen(eventStore.sessionId.getValue());

                ((dc) ac.b.s()).s();

                // When the setting is on and the helper reports the class missing, a stored client
                // id is logged and cleared.
                if (configLoader.resolveBoolean(null, AppSettings.booleanSettingK)) {
                    requireNonNull(helper);
                    if (!helper.isClassPresent()) {
                        requireNonNull(eventStore);
                        if (!TextUtils.isEmpty(eventStore.clientId.getValue())) {
                            requireComponent(logger);
                            int clearSeed = model.TextHelper.getSeed();
                            String clearMessage = model.TextHelper.decodeString(122, 2,
                                    clearSeed * 3 % clearSeed == 0 ? "" : ResourceUtils.decodeString(70, ""));
                            logger.warnLogger.logMessage(clearMessage);
                            requireNonNull(eventStore);
                            eventStore.clientId.setValue(null);
                        }
                    }
                }

                // Without an app name or googleAppId, the rest of the upload setup is skipped.
                if (TextUtils.isEmpty(getMetadataStore().getAppName())) {
                    AppMetadata3 freshMetadata = getMetadataStore();
                    freshMetadata.checkStarted();
                    if (TextUtils.isEmpty(freshMetadata.googleAppId)) {
                        break setupBlock;
                    }
                }

                boolean measurementEnabledPreference = isEnabledFlag();
                requireNonNull(eventStore);
                // Written only when no consent is stored and the config doesn't enable measurement
                // explicitly; the value stored is the negation of the enabled status.
                if (!eventStore.hasStoredConsent() && !configLoader.isEnabledExplicitly()) {
                    requireNonNull(eventStore);
                    eventStore.setDataCollectionEnabled(!measurementEnabledPreference);
                }

                // Upload attempts are checked only while measurement status is 0.
                if (measurementEnabledPreference) {
                    requireInitialized(eventManager);
                    eventManager.checkUploadAttempts();
                }

                MeasurementScheduler scheduler = consentTracker;
                requireInitialized(scheduler);
                scheduler.sessionTracker.onResume();

                // The reference is created here and not read afterwards.
                getAuditService().getAppInstanceId(new AtomicReference<>());

                MeasurementServiceClient bundleManager = getAuditService();
                requireNonNull(eventStore);
                Bundle eventBundle = eventStore.eventBundle.getBundle();

                // The client must be on the worker thread and started before request info is
                // built.
                bundleManager.verifyWorkerThread();
                bundleManager.checkStarted();

                AppMetadata2 eventBundleRequestInfo = bundleManager.getRequestInfo(false);
                // The upload runs when the service client is connected, carrying the stored event
                // bundle.
                bundleManager.runWhenConnected(new BundleUploadTask(bundleManager, eventBundleRequestInfo, eventBundle));
            }
        }

        // Runs after setupBlock whatever branch it took, breaks included: a new thread is started
        // for the event runnable when the setting and the helper allow it.
        rd_2.a();
        if (configLoader.resolveBoolean(null, AppSettings.booleanSettingDefaultTrueI)) {
            requireNonNull(helper);
            if (helper.isFullyAvailable()) {
                requireInitialized(eventManager);
                TypedRunnable eventRunnable = new TypedRunnable(eventManager, 0);
                new Thread(eventRunnable).start();
            }
        }

        requireNonNull(eventStore);
        // Set on every path that reaches the end of this method.
        eventStore.consentEnabled.setValue(true);
    }

    /**
     * Handles a response from the upload server.
     *
     * @param event   identifier the request was made for
     * @param message HTTP status code
     * @param code    error raised by the request, or null
     * @param payload response body
     * @param _data   response headers
     */
    public final void onNetworkResponse(String event, int message, Throwable code, byte[] payload, Map _data) {
        // Success needs status 200, 204 or 304 and no throwable. Example: status 200 with an
        // exception counts as a failure.
        boolean successResponse = (message == 200 || message == 204 || message == 304) && code == null;
        AppLogger logger = this.logger;

        if (successResponse) {
            AppPreferences eventStore = this.eventStore;
            requireNonNull(eventStore);
            // Recorded for any success, even when the body is empty.
            eventStore.responseReceived.setValue(true);

            if (payload == null || payload.length == 0) {
                requireComponent(logger);
                int emptyEventCode = ScanHelper.getCodeA();
                String emptyMessage = ScanHelper.xorTransform(2,
                        emptyEventCode * 3 % emptyEventCode == 0 ? "" : StringTable.decodeString(111, 102, ""));
                logger.debugLogger.logMessage(emptyMessage);
            } else {
                // Decoded with the platform default charset before parsing.
                String payloadStr = new String(payload);
                try {
                    // All four fields are read with defaults, "" or 0.0, so missing keys don't
                    // throw; only a body that isn't a JSON object reaches the catch below.
                    JSONObject json = new JSONObject(payloadStr);
                    int idSeed = ScanHelper.getCodeA();
                    String responseId = json.optString(ScanHelper.xorTransform(2,
                            idSeed * 2 % idSeed == 0 ? "" : AppUtils.transform(68, "")), "");
                    int valueSeed = ScanHelper.getCodeA();
                    String responseValue = json.optString(ScanHelper.xorTransform(6,
                            valueSeed * 5 % valueSeed == 0 ? "" : ScanHelper.xorWithKey("", 126, 17)), "");
                    int paramSeed = ScanHelper.getCodeA();
                    String responseParam = json.optString(ScanHelper.xorTransform(5,
                            paramSeed * 4 % paramSeed == 0 ? "" : ResourceUtils.decodeString(91, "")), "");
                    int numberSeed = ScanHelper.getCodeA();
                    double responseNumber = json.optDouble(ScanHelper.xorTransform(1,
                            numberSeed * 2 % numberSeed != 0 ? ScanHelper.xorTransform(72, "") : ""), 0.0);

                    // Without an id, only a debug line is logged and no event is sent.
                    if (TextUtils.isEmpty(responseId)) {
                        requireComponent(logger);
                        LogHelper debugLogger = logger.debugLogger;
                        int missingSeed = ScanHelper.getCodeA();
                        debugLogger.logMessage(ScanHelper.xorTransform(5,
                                missingSeed * 5 % missingSeed == 0 ? "" : AppUtils.transform(72, "")));
                    } else {
                        Bundle actualBundle = new Bundle();
                        sc_2.a();
                        boolean addParam = configLoader.resolveBoolean(null, AppSettings.booleanSettingL);
                        MeasurementUtils helper = this.helper;
                        // With the setting on, the warning also names responseParam and the
                        // parameter is added to the bundle. In both branches an id that can't be
                        // opened returns with no event logged.
                        if (addParam) {
                            requireNonNull(helper);
                            if (!helper.canOpenUri(responseId)) {
                                requireComponent(logger);
                                LogHelper warnLogger = logger.warnLogger;
                                int warnSeed = ScanHelper.getCodeA();
                                warnLogger.logWithThreeValues(
                                        ScanHelper.xorTransform(5,
                                                warnSeed * 3 % warnSeed != 0 ? model.TextHelper.decodeString(70, 41, "") : ""),
                                        responseValue,
                                        responseParam,
                                        responseId);
                                return;
                            }

                            int keySeed = ScanHelper.getCodeA();
                            actualBundle.putString(
                                    ScanHelper.xorTransform(2,
                                            keySeed * 5 % keySeed != 0 ? c1.v(103, 36, "") : ""),
                                    responseParam);
                        } else {
                            requireNonNull(helper);
                            if (!helper.canOpenUri(responseId)) {
                                requireComponent(logger);
                                LogHelper warnLogger = logger.warnLogger;
                                int warnSeed = ScanHelper.getCodeA();
                                warnLogger.logWithTwoValues(responseValue,
                                        ScanHelper.xorTransform(3,
                                                warnSeed * 5 % warnSeed == 0 ? "" : ResourceUtils.decodeString(28, "")),
                                        responseId);
                                return;
                            }
                        }

                        // The response value and a fixed source entry are added whichever branch
                        // ran.
                        int valueKeySeed = ScanHelper.getCodeA();
                        actualBundle.putString(
                                ScanHelper.xorTransform(5,
                                        valueKeySeed * 5 % valueKeySeed != 0 ? AppUtils.transform(108, "") : ""),
                                responseValue);
                        int sourceKeySeed = ScanHelper.getCodeA();
                        String sourceKey = ScanHelper.xorTransform(3,
                                sourceKeySeed * 2 % sourceKeySeed != 0 ? ScanHelper.xorTransform(84, "") : "");
                        int sourceValueSeed = ScanHelper.getCodeA();
                        actualBundle.putString(sourceKey,
                                ScanHelper.xorTransform(1,
                                        sourceValueSeed * 4 % sourceValueSeed != 0 ? ResourceUtils.decodeString(10, "") : ""));

                        EventManager eventManager = this.eventTracker;
                        int originSeed = ScanHelper.getCodeA();
                        String valueFormatted = ScanHelper.xorTransform(1,
                                originSeed * 4 % originSeed != 0 ? TextHelper.decodeString(55, "") : "");
                        int nameSeed = ScanHelper.getCodeA();
                        // The event is logged right away with the bundle built above.
                        eventManager.logEventNow(valueFormatted,
                                ScanHelper.xorTransform(4,
                                        nameSeed * 5 % nameSeed != 0 ? TextHelper.decodeString(35, "") : ""),
                                actualBundle);

                        requireNonNull(helper);
                        // The id is known to be non-empty here; a local broadcast is sent only
                        // when saveToPrefs reports true for the id and number.
                        if (!TextUtils.isEmpty(responseId) && helper.saveToPrefs(responseId, responseNumber)) {
                            int intentSeed;
                            Intent localIntent = new Intent(
                                    ScanHelper.xorTransform(1,
                                            (intentSeed = ScanHelper.getCodeA()) * 2 % intentSeed == 0 ? "" : ScanHelper.xorTransform(37, "")));
                            helper.getContext().sendBroadcast(localIntent);
                        }
                    }
                } catch (JSONException e) {
                    requireComponent(logger);
                    int vtechCodeC = ScanHelper.getCodeA();
                    logger.errorLogger.logWithValue(e,
                            ScanHelper.xorTransform(1,
                                    vtechCodeC * 3 % vtechCodeC == 0 ? "" : model.TextHelper.decodeString(13, 111, "")));
                }
            }
        } else {
            // On failure only a warning with the status and throwable is logged, and
            // responseReceived is left unchanged.
            requireComponent(logger);
            int vtechCodeC = ScanHelper.getCodeA();
            String failureMessage = ScanHelper.xorTransform(5,
                    vtechCodeC * 2 % vtechCodeC == 0 ? "" : ScanHelper.xorTransform(81, ""));
            Integer status = message;
            logger.warnLogger.logWithTwoValues(status, failureMessage, code);
        }
    }

    /**
     * Returns whether uploading is allowed under the current conditions.
     * A negative result is rechecked at most once per second.
     */
    public final boolean isUploadAllowed() {
        // Throws until completeInitialization has set initialized, then requires the worker
        // thread.
        if (initialized) {
            TaskExecutor runner = taskRunner;
            requireComponent(runner);
            runner.verifyWorkerThread();

            Boolean consentEnabled = this.consentEnabled;
            Clock clock = this.clock;
            // Recomputes when nothing is cached, when lastCheckTime is 0, or when the cached
            // answer is false and more than 1000 ms have passed. Example: false cached at 5000 is
            // returned at 5800 and recomputed at 6200. A cached true isn't recomputed.
            if (consentEnabled == null || lastCheckTime == 0L || !consentEnabled && Math.abs(clock.elapsedRealtime() - lastCheckTime) > 1000L) {
                // The time is taken before the checks, so the next one-second window starts from
                // this call.
                lastCheckTime = clock.elapsedRealtime();

                MeasurementUtils helper = this.helper;
                requireNonNull(helper);

                int firstSeed = StringHelper.getSeed();
                boolean permissionGranted = helper.hasPermission(StringHelper.decryptString(2, 31,
                        firstSeed * 3 % firstSeed == 0 ? "" : AppUtils.transform(100, "")));
                boolean shouldUpload = false;

                // Both permissions are needed, then one of: instant app, analytics enabled in
                // config, or both receiver and service enabled.
                if (permissionGranted) {
                    int secondSeed = StringHelper.getSeed();
                    if (helper.hasPermission(StringHelper.decryptString(2, 39,
                            secondSeed * 2 % secondSeed == 0 ? "" : StringHelper.decryptString(123, 3, "")))) {
                        Context measurementContext = this.context;
                        if (Wrappers.packageManager(measurementContext).isCallerInstantApp()
                                || configLoader.isAnalyticsEnabled()
                                || MeasurementUtils.isReceiverEnabled(measurementContext) && MeasurementUtils.isServiceEnabled(measurementContext)) {
                            shouldUpload = true;
                        }
                    }
                }

                // Cached before the id check, which may only lower it to false.
                this.consentEnabled = shouldUpload;

                if (shouldUpload) {
                    boolean allowed = true;
                    String appName = getMetadataStore().getAppName();
                    AppMetadata3 metadata = getMetadataStore();
                    metadata.checkStarted();
                    // Failing validateIds denies uploads only when googleAppId is also empty.
                    if (!helper.validateIds(appName, metadata.googleAppId)) {
                        AppMetadata3 refreshed = getMetadataStore();
                        refreshed.checkStarted();
                        if (TextUtils.isEmpty(refreshed.googleAppId)) {
                            allowed = false;
                        }
                    }
                    this.consentEnabled = allowed;
                }
            }

            // Non-null here, since every path that runs the checks assigns it.
            return this.consentEnabled;
        } else {
            int seed = StringHelper.getSeed();
            throw new IllegalStateException(StringHelper.decryptString(2, 40,
                    seed * 3 % seed != 0 ? c1.v(69, 109, "") : ""));
        }
    }

    /**
     * Builds the upload URL from the stored state and posts the request to the fetcher.
     * Returns true only when the request should be retried later.
     */
    public final boolean sendNetworkRequest() {
        // Worker-thread only. It posts the fetch and returns at once; true asks the caller to
        // retry, and only the missing-bundle case below can give it.
        TaskExecutor runner = taskRunner;
        requireComponent(runner);
        runner.verifyWorkerThread();
        UrlFetcher executor = this.taskExecutor;
        requireComponent(executor);
        requireComponent(executor);
        String appId = getMetadataStore().getAppId();

        AppPreferences appPreferences = this.eventStore;
        requireNonNull(appPreferences);
        // A Pair of an id string and a Boolean, looked up for this app id.
        Pair advertisingData = appPreferences.getAdvertisingId(appId);
        AppConfig configLoader = this.configLoader;
        boolean enabledByDefault = configLoader.isEnabledByDefault();
        AppLogger logger = this.logger;
        boolean retry = false;
        // A request is made only when the config is enabled by default, the pair's Boolean is
        // false and its id is non-empty; any other case logs and returns false.
        if (enabledByDefault && !(Boolean) advertisingData.second && !TextUtils.isEmpty((CharSequence) advertisingData.first)) {
            requireComponent(executor);
            executor.checkStarted();

            Context appContext = executor.getContext();
            int serviceSeed = ScanHelper.getCodeC();
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(
                    ScanHelper.xorWithKey(serviceSeed * 4 % serviceSeed == 0 ? "" : model.TextHelper.decodeString(12, 103, ""), 77, 3));
            Bundle readBundle = null;
            NetworkInfo networkInfo;
            // A missing ConnectivityManager or a SecurityException is treated as no network, so
            // the request is dropped without a retry.
            if (connectivityManager == null) {
                networkInfo = null;
            } else {
                try {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (SecurityException exception) {
                    networkInfo = null;
                }
            }

            boolean networkConnected = networkInfo != null && networkInfo.isConnected();
            if (!networkConnected) {
                requireComponent(logger);
                int messageSeed = AppUtils.getFlagsL();
                String offlineMessage = AppUtils.decryptStringC(3, 44,
                        messageSeed * 2 % messageSeed == 0 ? "" : ScanHelper.xorWithKey("", 42, 105));
                logger.warnLogger.logMessage(offlineMessage);
                return false;
            }

            StringBuilder paramsBuilder = new StringBuilder();
            ub_2.a();
            // The consent part of the URL is built only when this setting resolves true; otherwise
            // the URL gets empty extra parameters.
            if (configLoader.resolveBoolean(null, AppSettings.booleanSettingE)) {
                ConsentSettings3 settings = appPreferences.getStoredSession();
                ConsentSettings.Type2 uploadType = ConsentSettings.Type2.THIRD;
                Boolean storedConsent = settings.consents.get(uploadType);
                // Only an explicit false for the THIRD type stops the request; a null means no
                // stored value and the request goes on.
                if (storedConsent != null && !storedConsent) {
                    requireComponent(logger);
                    int deniedSeed = AppUtils.getFlagsL();
                    String deniedMessage = AppUtils.decryptStringC(5, 102,
                            deniedSeed * 3 % deniedSeed != 0 ? model.TextHelper.decodeString(111, 110, "") : "");
                    logger.debugLogger.logMessage(deniedMessage);
                    return false;
                }

                EventManager eventManager = this.eventTracker;
                requireInitialized(eventManager);
                eventManager.verifyWorkerThread();
                // Fetched through the event manager's service client; a null parcel or bundle goes
                // to the retry case.
                ConsentParcel parcel = eventManager.getServiceClient().fetchConfig();
                if (parcel != null) {
                    readBundle = parcel.bundle;
                }

                // Example: with checkAttempts 9 this returns true and the counter becomes 10; the
                // next call returns false and it becomes 11.
                if (readBundle == null) {
                    // Retried for the first ten attempts only
                    if (checkAttempts++ < 10) {
                        retry = true;
                    }
                    requireComponent(logger);
                    int attemptSeed = AppUtils.getFlagsL();
                    String attemptMessage = retry
                            ? AppUtils.decryptStringC(5, 107, attemptSeed * 5 % attemptSeed != 0 ? ScanHelper.xorTransform(56, "") : "")
                            : AppUtils.decryptStringC(1, 106, attemptSeed * 3 % attemptSeed == 0 ? "" : c1.v(6, 100, ""));
                    int prefixSeed;
                    StringBuilder messageBuilder = new StringBuilder(AppUtils.decryptStringC(1, 117,
                            (prefixSeed = AppUtils.getFlagsL()) * 3 % prefixSeed != 0 ? AppUtils.transform(114, "") : ""))
                            .append(attemptMessage);
                    int formatSeed = AppUtils.getFlagsL();
                    String consentStatusUpdateMessage = b_2.f(3, 48,
                            formatSeed * 4 % formatSeed == 0 ? "" : StringHelper.decryptString(26, 3, ""),
                            messageBuilder);
                    Integer attempts = checkAttempts;
                    logger.debugLogger.logWithValue(attempts, consentStatusUpdateMessage);
                    return retry;
                }

                ConsentSettings3 consent = ConsentSettings3.fromBundle(100, readBundle);
                Boolean uploadFlag = consent.consents.get(uploadType);
                Boolean trueValue = Boolean.TRUE;
                Boolean isAppMeasurementEnabledCheck = consent.sourceFlag;
                String consentSource = consent.sourceLabel;

                // Needs the THIRD flag to be exactly TRUE, a source other than "", and either a
                // non-empty source or a source flag of FALSE. Example: source null with flag FALSE
                // passes, source null with flag null fails.
                boolean measurementEnabledBasedOnConsent = uploadFlag == trueValue && !"".equals(consentSource)
                        && (!TextUtils.isEmpty(consentSource) || isAppMeasurementEnabledCheck == Boolean.FALSE);

                if (!measurementEnabledBasedOnConsent) {
                    requireComponent(logger);
                    int failedSeed = AppUtils.getFlagsL();
                    String consentCheckFailedMessage = AppUtils.decryptStringC(2, 5,
                            failedSeed * 2 % failedSeed == 0 ? "" : c1.v(3, 80, ""));
                    logger.debugLogger.logMessage(consentCheckFailedMessage);
                    return false;
                }

                // The parameters are the serialized consent, the source flag as 0 for FALSE and 1
                // otherwise, the source when present, and 0 or 1 for the parsed bundle flag.
                ConsentSettings consentToStore = ConsentSettings.fromBundle(100, readBundle);
                int consentSeed = AppUtils.getFlagsL();
                paramsBuilder.append(AppUtils.decryptStringC(5, 72,
                        consentSeed * 2 % consentSeed != 0 ? model.TextHelper.decodeString(70, 74, "") : ""));
                paramsBuilder.append(consentToStore.serialize());
                int flagSeed = AppUtils.getFlagsL();
                paramsBuilder.append(AppUtils.decryptStringC(3, 3,
                        flagSeed * 3 % flagSeed != 0 ? TextHelper.decodeString(19, "") : ""));
                paramsBuilder.append(isAppMeasurementEnabledCheck == Boolean.FALSE ? 0 : 1);
                if (!TextUtils.isEmpty(consentSource)) {
                    int sourceSeed = AppUtils.getFlagsL();
                    paramsBuilder.append(AppUtils.decryptStringC(3, 38,
                            sourceSeed * 2 % sourceSeed != 0 ? TextHelper.decodeString(55, "") : ""));
                    paramsBuilder.append(consentSource);
                }

                int emittedType = ConsentSettings3.parseFlag(readBundle) == trueValue ? 0 : 1;
                int typeSeed = AppUtils.getFlagsL();
                paramsBuilder.append(AppUtils.decryptStringC(5, 5,
                        typeSeed * 3 % typeSeed != 0 ? ScanHelper.xorWithKey("", 98, 76) : ""));
                paramsBuilder.append(emittedType);
                requireComponent(logger);
                int paramsSeed = AppUtils.getFlagsL();
                String paramsMessage = AppUtils.decryptStringC(3, 84,
                        paramsSeed * 2 % paramsSeed == 0 ? "" : model.TextHelper.decodeString(4, 9, ""));
                logger.verboseLogger.logWithValue(paramsBuilder, paramsMessage);
            }

            MeasurementUtils netHelper = helper;
            requireNonNull(netHelper);
            getMetadataStore();

            String advertisingId = (String) advertisingData.first;
            // The URL is built from one less than the last stored heartbeat, the app id, the id
            // from the pair and the parameters built above.
            URL measurementNetworkUrl = netHelper.buildUrl(appPreferences.lastHeartbeat.get() - 1L, appId,
                    advertisingId, paramsBuilder.toString());

            // A null URL sends nothing and still returns false.
            if (measurementNetworkUrl != null) {
                requireComponent(executor);
                f_2 httpBundleDownloader = new f_2(this, 3);

                executor.verifyWorkerThread();
                executor.checkStarted();

                Preconditions.checkNotNull(measurementNetworkUrl);
                Preconditions.checkNotNull(httpBundleDownloader);
                // The fetch runs on the executor's background thread with an f_2 built on this
                // instance, so the method returns before any response comes back.
                executor.getExecutor().postToBackground(
                        new HttpFetchTask(executor, appId, measurementNetworkUrl, httpBundleDownloader));
            }

            return false;
        } else {
            requireComponent(logger);
            int skippedSeed = AppUtils.getFlagsL();
            String skippedMessage = AppUtils.decryptStringC(2, 11,
                    skippedSeed * 4 % skippedSeed != 0 ? ResourceUtils.decodeString(101, "") : "");
            logger.debugLogger.logMessage(skippedMessage);
            return false;
        }
    }

    /**
     * Returns a status code; 0 means measurement is enabled, any other value names the reason it is not.
     */
    public final int getMeasurementStatus() {
        // Worker-thread only. Checks run in a fixed priority: explicit config 1, override true 2,
        // config not loaded 8, stored flag 0 or 3, config bundle 0 or 4, init flag 0 or 5, cached
        // flag 0 or 7, else 0. Example: a stored false gives 3 whatever the init or cached flags
        // say.
        TaskExecutor runner = taskRunner;
        requireComponent(runner);
        runner.verifyWorkerThread();

        if (!configLoader.isEnabledExplicitly()) {
            Boolean override = initParamOverride;
            // Only an override of true returns here; false or null goes on to the next check.
            if (override != null && override) {
                return 2;
            }

            TaskExecutor eventExecutor = taskRunner;
            requireComponent(eventExecutor);
            eventExecutor.verifyWorkerThread();
            if (!configLoaded) {
                return 8;
            }

            AppPreferences eventStorePrefs = eventStore;
            requireNonNull(eventStorePrefs);
            Boolean storedMeasurementEnabled = eventStorePrefs.getDataCollectionFlag();
            if (storedMeasurementEnabled != null) {
                return storedMeasurementEnabled ? 0 : 3;
            }

            AppConfig configLoader = this.configLoader;
            int configSeed = StringHelper.getSeed();
            Boolean configFlag = configLoader.getBundleBoolean(StringHelper.decryptString(2, 45,
                    configSeed * 3 % configSeed != 0 ? c1.v(27, 20, "") : ""));
            if (configFlag != null) {
                return configFlag ? 0 : 4;
            }

            Boolean paramFlag = initParamFlag;
            if (paramFlag != null) {
                return paramFlag ? 0 : 5;
            }

            if (cachedFlag != null) {
                return cachedFlag ? 0 : 7;
            }

            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Throws {@link IllegalStateException} if the component is missing.
     */
    public static void requireNonNull(LifecycleGuard component) {
        // Checks only for null; unlike requireComponent it doesn't require the component to be
        // started.
        if (component == null) {
            int seed;
            throw new IllegalStateException(c1.v(111, 3,
                    (seed = c1.u()) * 4 % seed != 0 ? AppUtils.decryptStringC(89, 106, "") : ""));
        }
    }

    @Override
    public final TaskExecutor getExecutor() {
        // Throws if the executor is missing or not started.
        TaskExecutor executor = this.taskRunner;
        requireComponent(executor);
        return executor;
    }

    @Override
    public final AppLogger getLogger() {
        // Throws if the logger is missing or not started.
        AppLogger appLogger = this.logger;
        requireComponent(appLogger);
        return appLogger;
    }

    public final boolean isEnabledFlag() {
        // Worker-thread only through getMeasurementStatus; true only for status 0.
        return getMeasurementStatus() == 0;
    }

    /**
     * Checks only for null, since this tracker is never started in the constructor.
     */
    public final EventTimeTracker getConfigService() {
        EventTimeTracker tracker = this.configService;
        if (tracker == null) {
            int seed;
            throw new IllegalStateException(ScanHelper.xorWithKey((seed = ScanHelper.getCodeC()) * 3 % seed != 0
                    ? TextHelper.decodeString(109, "")
                    : "", 53, 4));
        }
        return tracker;
    }

    public final AlarmScheduler getUploader() {
        // Throws before completeInitialization has created the scheduler.
        requireComponent(alarmScheduler);
        return alarmScheduler;
    }

    public final AppMetadata3 getMetadataStore() {
        // Throws while the store is null or unstarted, so callers before completeInitialization
        // fail here.
        requireInitialized(metadataStore);
        return metadataStore;
    }

    public final EventBundleLogger getAppStore() {
        // Returned with no check; the field is set in the constructor.
        return appStore;
    }

    public final EventManager getEventStore() {
        EventManager it = eventTracker;
        // Throws if the event manager isn't started.
        requireInitialized(it);
        return it;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    public final MeasurementServiceClient getAuditService() {
        // Throws before completeInitialization has created the client.
        requireInitialized(auditService);
        return auditService;
    }

    public final MeasurementUtils getHelper() {
        MeasurementUtils utils = this.helper;
        // Checks only for null, not for a started helper.
        requireNonNull(utils);
        return utils;
    }

    /**
     * Always throws; this operation is not supported here.
     */
    public final void throwUnsupported() {
        // Throws IllegalStateException on every call.
        int seed;
        throw new IllegalStateException(
                c1.v(28, 4,
                        (seed = c1.u()) * 5 % seed != 0 ? ScanHelper.xorTransform(110, "") : ""));
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final ScanHelper getConfig() {
        // The same ScanHelper built in the constructor and placed in ResourceUtils.
        return this.loggerFactory;
    }

    /** The device info component, made and started on first use. */
    public DeviceInfo deviceInfo;

    /**
     * Synchronized, so two callers can't build two instances. The component is force-started
     * before it is assigned, so this getter returns only a started one. Reading the public field
     * directly can still give null before the first call.
     */
    public final synchronized DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            DeviceInfo info = new DeviceInfo(this);
            info.forceStart();
            deviceInfo = info;
        }
        return deviceInfo;
    }
}
