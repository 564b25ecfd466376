/*
 * Coordinates measurement work on a worker thread: it validates and records events and user
 * properties, applies consent changes, resets stored analytics state, and feeds trigger URIs to a
 * URI handler one at a time. Entry points that callers may use from any thread fill in defaults,
 * validate or copy their input, and then post a task to the executor. Methods that call
 * verifyWorkerThread do their work in place and hand results to the service client through
 * runWhenConnected. Shared state includes the consent value guarded by lock, the trigger queue
 * with its uploadInProgress flag, the optional dynamiteListener that takes over event delivery,
 * and many values in AppPreferences. The blocking getters wait up to five seconds for a worker
 * task and refuse to run on the worker thread or the main thread.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import actions.AppUtils;
import analytics.StringTable;
import async.Deferred;
import codec.TextCodec;
import androidx.collection.ArrayMap;
import app.format.ResourceUtils;
import strings.StringHelper;
import app.analytics.DelegateTask;
import app.analytics.ResultTask;
import text.TextHelper;
import uri.UriHandler;
import app.util.ScanHelper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.common.util.Strings;
import com.google.android.gms.internal.measurement.ac;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.dc;
import com.google.android.gms.internal.measurement.de_2;
import com.google.android.gms.internal.measurement.nc_2;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.sc_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Reaches its collaborators through inherited getters (preferences, options, executor, service
 * client) and through the delegate cast to AppMeasurementService. Most mutating methods first call
 * verifyWorkerThread and checkStarted, so they must run on the executor's worker thread after the
 * component has started.
 */
public final class EventManager extends LifecycleTask {
    /**
     * Removed from the application by unregisterLifecycleCallbacks, which does nothing while this
     * is null.
     */
    public ActivityCallbacks lifecycleCallbacks;
    /**
     * When set, logEventInternal hands eligible events to it and returns without storing them
     * itself. setDynamiteListener lets a non-null value replace only a null one.
     */
    public PayloadMarker dynamiteListener;
    /**
     * Set before the reflective class load in logEventInternal is attempted, so that step runs at
     * most once per instance even when the class is missing or the invoked method throws.
     */
    public boolean initialized;
    /**
     * Created lazily by getTriggerQueue, so it stays null until then; use that getter rather than
     * reading the field.
     */
    public PriorityQueue<TriggerUri> triggerQueue;
    /**
     * Created on first use in attemptUpload when delayed upload is enabled, then reused by later
     * attempts.
     */
    public DelayedUploadTask uploadTask;
    /**
     * Iterated as EventListener in logEventInternal; the copy-on-write set lets listeners be added
     * or removed while an event is being delivered.
     */
    public final CopyOnWriteArraySet listeners;
    /**
     * Guards the read, compare and replace of consent in setConsentAndDispatch so two updates
     * cannot merge against the same old value.
     */
    public final Object lock;
    /**
     * True while a trigger registration is outstanding; processNextTrigger starts no new
     * registration while it is set. This class clears it only when registerSource returns null.
     */
    public boolean uploadInProgress;
    /**
     * Starts true; checkUploadAttempts sets it false and resetAnalyticsData sets it to the
     * opposite of the collection flag seen before the reset. onCollectionStateChanged takes its
     * startup path only while it is true.
     */
    public boolean appFirstOpen;
    /**
     * Passed as the callback to MeasurementUtils.reportError whenever a name, value or bundle
     * fails validation here.
     */
    public final DelegateHolder eventLogger;
    /**
     * Holds the current screen value; setConsentAndDispatch clears it when a consent update
     * changes a value.
     */
    public final AtomicReference<String> currentScreen;
    /**
     * The merged consent currently in effect, read and replaced only while holding lock.
     */
    public ConsentSettings consent;
    /**
     * Starts at -1 so the first update passed to applyConsentUpdate with a timestamp of 0 or more
     * is never rejected as stale.
     */
    public long lastConsentTimestamp;
    /**
     * Each accepted consent update takes the next value with getAndIncrement and passes it to the
     * task it posts.
     */
    public final AtomicLong sequenceCounter;
    public final ReferrerTracker eventHelper;

    /**
     * Consent starts at ConsentSettings.DEFAULT and the listener set starts empty; no trigger
     * queue or upload task exists yet.
     */
    public EventManager(AppMeasurementService service) {
        super(service);
        this.listeners = new CopyOnWriteArraySet<>();
        this.lock = new Object();
        this.uploadInProgress = false;
        this.appFirstOpen = true;
        this.eventLogger = new DelegateHolder(this, 1);
        this.currentScreen = new AtomicReference<>();
        this.consent = ConsentSettings.DEFAULT;
        this.lastConsentTimestamp = -1L;
        this.sequenceCounter = new AtomicLong(0L);
        this.eventHelper = new ReferrerTracker(service);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Applies a consent update on the worker thread, persisting it and then nudging the service
     * client. An update whose timestamp is not newer than the last applied one is dropped unless
     * the stored consent has a higher source number. Example: last timestamp 100, update at 100
     * with source 30 against stored source 20 is logged and dropped; the same update with source
     * 10 goes on to storeSetting.
     */
    public static void applyConsentUpdate(EventManager manager, ConsentSettings consent, long timestamp, boolean notifyService, boolean refreshInstanceId) {
        manager.verifyWorkerThread();
        manager.checkStarted();
        ConsentSettings storedConsent = manager.getAppPreferences().getStoredConsent();
        // The staleness test needs both conditions, so an older timestamp still wins when its
        // source number is lower than the stored one.
        if (timestamp <= manager.lastConsentTimestamp) {
            int source = consent.source;
            if (storedConsent.source <= source) {
                AppLogger logger = manager.getLogger();
                int seed = ScanHelper.seedForKeys();
                String message = ScanHelper.decodeKey(seed * 5 % seed != 0 ? StringTable.decode(72, 123, "")
                        : "", 101, 4);
                logger.infoLogger.logWithValue(consent, message);
                return;
            }
        }
        // lastConsentTimestamp moves only when storeSetting reports success, so a rejected store
        // leaves the previous timestamp in force for the next update.
        if (manager.getAppPreferences().storeSetting(consent)) {
            manager.lastConsentTimestamp = timestamp;
            manager.getServiceClient().maybeUploadPending(notifyService);
            // The instance id is requested again only when the caller asks for it; pending data is
            // offered for upload in every successful case.
            if (refreshInstanceId) {
                manager.getServiceClient().getAppInstanceId(new AtomicReference<>());
            }
        } else {
            AppLogger logger = manager.getLogger();
            int seed = ScanHelper.seedForKeys();
            String message = ScanHelper.decodeKey(seed * 5 % seed == 0 ? ""
                    : c1.v(7, 107, ""), 48, 2);
            Integer source = consent.source;
            logger.infoLogger.logWithValue(source, message);
        }
    }

    /**
     * Regenerates the session id when either of the two consent types goes from not granted to
     * granted, or when the two types differ between the old and new settings at all. Example:
     * FIRST denied before and granted now sets newlyGranted and breaks out of the loop early.
     */
    public static void onConsentChanged(EventManager manager, ConsentSettings updated, ConsentSettings previous) {
        ConsentSettings.Type2[] types = {ConsentSettings.Type2.FIRST, ConsentSettings.Type2.SECOND};
        boolean newlyGranted = false;
        for (ConsentSettings.Type2 type : types) {
            if (!previous.isGranted(type) && updated.isGranted(type)) {
                newlyGranted = true;
                break;
            }
        }
        boolean differs = updated.differsFrom(previous, ConsentSettings.Type2.FIRST, ConsentSettings.Type2.SECOND);
        if (newlyGranted || differs) {
            manager.getAppMetadata().generateSessionId();
        }
    }

    /**
     * Fetches conditional user properties by blocking the calling thread until a worker task fills
     * a reference. Calls from the worker thread or the main thread are refused with an empty list
     * before any wait starts. The result list is converted to bundles by
     * MeasurementUtils.recordsToBundles.
     */
    public final ArrayList<Bundle> getConditionalUserProperties(String origin, String prefix) {
        if (this.getExecutor().isWorkerThread()) {
            AppLogger logger = this.getLogger();
            int seed = c1.u();
            String message = c1.v(30, 2, seed * 3 % seed == 0 ? "" : c1.v(87, 74, ""));
            logger.errorLogger.logMessage(message);
            return new ArrayList<>(0);
        }
        if (app.util.AppConfig.isOnMainThread()) {
            AppLogger logger = this.getLogger();
            int seed = c1.u();
            String message = c1.v(124, 4, seed * 3 % seed != 0 ? AppUtils.decode(74, "") : "");
            logger.errorLogger.logMessage(message);
            return new ArrayList<>(0);
        }
        // Despite its name, outFailure receives the result list written by ViewUpdateTask.
        AtomicReference outFailure = new AtomicReference<>();
        TaskExecutor executor = ((AppMeasurementService) this.delegate).taskRunner;
        AppMeasurementService.requireComponent(executor);
        int seed = c1.u();
        // awaitResult waits at most 5000 ms; if the task has not stored a list by then the
        // reference stays null.
        executor.awaitResult(outFailure, 5000L,
                c1.v(121, 5, seed * 3 % seed != 0 ? ScanHelper.decodeKey("", 1, 117) : ""),
                new ViewUpdateTask(this, outFailure, origin, prefix));
        List result = (List) outFailure.get();
        // A null result covers both a timeout and a task that produced nothing; both give a fresh
        // empty list, not an error.
        if (result == null) {
            AppLogger logger = this.getLogger();
            int seed1 = c1.u();
            String message = c1.v(96, 4, seed1 * 3 % seed1 != 0 ? ScanHelper.decode(64, "") : "");
            logger.errorLogger.logWithValue(null, message);
            return new ArrayList<>();
        }
        return MeasurementUtils.recordsToBundles(result);
    }

    /**
     * Same blocking pattern as getConditionalUserProperties, but the parcels are folded into a
     * name-to-value map. Entries with a null value are skipped, and a repeated name keeps the
     * later value. Example: [a=1, b=null, a=2] yields {a=2}.
     */
    public final Map<String, Object> getUserProperties(String origin, String key, boolean includeInternal) {
        if (this.getExecutor().isWorkerThread()) {
            AppLogger logger = this.getLogger();
            int seed = TextHelper.seed();
            String message = TextHelper.decode(4, seed * 5 % seed != 0 ? AppUtils.decode(52, "") : "");
            logger.errorLogger.logMessage(message);
            return Collections.emptyMap();
        }
        if (app.util.AppConfig.isOnMainThread()) {
            AppLogger logger = this.getLogger();
            int seed = TextHelper.seed();
            String message = TextHelper.decode(5, seed * 5 % seed == 0 ? "" : AppUtils.decodeKey(85, 117, ""));
            logger.errorLogger.logMessage(message);
            return Collections.emptyMap();
        }
        AtomicReference outFailure = new AtomicReference<>();
        TaskExecutor executor = ((AppMeasurementService) this.delegate).taskRunner;
        AppMeasurementService.requireComponent(executor);
        int seed = TextHelper.seed();
        executor.awaitResult(outFailure, 5000L,
                TextHelper.decode(2, seed * 2 % seed != 0 ? AppUtils.decode(71, "") : ""),
                new UserPropertiesTask(this, outFailure, origin, key, includeInternal));
        List result = (List) outFailure.get();
        if (result == null) {
            AppLogger logger = this.getLogger();
            int seed1 = TextHelper.seed();
            String message = TextHelper.decode(1, seed1 * 4 % seed1 != 0 ? AppUtils.decode(17, "") : "");
            Boolean flag = includeInternal;
            // The includeInternal flag is the value logged beside the message when the wait yields
            // nothing.
            logger.errorLogger.logWithValue(flag, message);
            return Collections.emptyMap();
        }
        // Sized to the list so the map needs no growth even when every parcel has a value.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>(result.size());
        for (UserAttributeParcel attribute : (List<UserAttributeParcel>) result) {
            Object value = attribute.getValue();
            if (value != null) {
                arrayMap.put(attribute.name, value);
            }
        }
        return arrayMap;
    }

    /**
     * Clears the stored analytics state on the worker thread in a fixed order: stop the batch
     * uploader, stamp the reset time, clear stored values, optionally wipe the local store, then
     * set appFirstOpen. Several steps depend on option flags, so their effect changes with
     * configuration.
     */
    public final void resetAnalyticsData(long timestamp, boolean deferEvents) {
        this.verifyWorkerThread();
        this.checkStarted();
        AppLogger logger = this.getLogger();
        int seed = AppUtils.seed();
        String message = AppUtils.decode(1, seed * 3 % seed != 0 ? ScanHelper.decodeKey("", 126, 77) : "");
        logger.debugLogger.logMessage(message);
        MeasurementScheduler scheduler = this.getScheduler();
        scheduler.verifyWorkerThread();
        ThrottledEvent throttledEvent = scheduler.batchUploader;
        // The timer is cancelled before its times are zeroed, so a pending tick cannot fire
        // against the state being cleared.
        throttledEvent.timer.cancel();
        throttledEvent.lastEventTime = 0L;
        throttledEvent.lastTickTime = 0L;
        de_2.a();
        if (this.getOptions().resolveBoolean(null, AppSettings.RESET_CLEARS_EVENT_HELPER)) {
            this.getAppMetadata().generateSessionId();
        }

        // Captured before any preference changes because both the data collection preference and
        // appFirstOpen below are derived from this earlier value.
        boolean hadCollectionEnabled = ((AppMeasurementService) this.delegate).isEnabledFlag();
        AppPreferences preferences = this.getAppPreferences();
        preferences.lastSeen.set(timestamp);
        // The stored parameter value that logEventInternal compares against for duplicates is
        // cleared, so the first such event after a reset is treated as new.
        if (!TextUtils.isEmpty(preferences.getAppPreferences().storedParamValue.getValue())) {
            preferences.storedParamValue.setValue(null);
        }

        nc_2.a();
        AppConfig config = preferences.getOptions();
        FlagValue<Boolean> sessionFlag = AppSettings.RESET_SESSION_STATE;
        if (config.resolveBoolean(null, sessionFlag)) {
            preferences.minIntervalMs.set(0L);
        }

        preferences.sessionEngagement.set(0L);
        // The data collection preference is rewritten only when the options do not say it was set
        // explicitly.
        if (!preferences.getOptions().isEnabledExplicitly()) {
            preferences.setDataCollectionEnabled(!hadCollectionEnabled);
        }

        preferences.cachedString.setValue(null);
        preferences.cachedTime.set(0L);
        // Saving null clears the session bundle that setSessionBundle merges into and
        // logEventInternal copies into events.
        preferences.eventBundle.save(null);
        // With deferEvents the request info is read first, then the local store is emptied, and
        // only then is the service action queued.
        if (deferEvents) {
            MeasurementServiceClient serviceClient = this.getServiceClient();
            serviceClient.verifyWorkerThread();
            serviceClient.checkStarted();
            AppMetadata2 metadata = serviceClient.getRequestInfo(false);
            serviceClient.getLocalStore().deleteAll();
            serviceClient.runWhenConnected(new ServiceActionTask(serviceClient, metadata, 2));
        }

        nc_2.a();
        if (this.getOptions().resolveBoolean(null, sessionFlag)) {
            this.getScheduler().sessionTracker.reset();
        }

        // Example: with collection on before the reset this becomes false, so
        // onCollectionStateChanged skips its startup path afterwards.
        this.appFirstOpen = !hadCollectionEnabled;
    }

    /**
     * Merges the given values into the stored session bundle, trims it to a size limit, saves it
     * and queues an upload of the result. A null argument replaces the stored bundle with an empty
     * one and uploads nothing.
     */
    public final void setSessionBundle(Bundle bundle) {
        if (bundle == null) {
            AppPreferences preferences = this.getAppPreferences();
            Bundle emptyBundle = new Bundle();
            preferences.eventBundle.save(emptyBundle);
            return;
        }
        Bundle sessionBundle = this.getAppPreferences().eventBundle.getBundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only String, Long, Double and null values get past this check; anything else is
            // logged and skipped, with error 27 also reported when the value is itself a bundle
            // container.
            if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                this.getMeasurementUtils();
                if (MeasurementUtils.isBundleContainer(value)) {
                    this.getMeasurementUtils();
                    MeasurementUtils.reportError(this.eventLogger, null, 27, null, null, 0);
                }
                AppLogger logger = this.getLogger();
                int seed = StringTable.seed();
                String message = StringTable.decode(5, 30, seed * 5 % seed != 0 ? TextCodec.decode(82, 125, "") : "");
                logger.sanitizedWarnLogger.logWithTwoValues(key, message, value);
                continue;
            }
            // Prefixed names are skipped before the null test below, so a null value cannot remove
            // a prefixed key.
            if (MeasurementUtils.isPrefixedName(key)) {
                AppLogger logger = this.getLogger();
                int seed = StringTable.seed();
                String message = StringTable.decode(1, 106, seed * 4 % seed == 0 ? "" : ResourceUtils.decode(89, ""));
                logger.sanitizedWarnLogger.logWithValue(key, message);
                continue;
            }
            // A null value removes the key, which is how a caller deletes one stored entry without
            // clearing the rest.
            if (value == null) {
                sessionBundle.remove(key);
                continue;
            }
            MeasurementUtils utils = this.getMeasurementUtils();
            int seed = StringTable.seed();
            // The length limit comes from the options for this app id; a value that fails the
            // check is not stored.
            if (utils.checkValueLength(StringTable.decode(2, 40, seed * 3 % seed != 0 ? ScanHelper.decode(106, "") : ""), key,
                    this.getOptions().getMaxEvents(((AppMeasurementService) this.delegate).getMetadataStore().getAppId()), value)) {
                this.getMeasurementUtils().putValue(value, key, sessionBundle);
            }
        }

        this.getMeasurementUtils();
        int maxCount;
        // The size limit is 100 when supportsVersion accepts 201500000 and 25 otherwise.
        if (this.getMeasurementUtils().supportsVersion(201500000)) {
            maxCount = 100;
        } else {
            maxCount = 25;
        }

        boolean removed = false;
        // Keys are walked in sorted order over a TreeSet copy, so removing from the bundle does
        // not disturb the loop. Example: limit 25 with 27 keys keeps the first 25 in alphabetical
        // order and removes the last two.
        if (sessionBundle.size() > maxCount) {
            int count = 0;
            for (String key : new TreeSet<>(sessionBundle.keySet())) {
                if (++count > maxCount) {
                    sessionBundle.remove(key);
                }
            }
            removed = true;
        }

        // Error 26 is reported once per call, however many keys were removed.
        if (removed) {
            this.getMeasurementUtils();
            MeasurementUtils.reportError(this.eventLogger, null, 26, null, null, 0);
            AppLogger logger = this.getLogger();
            int seed = StringTable.seed();
            String message = StringTable.decode(3, 6, seed * 2 % seed == 0 ? "" : TextCodec.decode(31, 71, ""));
            logger.sanitizedWarnLogger.logMessage(message);
        }

        // The same bundle instance is saved and passed to BundleUploadTask, so the stored and
        // uploaded values match.
        this.getAppPreferences().eventBundle.save(sessionBundle);
        MeasurementServiceClient client = this.getServiceClient();
        client.verifyWorkerThread();
        client.checkStarted();
        AppMetadata2 appMetadata2 = client.getRequestInfo(false);
        client.runWhenConnected(new BundleUploadTask(client, appMetadata2, sessionBundle));
    }

    /**
     * Parses consent values from a bundle and applies them. An unparsable storage value is only
     * logged; parsing still goes ahead. With SEPARATE_REPORTER_STATE on, storage consent and the
     * second consent kind are applied separately and only when at least one of their values is
     * present, and an explicit flag is recorded as a user property. With the option off, the
     * parsed consent is always passed to setConsentAndDispatch.
     */
    public final void setConsentFromBundle(Bundle bundle, int mode, long timestamp) {
        this.checkStarted();
        ConsentSettings defaultConsent = ConsentSettings.DEFAULT;
        ConsentSettings.Type2[] sourceForType = ConsentTypeGroup.STORAGE.types;
        // first consent value that cannot be parsed, if any
        String value = null;
        for (ConsentSettings.Type2 consentType : sourceForType) {
            if (bundle.containsKey(consentType.key)) {
                String candidate = bundle.getString(consentType.key);
                // A key present with a null string is passed over; only a non-null value that
                // parseValue rejects stops the scan.
                if (candidate != null && ConsentSettings.parseValue(candidate) == null) {
                    value = candidate;
                    break;
                }
            }
        }

        // Both warnings name only the first bad value found; later bad values are not reported.
        if (value != null) {
            AppLogger logger = this.getLogger();
            int seed = StringHelper.seed();
            String message = StringHelper.decode(1, 57, seed * 2 % seed == 0 ? "" : ResourceUtils.decode(19, ""));
            logger.sanitizedWarnLogger.logWithValue(value, message);
            AppLogger logger1 = this.getLogger();
            int seed1 = StringHelper.seed();
            String message1 = StringHelper.decode(1, 19, seed1 * 5 % seed1 == 0 ? "" : ScanHelper.decode(32, ""));
            logger1.sanitizedWarnLogger.logMessage(message1);
        }

        ConsentSettings parsedConsent = ConsentSettings.fromBundle(mode, bundle);
        ub_2.a();
        if (this.getOptions().resolveBoolean(null, AppSettings.SEPARATE_REPORTER_STATE)) {
            boolean isStorageValid = false;
            // A parse where every value is null means the bundle carried no consent of this kind,
            // so nothing is applied.
            for (Boolean granted : parsedConsent.values.values()) {
                if (granted != null) {
                    isStorageValid = true;
                    break;
                }
            }

            if (isStorageValid) {
                this.setConsentAndDispatch(parsedConsent, timestamp);
            }

            ConsentSettings3 reportedState = ConsentSettings3.fromBundle(mode, bundle);
            boolean hasReportedValues = false;
            for (Boolean granted : reportedState.consents.values()) {
                if (granted != null) {
                    hasReportedValues = true;
                    break;
                }
            }

            if (hasReportedValues) {
                this.dispatchConsent(reportedState);
            }

            // The flag is stored as its string form through setUserPropertyNow with overwrite
            // false, so it goes through the stricter name checks there.
            Boolean reportedExplicitFlag = ConsentSettings3.parseFlag(bundle);
            if (reportedExplicitFlag != null) {
                int seed = StringHelper.seed();
                String origin = StringHelper.decode(3, 47, seed * 4 % seed != 0 ? TextHelper.decode(36, "") : "");
                int seed1 = StringHelper.seed();
                this.setUserPropertyNow(origin, StringHelper.decode(5, 13, seed1 * 3 % seed1 == 0 ? "" : StringTable.decode(126, 76, "")),
                        reportedExplicitFlag.toString(), false);
            }
            // Returning here keeps the option-off path below from applying the same consent a
            // second time.
            return;
        }
        this.setConsentAndDispatch(parsedConsent, timestamp);
    }

    /**
     * Recomputes whether collection may run from the consent and the service client, and acts only
     * when that differs from the service's configLoaded value. The && binds before ||, so the
     * service client can enable collection alone. When enabling, a stored flag of false blocks the
     * call to updateCollectionFlags; when disabling, it always runs.
     */
    public final void updateDataCollectionEnabled(ConsentSettings consent) {
        this.verifyWorkerThread();
        boolean isEnabled;
        if (consent.hasAnalyticsConsent() && consent.isGranted(ConsentSettings.Type2.FIRST) || this.getServiceClient().determineMeasurementEnabled()) {
            isEnabled = true;
        } else {
            isEnabled = false;
        }

        AppMeasurementService service = (AppMeasurementService) this.delegate;
        TaskExecutor executor = service.taskRunner;
        AppMeasurementService.requireComponent(executor);
        executor.verifyWorkerThread();
        // Storing the new value before updateCollectionFlags matters because that method reads
        // configLoaded to decide whether to call onCollectionStateChanged.
        if (isEnabled != service.configLoaded) {
            service = (AppMeasurementService) this.delegate;
            executor = service.taskRunner;
            AppMeasurementService.requireComponent(executor);
            executor.verifyWorkerThread();
            service.configLoaded = isEnabled;
            Boolean appMeasurementEnabled = this.getAppPreferences().getDataCollectionFlag();
            if (!isEnabled || appMeasurementEnabled == null || appMeasurementEnabled) {
                this.updateCollectionFlags(isEnabled, false);
            }
        }
    }

    /**
     * Validates a consent update and, under lock, accepts it only when its source number is not
     * above the current one, merging it into the stored consent. Accepted updates get a sequence
     * number and are posted as a task; rejected ones are logged. Example: current source 30,
     * update source 20 is accepted; update source 40 is rejected.
     */
    public final void setConsentAndDispatch(ConsentSettings consent, long timestamp) {
        ConsentSettings storedConsent = consent;
        this.checkStarted();
        int source = consent.source;
        // Source -10 skips the emptiness check; any other source with both consent types unset is
        // dropped with a warning before the lock is taken.
        if (source != -10) {
            ConsentSettings.Type2 analyticsType = ConsentSettings.Type2.SECOND;
            if ((Boolean) consent.values.get(analyticsType) == null) {
                ConsentSettings.Type2 adType = ConsentSettings.Type2.FIRST;
                if ((Boolean) consent.values.get(adType) == null) {
                    LogHelper channel = this.getLogger().sanitizedWarnLogger;
                    int seed = AppUtils.seedForKeys();
                    channel.logMessage(AppUtils.decodeKey(4, 18, seed * 2 % seed == 0 ? "" : ScanHelper.decode(21, "")));
                    return;
                }
            }
        }

        ConsentSettings previousConsent;
        boolean applied;
        boolean differsFromPriorConsent;
        boolean newlyGranted;
        synchronized (this.lock) {
            previousConsent = this.consent;
            int previousSource = previousConsent.source;
            applied = false;
            if (source <= previousSource) {
                // Only the types present in the update are compared, so types it leaves unset
                // never count as a change.
                differsFromPriorConsent = consent.differsFrom(previousConsent, consent.values.keySet().toArray(new ConsentSettings.Type2[0]));
                // The analytics transition is checked before the merge, while this.consent still
                // holds the old value.
                if (consent.hasAnalyticsConsent() && !this.consent.hasAnalyticsConsent()) {
                    applied = true;
                }
                storedConsent = consent.merge(this.consent);
                this.consent = storedConsent;
                // applied first carries the analytics transition, which is moved to newlyGranted
                // before applied is reused to mean accepted.
                newlyGranted = applied;
                applied = true;
            } else {
                differsFromPriorConsent = false;
                newlyGranted = false;
            }
        }

        if (!applied) {
            LogHelper channel = this.getLogger().infoLogger;
            int seed = AppUtils.seedForKeys();
            channel.logWithValue(storedConsent, AppUtils.decodeKey(3, 110, seed * 4 % seed == 0 ? "" : StringHelper.decode(126, 33, "")));
            return;
        }
        long localSequence = this.sequenceCounter.getAndIncrement();
        // A changed value clears the current screen and goes to the urgent queue as a
        // DelayedEventTask carrying the timestamp.
        if (differsFromPriorConsent) {
            this.setCurrentScreen(null);
            this.getExecutor().postUrgentRunnable(new DelayedEventTask(this, storedConsent, timestamp, localSequence, newlyGranted, previousConsent));
            return;
        }
        EventDispatchTask taskRunnable = new EventDispatchTask(this, storedConsent, localSequence, newlyGranted, previousConsent);
        // Unchanged updates use the normal queue unless their source is 30 or -10, which are
        // posted as urgent.
        if (source != 30 && source != -10) {
            this.getExecutor().postRunnable(taskRunnable);
            return;
        }
        this.getExecutor().postUrgentRunnable(taskRunnable);
    }

    /**
     * Stores the collection flag, and with persist also the ad storage flag, then lets
     * onCollectionStateChanged react. That reaction runs when configuration has loaded, or at once
     * when the flag is an explicit false; a null flag before configuration loads changes only the
     * stored value.
     */
    public final void updateCollectionFlags(Boolean collectionEnabled, boolean persist) {
        this.verifyWorkerThread();
        this.checkStarted();
        AppLogger logger = this.getLogger();
        int seed = TextHelper.seed();
        String message = TextHelper.decode(5, seed * 3 % seed != 0 ? TextHelper.decode(84, "") : "");
        logger.debugLogger.logWithValue(collectionEnabled, message);
        this.getAppPreferences().setMeasurementFlag(collectionEnabled);
        if (persist) {
            this.getAppPreferences().setAdStorageFlag(collectionEnabled);
        }

        AppMeasurementService service = (AppMeasurementService) this.delegate;
        TaskExecutor executor = service.taskRunner;
        AppMeasurementService.requireComponent(executor);
        executor.verifyWorkerThread();
        if (service.configLoaded || collectionEnabled != null && !collectionEnabled) {
            this.onCollectionStateChanged();
        }
    }

    /**
     * Runs the worker-thread pipeline for one event: enabled and allow-list checks, a one-time
     * reflective hook, name validation, screen data, hand-off to dynamiteListener, parameter
     * cleanup, duplicate suppression, session bookkeeping, then storage and listener callbacks.
     * worker and fromApp select which rules apply, and dumpToLog skips the first name check and
     * the screen data merge. Any failed check returns early, so later steps never see the event.
     */
    public final void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean worker, boolean fromApp, boolean dumpToLog, String timedEventsBundle) {
        String eventName = name;
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(params);
        this.verifyWorkerThread();
        this.checkStarted();
        // A disabled service drops the event before any state changes, including the initialized
        // flag below.
        if (!((AppMeasurementService) this.delegate).isEnabledFlag()) {
            AppLogger logger = this.getLogger();
            int seed = ScanHelper.seed();
            String message = ScanHelper.decode(3, seed * 4 % seed == 0 ? "" : AppUtils.decode(9, ""));
            logger.debugLogger.logMessage(message);
            return;
        }
        // A null list means no restriction; a non-null list admits only the names it contains, so
        // an empty list drops every event.
        List<String> allowedEvents = this.getAppMetadata().allowedEvents;
        if (allowedEvents != null && !allowedEvents.contains(name)) {
            AppLogger logger = this.getLogger();
            int seed = ScanHelper.seed();
            String message = ScanHelper.decode(3, seed * 5 % seed == 0 ? "" : AppUtils.decodeKey(19, 55, ""));
            logger.debugLogger.logWithTwoValues(name, message, origin);
            return;
        }
        // The flag is set before trying, so a missing class or a throwing method is logged once
        // and not retried on later events.
        if (!this.initialized) {
            this.initialized = true;
            try {
                Class clazz;
                // Without developerEnabled the class is loaded and initialised through the
                // context's class loader; otherwise the one-argument Class.forName uses the
                // caller's loader.
                if (!((AppMeasurementService) this.delegate).developerEnabled) {
                    int seed = ScanHelper.seed();
                    clazz = Class.forName(ScanHelper.decode(4, seed * 4 % seed != 0 ? StringTable.decode(102, 54, "") : ""),
                            true, this.getContext().getClassLoader());
                } else {
                    int seed = ScanHelper.seed();
                    clazz = Class.forName(ScanHelper.decode(4, seed * 3 % seed != 0 ? StringHelper.decode(82, 13, "") : ""));
                }
                try {
                    int seed = ScanHelper.seed();
                    clazz.getDeclaredMethod(ScanHelper.decode(2, seed * 2 % seed != 0 ? StringTable.decode(11, 43, "") : ""), Context.class)
                            .invoke(null, this.getContext());
                } catch (Exception e) {
                    LogHelper channel = this.getLogger().warnLogger;
                    int seed = ScanHelper.seed();
                    String fallback = seed * 5 % seed != 0 ? TextHelper.decode(120, "") : "";
                    channel.logWithValue(e, ScanHelper.decode(5, fallback));
                }
            } catch (ClassNotFoundException e) {
                AppLogger logger = this.getLogger();
                int seed = ScanHelper.seed();
                String message = ScanHelper.decode(3, seed * 3 % seed == 0 ? "" : ResourceUtils.decode(13, ""));
                logger.infoLogger.logMessage(message);
            }
        }

        int readySeed = ScanHelper.seed();
        boolean ready = ScanHelper.decode(5, readySeed * 4 % readySeed == 0 ? "" : TextCodec.decode(59, 126, "")).equals(name);
        // 13 is left in place when the name passes checkName but fails checkNotReserved, so it
        // becomes the code reported for a reserved name; a bad name or length sets 2 and a passing
        // name sets 0.
        int dlpResult = 13;
        // For one particular event name, values found in the parameters are also written as user
        // properties stamped with the current time.
        if (ready) {
            int seed = ScanHelper.seed();
            if (params.containsKey(ScanHelper.decode(2, seed * 5 % seed != 0 ? AppUtils.decode(76, "") : ""))) {
                int seed1 = ScanHelper.seed();
                String propertyOrigin = ScanHelper.decode(3, seed1 * 5 % seed1 != 0 ? c1.v(85, 53, "") : "");
                int seed2 = ScanHelper.seed();
                String propertyName = ScanHelper.decode(1, seed2 * 5 % seed2 != 0 ? AppUtils.decodeKey(95, 14, "") : "");
                int seed3 = ScanHelper.seed();
                this.setUserPropertyInternal(propertyOrigin, propertyName,
                        params.getString(ScanHelper.decode(4, seed3 * 4 % seed3 != 0 ? ResourceUtils.decode(80, "") : "")),
                        this.getClock().currentTimeMillis());
            }
            sc_2.a();
            // The second property copy happens only when EXTRA_SOURCE_PROPERTY is enabled and its
            // key is present.
            if (this.getOptions().resolveBoolean(null, AppSettings.EXTRA_SOURCE_PROPERTY)) {
                int seed1 = ScanHelper.seed();
                if (params.containsKey(ScanHelper.decode(3, seed1 * 3 % seed1 != 0 ? ScanHelper.decode(30, "") : ""))) {
                    int seed2 = ScanHelper.seed();
                    String propertyOrigin = ScanHelper.decode(1, seed2 * 3 % seed2 != 0 ? ScanHelper.decodeKey("", 118, 105) : "");
                    int seed3 = ScanHelper.seed();
                    String propertyName = ScanHelper.decode(3, seed3 * 3 % seed3 != 0 ? StringTable.decode(94, 111, "") : "");
                    int seed4 = ScanHelper.seed();
                    String propertyValue = params.getString(ScanHelper.decode(3, seed4 * 5 % seed4 != 0 ? AppUtils.decodeKey(110, 13, "") : ""));
                    long currentTimeMillis = this.getClock().currentTimeMillis();
                    this.setUserPropertyInternal(propertyOrigin, propertyName, propertyValue, currentTimeMillis);
                }
            }
        }

        // For worker calls with public names, the stored session bundle is merged into the
        // parameters through mergeMissing before anything else reads them.
        if (worker && MeasurementUtils.isPublicName(name)) {
            this.getMeasurementUtils().mergeMissing(params, this.getAppPreferences().eventBundle.getBundle());
        }

        // This check runs unless dumpToLog is set or the name is one exempt name; it applies
        // checkName, the reserved and allowed lists from EventNames, and a 40-character length
        // limit.
        if (!dumpToLog) {
            int seed = ScanHelper.seed();
            if (!ScanHelper.decode(2, seed * 4 % seed == 0 ? "" : c1.v(73, 109, "")).equals(name)) {
                MeasurementUtils utils = ((AppMeasurementService) this.delegate).helper;
                AppMeasurementService.requireComponent(utils);
                int seed1 = ScanHelper.seed();
                int predicate = seed1 * 3 % seed1;
                String empty = "";
                if (utils.checkName(ScanHelper.decode(1, predicate != 0 ? ResourceUtils.decode(57, "") : ""), name)) {
                    int seed2 = ScanHelper.seed();
                    if (utils.checkNotReserved(ScanHelper.decode(1, seed2 * 3 % seed2 != 0 ? ResourceUtils.decode(79, "") : empty),
                            EventNames.reserved, EventNames.allowed, name)) {
                        int seed3 = ScanHelper.seed();
                        if (utils.checkLength(40, ScanHelper.decode(4, seed3 * 4 % seed3 == 0 ? "" : c1.v(111, 41, "")), name)) {
                            dlpResult = 0;
                        } else {
                            dlpResult = 2;
                        }
                    }
                } else {
                    dlpResult = 2;
                }

                // The error reports the name cut to 40 characters plus its full length. Example: a
                // 45-character name is reported with its truncated form and 45.
                if (dlpResult != 0) {
                    AppLogger logger = this.getLogger();
                    int seed2 = ScanHelper.seed();
                    String message = ScanHelper.decode(2, seed2 * 4 % seed2 == 0 ? "" : StringTable.decode(63, 76, ""));
                    String displayName = this.getStringHelper().formatEventName(name);
                    logger.sanitizedErrorLogger.logWithValue(displayName, message);
                    ((AppMeasurementService) this.delegate).getHelper();
                    String paramName1 = MeasurementUtils.truncate(40, name, true);
                    int paramValue = name != null ? name.length() : 0;
                    ((AppMeasurementService) this.delegate).getHelper();
                    DelegateHolder callback = this.eventLogger;
                    int seed3 = ScanHelper.seed();
                    MeasurementUtils.reportError(callback, null, dlpResult,
                            ScanHelper.decode(1, seed3 * 3 % seed3 != 0 ? AppUtils.decodeKey(55, 77, "") : ""),
                            paramName1, paramValue);
                    return;
                }
            }
        }

        // The current screen record is marked consumed when the parameters lack one particular
        // key, then applyRecord copies it into the parameters, with the flag passed as worker and
        // not dumpToLog.
        EventRecord3 currentAdsInfo = this.getScreenHelper().getCurrentScreen(false);
        String empty = "";
        if (currentAdsInfo != null) {
            int seed = ScanHelper.seed();
            if (!params.containsKey(ScanHelper.decode(2, seed * 3 % seed != 0 ? AppUtils.decodeKey(120, 98, "") : ""))) {
                currentAdsInfo.consumed = true;
            }
        }

        MeasurementUtils.applyRecord(currentAdsInfo, params, worker && !dumpToLog);
        int originSeed = ScanHelper.seed();
        // Events from this fixed origin bypass dynamiteListener and are not passed to the local
        // listeners further down.
        boolean internalOrigin = ScanHelper.decode(4, originSeed * 3 % originSeed == 0 ? "" : ScanHelper.decodeKey("", 67, 102)).equals(origin);
        boolean reservedName = MeasurementUtils.isPrefixedName(name);
        // With a listener set, worker calls for non-prefixed names from other origins are handed
        // to the listener with their timestamp and not stored here.
        if (worker && this.dynamiteListener != null && !reservedName && !internalOrigin) {
            AppLogger logger = this.getLogger();
            int seed = ScanHelper.seed();
            String message = ScanHelper.decode(4, seed * 5 % seed != 0 ? StringTable.decode(67, 57, "") : "");
            String displayName = this.getStringHelper().formatEventName(name);
            String displayParams = this.getStringHelper().bundleToString(params);
            logger.debugLogger.logWithTwoValues(displayName, message, displayParams);
            Preconditions.checkNotNull(this.dynamiteListener);
            ((AppMeasurementDynamiteService.a_2) this.dynamiteListener).a(timestamp, params, origin, name);
            return;
        }
        // Collection is checked again before storage; if it is now off the event is dropped
        // without a log entry.
        if (!((AppMeasurementService) this.delegate).isEnabledFlag()) {
            return;
        }
        // This second name check reports with timedEventsBundle, unlike the first check, which
        // passes null.
        int nameResult = this.getMeasurementUtils().validateEventName(name);
        if (nameResult != 0) {
            AppLogger logger = this.getLogger();
            int seed = ScanHelper.seed();
            String message = ScanHelper.decode(5, seed * 2 % seed == 0 ? "" : c1.v(69, 38, ""));
            String displayName = this.getStringHelper().formatEventName(name);
            logger.sanitizedErrorLogger.logWithValue(displayName, message);
            this.getMeasurementUtils();
            String paramName1 = MeasurementUtils.truncate(40, name, true);
            int paramValue = name != null ? name.length() : 0;
            ((AppMeasurementService) this.delegate).getHelper();
            DelegateHolder callback = this.eventLogger;
            int seed1 = ScanHelper.seed();
            MeasurementUtils.reportError(callback, timedEventsBundle, nameResult,
                    ScanHelper.decode(6, seed1 * 2 % seed1 == 0 ? "" : TextHelper.decode(27, "")), paramName1, paramValue);
            return;
        }

        // The four fixed names are passed to sanitizeParams as its allowed list; it returns the
        // bundle used from here on, which must not be null.
        String[] paramNames = new String[4];
        int seed5 = ScanHelper.seed();
        paramNames[0] = ScanHelper.decode(2, seed5 * 5 % seed5 == 0 ? "" : AppUtils.decodeKey(93, 4, ""));
        int seed6 = ScanHelper.seed();
        paramNames[1] = ScanHelper.decode(4, seed6 * 4 % seed6 != 0 ? ScanHelper.decode(34, "") : "");
        int seed7 = ScanHelper.seed();
        paramNames[2] = ScanHelper.decode(2, seed7 * 2 % seed7 != 0 ? AppUtils.decodeKey(3, 22, "") : empty);
        int seed8 = ScanHelper.seed();
        paramNames[3] = ScanHelper.decode(3, seed8 * 2 % seed8 != 0 ? AppUtils.decodeKey(93, 109, "") : "");
        List allowedParamNames = CollectionUtils.listOf(paramNames);
        Bundle eventBundle = this.getMeasurementUtils().sanitizeParams(name, params, allowedParamNames, dumpToLog);
        Preconditions.checkNotNull(eventBundle);
        // For one event name with a screen record present, the time since the uploader's last tick
        // is added as a duration. Example: last tick at 10000 and now 12500 adds 2500 ms.
        // lastTickTime moves even when the difference is zero or negative, but then nothing is
        // added.
        if (this.getScreenHelper().getCurrentScreen(false) != null) {
            int seed = ScanHelper.seed();
            if (ScanHelper.decode(5, seed * 2 % seed == 0 ? "" : TextHelper.decode(51, "")).equals(name)) {
                ThrottledEvent throttledEvent = this.getScheduler().batchUploader;
                long currentTimestamp = throttledEvent.owner.getClock().elapsedRealtime();
                long timestampDelta = currentTimestamp - throttledEvent.lastTickTime;
                throttledEvent.lastTickTime = currentTimestamp;
                if (timestampDelta > 0L) {
                    this.getMeasurementUtils().addDuration(eventBundle, timestampDelta);
                }
            }
        }

        ((dc) ac.b.s()).s();
        // With DEDUPLICATE_PARAM on, one event name from any origin but a fixed one is dropped
        // when its trimmed parameter equals the stored value, and the stored value is updated
        // otherwise. Another event name instead has the stored value attached. Example: stored
        // "abc" and incoming " abc " trims to "abc" and the event is dropped.
        if (this.getOptions().resolveBoolean(null, AppSettings.DEDUPLICATE_PARAM)) {
            boolean handled = false;
            int seed = ScanHelper.seed();
            if (!ScanHelper.decode(1, seed * 3 % seed != 0 ? c1.v(30, 71, "") : "").equals(origin)) {
                int seed1 = ScanHelper.seed();
                if (ScanHelper.decode(3, seed1 * 5 % seed1 == 0 ? "" : c1.v(25, 52, "")).equals(name)) {
                    MeasurementUtils utils = this.getMeasurementUtils();
                    int seed2 = ScanHelper.seed();
                    String paramValue = eventBundle.getString(ScanHelper.decode(6, seed2 * 5 % seed2 != 0 ? ResourceUtils.decode(27, "") : ""));
                    // Blank or whitespace-only values become null, so a stored null also matches
                    // them through the == test below.
                    if (Strings.isEmptyOrWhitespace(paramValue)) {
                        paramValue = null;
                    } else if (paramValue != null) {
                        paramValue = paramValue.trim();
                    }
                    String storedValue = utils.getAppPreferences().storedParamValue.getValue();
                    boolean changed;
                    if (paramValue == storedValue || paramValue != null && paramValue.equals(storedValue)) {
                        AppLogger logger = utils.getLogger();
                        int seed3 = ScanHelper.seed();
                        String message = ScanHelper.decode(4, seed3 * 5 % seed3 != 0 ? ScanHelper.decode(41, "") : "");
                        logger.debugLogger.logMessage(message);
                        changed = false;
                    } else {
                        utils.getAppPreferences().storedParamValue.setValue(paramValue);
                        changed = true;
                    }
                    // an unchanged value drops the event
                    if (!changed) {
                        return;
                    }
                    // handled keeps the attach branch below from running for an event that this
                    // branch already accepted.
                    handled = true;
                }
            }
            if (!handled) {
                int seed1 = ScanHelper.seed();
                if (ScanHelper.decode(2, seed1 * 3 % seed1 != 0 ? TextHelper.decode(111, "") : "").equals(name)) {
                    String storedValue = this.getMeasurementUtils().getAppPreferences().storedParamValue.getValue();
                    if (!TextUtils.isEmpty(storedValue)) {
                        int seed2 = ScanHelper.seed();
                        eventBundle.putString(ScanHelper.decode(4, seed2 * 4 % seed2 == 0 ? "" : StringHelper.decode(96, 5, "")), storedValue);
                    }
                }
            }
        }

        // Only one bundle is ever added here; index 0 keeps the caller's name and any later entry
        // would get a fixed name instead.
        ArrayList bundleArray = new ArrayList<>();
        bundleArray.add(eventBundle);
        boolean active;
        // Activity comes from the scheduler's enabled state when SCHEDULER_ACTIVITY_STATE is on
        // and from the stored preference otherwise.
        if (this.getOptions().resolveBoolean(null, AppSettings.SCHEDULER_ACTIVITY_STATE)) {
            MeasurementScheduler scheduler = this.getScheduler();
            scheduler.verifyWorkerThread();
            active = scheduler.enabled;
        } else {
            active = this.getAppPreferences().isActive.getValue();
        }

        // Once a minimum interval is configured and has elapsed for this timestamp while active,
        // three user properties are cleared with null values and sessionEngagement is zeroed
        // before the event is stored.
        if (this.getAppPreferences().minIntervalMs.get() > 0L && this.getAppPreferences().isIntervalElapsed(timestamp) && active) {
            AppLogger logger = this.getLogger();
            int seed = ScanHelper.seed();
            String message = ScanHelper.decode(2, seed * 3 % seed != 0 ? c1.v(100, 123, "") : "");
            logger.verboseLogger.logMessage(message);
            int seed1 = ScanHelper.seed();
            String propertyOrigin = ScanHelper.decode(1, seed1 * 5 % seed1 != 0 ? ResourceUtils.decode(14, "") : "");
            int seed2 = ScanHelper.seed();
            this.setUserPropertyInternal(propertyOrigin, ScanHelper.decode(3, seed2 * 3 % seed2 != 0 ? c1.v(27, 45, "") : ""), null,
                    this.getClock().currentTimeMillis());
            int seed3 = ScanHelper.seed();
            String propertyOrigin2 = ScanHelper.decode(3, seed3 * 2 % seed3 != 0 ? ScanHelper.decodeKey("", 56, 85) : "");
            int seed4 = ScanHelper.seed();
            this.setUserPropertyInternal(propertyOrigin2, ScanHelper.decode(5, seed4 * 2 % seed4 == 0 ? "" : AppUtils.decodeKey(112, 104, "")), null,
                    this.getClock().currentTimeMillis());
            int seed5b = ScanHelper.seed();
            String propertyOrigin3 = ScanHelper.decode(4, seed5b * 2 % seed5b == 0 ? "" : AppUtils.decodeKey(73, 80, ""));
            int seed6b = ScanHelper.seed();
            this.setUserPropertyInternal(propertyOrigin3, ScanHelper.decode(4, seed6b * 3 % seed6b != 0 ? ResourceUtils.decode(119, "") : ""), null,
                    this.getClock().currentTimeMillis());
            this.getAppPreferences().sessionEngagement.set(0L);
        }

        int flagSeed = ScanHelper.seed();
        // A parameter equal to exactly 1 tells the session tracker to pause at this event's
        // timestamp; any other value, including absent (0), does nothing.
        if (eventBundle.getLong(ScanHelper.decode(1, flagSeed * 4 % flagSeed == 0 ? "" : ScanHelper.decode(23, "")), 0L) == 1L) {
            AppLogger logger = this.getLogger();
            int seed = ScanHelper.seed();
            String message = ScanHelper.decode(3, seed * 5 % seed == 0 ? "" : StringHelper.decode(48, 10, ""));
            logger.verboseLogger.logMessage(message);
            MeasurementScheduler scheduler = ((AppMeasurementService) this.delegate).consentTracker;
            AppMeasurementService.requireInitialized(scheduler);
            scheduler.sessionTracker.onPause(timestamp, true);
        }

        // Keys are copied and sorted before the loop, because putParcelableArray changes the
        // bundle's key set while it is being walked.
        ArrayList keysList = new ArrayList<>(eventBundle.keySet());
        Collections.sort(keysList);
        int arrayCount = keysList.size();
        int i = 0;
        while (i < arrayCount) {
            Object key = keysList.get(i);
            i++;
            String paramKey = (String) key;
            if (paramKey != null) {
                this.getMeasurementUtils();
                // Values that toBundleArray can convert are replaced in place by a Bundle array;
                // for any other value it returns null and the value is left unchanged.
                Bundle[] bundleParams = MeasurementUtils.toBundleArray(eventBundle.get(paramKey));
                if (bundleParams != null) {
                    eventBundle.putParcelableArray(paramKey, bundleParams);
                }
            }
        }

        for (int index = 0; index < bundleArray.size(); index++) {
            Bundle bundleForEvent = (Bundle) bundleArray.get(index);
            String eventNameOverride;
            if (index != 0) {
                int seed = ScanHelper.seed();
                eventNameOverride = ScanHelper.decode(6, seed * 4 % seed == 0 ? "" : StringHelper.decode(30, 125, ""));
            } else {
                eventNameOverride = eventName;
            }
            int seed = ScanHelper.seed();
            // The origin is added to each bundle before normalizeBundle runs, so fromApp
            // normalisation sees it.
            bundleForEvent.putString(ScanHelper.decode(5, seed * 4 % seed == 0 ? "" : TextHelper.decode(47, "")), origin);
            if (fromApp) {
                bundleForEvent = this.getMeasurementUtils().normalizeBundle(bundleForEvent);
            }
            EventParcel eventParcel = new EventParcel(eventNameOverride, new EventParams(bundleForEvent), origin, timestamp);
            // The event is stored before listeners run, and listeners are not called for the
            // internal origin.
            this.getServiceClient().storeEvent(eventParcel, timedEventsBundle);
            if (!internalOrigin) {
                for (EventListener listener : (CopyOnWriteArraySet<EventListener>) this.listeners) {
                    // Each listener gets its own Bundle copy, so one listener changing its copy
                    // cannot affect the others or the stored event; listeners receive the caller's
                    // name, not eventNameOverride.
                    listener.onEvent(timestamp, new Bundle(bundleForEvent), origin, name);
                }
            }
        }

        // After storing one particular event name with a screen record present, the batch uploader
        // is asked to fire at the current elapsed realtime.
        if (this.getScreenHelper().getCurrentScreen(false) != null) {
            int seed = ScanHelper.seed();
            if (ScanHelper.decode(1, seed * 3 % seed != 0 ? StringTable.decode(122, 43, "") : "").equals(name)) {
                MeasurementScheduler scheduler = this.getScheduler();
                long elapsedRealtime = this.getClock().elapsedRealtime();
                scheduler.batchUploader.tryFire(elapsedRealtime, true, true);
            }
        }
    }

    /**
     * Checks a conditional user property bundle and queues it. It works on a copy so the caller's
     * bundle is not changed. Required fields are asserted, the creation time is set, and the
     * property name and value are validated and normalised. Two durations are checked against 1 to
     * 15552000000 ms, the first only when a particular string field is non-empty. Each failure is
     * logged as an error and stops the call before anything is posted.
     */
    public final void validateConditionalProperty(Bundle conditionalPropertyBundle, long timestamp) {
        Preconditions.checkNotNull(conditionalPropertyBundle);
        Bundle dest = new Bundle(conditionalPropertyBundle);
        int seed = ScanHelper.seedForKeys();
        // A non-empty value under this key only produces a warning; the key removed just below is
        // then taken out of the copy.
        if (!TextUtils.isEmpty(dest.getString(ScanHelper.decodeKey(seed * 4 % seed == 0 ? "" : AppUtils.decode(63, ""), 114, 3)))) {
            AppLogger logger = this.getLogger();
            int seed1 = ScanHelper.seedForKeys();
            String message = ScanHelper.decodeKey(seed1 * 3 % seed1 != 0 ? ScanHelper.decode(76, "") : "", 104, 6);
            logger.warnLogger.logMessage(message);
        }

        int seed1 = ScanHelper.seedForKeys();
        dest.remove(ScanHelper.decodeKey(seed1 * 3 % seed1 != 0 ? TextCodec.decode(82, 26, "") : "", 45, 5));
        Preconditions.checkNotNull(dest);
        int seed2 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed2 * 3 % seed2 == 0 ? "" : ScanHelper.decode(121, ""), 104, 1),
                String.class, null);
        int seed3 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed3 * 2 % seed3 == 0 ? "" : AppUtils.decodeKey(54, 63, ""), 41, 5),
                String.class, null);
        int seed4 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed4 * 3 % seed4 == 0 ? "" : AppUtils.decode(66, ""), 102, 6),
                String.class, null);
        int seed5 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed5 * 3 % seed5 == 0 ? "" : AppUtils.decode(19, ""), 111, 6),
                Object.class, null);
        int seed7 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed7 * 2 % seed7 != 0 ? c1.v(24, 99, "") : "", 34, 4),
                String.class, null);
        int seed8 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed8 * 2 % seed8 != 0 ? ScanHelper.decode(23, "") : "", 48, 3),
                Long.class, 0L);
        int seed9 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed9 * 3 % seed9 != 0 ? ResourceUtils.decode(64, "") : "", 34, 5),
                String.class, null);
        int seed10 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed10 * 2 % seed10 != 0 ? TextCodec.decode(3, 48, "") : "", 47, 5),
                Bundle.class, null);
        int seed11 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed11 * 5 % seed11 != 0 ? TextCodec.decode(106, 103, "") : "", 93, 3),
                String.class, null);
        int seed12 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed12 * 3 % seed12 == 0 ? "" : StringTable.decode(115, 88, ""), 71, 4),
                Bundle.class, null);
        int seed13 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed13 * 5 % seed13 != 0 ? ScanHelper.decode(93, "") : "", 98, 1),
                Long.class, 0L);
        int seed14 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed14 * 4 % seed14 == 0 ? "" : TextCodec.decode(97, 61, ""), 60, 5),
                String.class, null);
        int seed15 = ScanHelper.seedForKeys();
        app.analytics3.AppUtils.getBundleValue(dest, ScanHelper.decodeKey(seed15 * 2 % seed15 == 0 ? "" : AppUtils.decode(77, ""), 29, 5),
                Bundle.class, null);
        int seed16 = ScanHelper.seedForKeys();
        // checkNotEmpty and checkNotNull throw on a missing required field, so a bad bundle fails
        // here instead of being logged like the later checks.
        Preconditions.checkNotEmpty(dest.getString(ScanHelper.decodeKey(seed16 * 4 % seed16 == 0 ? "" : ScanHelper.decodeKey("", 115, 54), 51, 4)));
        int seed17 = ScanHelper.seedForKeys();
        Preconditions.checkNotEmpty(dest.getString(ScanHelper.decodeKey(seed17 * 2 % seed17 != 0 ? ScanHelper.decodeKey("", 116, 7) : "", 87, 5)));
        int seed18 = ScanHelper.seedForKeys();
        Preconditions.checkNotNull(dest.get(ScanHelper.decodeKey(seed18 * 2 % seed18 != 0 ? ScanHelper.decodeKey("", 10, 32) : "", 62, 2)));
        int seed19 = ScanHelper.seedForKeys();
        dest.putLong(ScanHelper.decodeKey(seed19 * 2 % seed19 != 0 ? TextHelper.decode(121, "") : "", 71, 4), timestamp);
        int seed20 = ScanHelper.seedForKeys();
        String name = dest.getString(ScanHelper.decodeKey(seed20 * 3 % seed20 != 0 ? ScanHelper.decodeKey("", 62, 109) : "", 119, 3));
        int seed21 = ScanHelper.seedForKeys();
        Object value = dest.get(ScanHelper.decodeKey(seed21 * 2 % seed21 == 0 ? "" : AppUtils.decode(106, ""), 13, 3));
        if (this.getMeasurementUtils().validatePropertyName(name) != 0) {
            AppLogger logger = this.getLogger();
            int seed22 = ScanHelper.seedForKeys();
            String message = ScanHelper.decodeKey(seed22 * 4 % seed22 == 0 ? "" : AppUtils.decode(46, ""), 109, 4);
            String displayName = this.getStringHelper().sanitizeReservedName(name);
            logger.errorLogger.logWithValue(displayName, message);
            return;
        }
        if (this.getMeasurementUtils().validatePropertyValue(value, name) != 0) {
            AppLogger logger = this.getLogger();
            int seed22 = ScanHelper.seedForKeys();
            String message = ScanHelper.decodeKey(seed22 * 3 % seed22 == 0 ? "" : AppUtils.decodeKey(80, 69, ""), 69, 5);
            String displayName = this.getStringHelper().sanitizeReservedName(name);
            logger.errorLogger.logWithTwoValues(displayName, message, value);
            return;
        }
        // normalizeUserProperty may reject a value that passed validatePropertyValue; a null
        // result is logged and stops the call.
        Object value2 = this.getMeasurementUtils().normalizeUserProperty(value, name);
        if (value2 == null) {
            AppLogger logger = this.getLogger();
            int seed22 = ScanHelper.seedForKeys();
            String message = ScanHelper.decodeKey(seed22 * 3 % seed22 == 0 ? "" : TextHelper.decode(3, ""), 4, 4);
            String displayName = this.getStringHelper().sanitizeReservedName(name);
            logger.errorLogger.logWithTwoValues(displayName, message, value);
            return;
        }
        app.analytics3.AppUtils.putTypedValue(value2, dest);
        int seed22 = ScanHelper.seedForKeys();
        // Example: a timeout of 0 is rejected when the guarding string field is non-empty but
        // allowed when it is empty, because the range test only runs behind that field.
        long timeout = dest.getLong(ScanHelper.decodeKey(seed22 * 4 % seed22 == 0 ? "" : ScanHelper.decodeKey("", 18, 106), 66, 3));
        int seed23 = ScanHelper.seedForKeys();
        // 15552000000 ms is 180 days
        if (!TextUtils.isEmpty(dest.getString(ScanHelper.decodeKey(seed23 * 3 % seed23 != 0 ? TextHelper.decode(56, "") : "", 8, 6)))
                && (timeout > 15552000000L || timeout < 1L)) {
            AppLogger logger = this.getLogger();
            int seed24 = ScanHelper.seedForKeys();
            String message = ScanHelper.decodeKey(seed24 * 4 % seed24 != 0 ? c1.v(86, 82, "") : "", 101, 2);
            String displayName = this.getStringHelper().sanitizeReservedName(name);
            Long boxedTimeout = timeout;
            logger.errorLogger.logWithTwoValues(displayName, message, boxedTimeout);
            return;
        }
        int seed24 = ScanHelper.seedForKeys();
        // The second duration is always range-checked. Example: 15552000001 fails, 1 and
        // 15552000000 pass, and a missing value reads as 0 and fails.
        long timeToLive = dest.getLong(ScanHelper.decodeKey(seed24 * 4 % seed24 == 0 ? "" : TextHelper.decode(50, ""), 17, 6));
        if (timeToLive <= 15552000000L && timeToLive >= 1L) {
            this.getExecutor().postRunnable(new BundleEventTask(this, dest, 1));
            return;
        }
        AppLogger logger = this.getLogger();
        int seed25 = ScanHelper.seedForKeys();
        String message = ScanHelper.decodeKey(seed25 * 2 % seed25 != 0 ? c1.v(87, 20, "") : "", 50, 5);
        String displayName = this.getStringHelper().sanitizeReservedName(name);
        Long boxedTimeToLive = timeToLive;
        logger.errorLogger.logWithTwoValues(displayName, message, boxedTimeToLive);
    }

    /**
     * Caller-side entry for logging an event: fills in a default origin and an empty bundle, then
     * deep-copies the parameters and posts EventDispatchTask2 to the worker thread. One event name
     * is instead handled right away on the calling thread as a screen update and is not logged.
     */
    public final void logEventAsync(String origin, String name, Bundle params, boolean worker, boolean fromApp, long timestamp) {
        String resolvedOrigin;
        if (origin == null) {
            int seed = ResourceUtils.seed();
            resolvedOrigin = ResourceUtils.decode(5, seed * 5 % seed == 0 ? "" : TextHelper.decode(112, ""));
        } else {
            resolvedOrigin = origin;
        }
        Bundle eventParams;
        if (params == null) {
            eventParams = new Bundle();
        } else {
            eventParams = params;
        }
        int seed = ResourceUtils.seed();
        String redirectedName = ResourceUtils.decode(4, seed * 4 % seed == 0 ? "" : ScanHelper.decode(51, ""));
        // The == test also covers the case where both names are the same object; a null name goes
        // past this branch.
        if (name == redirectedName || name != null && name.equals(redirectedName)) {
            this.getScreenHelper().setScreenFromBundle(eventParams, timestamp);
            return;
        }
        // Direct dispatch is chosen when the call is not from the app, no listener is set, or the
        // name is prefixed.
        boolean dispatchDirectly = !fromApp || this.dynamiteListener == null || MeasurementUtils.isPrefixedName(name);
        // The deep copy means later changes by the caller to its bundle do not reach the queued
        // event.
        Bundle paramsCopy = MeasurementUtils.deepCopy(eventParams);
        this.getExecutor().postRunnable(new EventDispatchTask2(this, resolvedOrigin, name, timestamp, paramsCopy, fromApp, dispatchDirectly, worker));
    }

    /**
     * Validates a user property name and value on the calling thread and posts UserPropertyTask
     * when they pass. overwrite selects validatePropertyName alone; otherwise the name must pass
     * checkName (else 6), must not be in UserPropertyNames.reserved (else 15), and must fit 24
     * characters (else 6). Any nonzero code is reported with the name cut to 24 characters and its
     * length.
     */
    public final void setUserPropertyWithTimestamp(String origin, String name, Object value, boolean overwrite, long timestamp) {
        String resolvedOrigin;
        if (origin == null) {
            int seed = StringTable.seed();
            resolvedOrigin = StringTable.decode(3, 64, seed * 2 % seed == 0 ? "" : ScanHelper.decodeKey("", 37, 91));
        } else {
            resolvedOrigin = origin;
        }
        int fallbackLength = 0;
        int validation;
        if (overwrite) {
            validation = this.getMeasurementUtils().validatePropertyName(name);
        } else {
            MeasurementUtils utils = this.getMeasurementUtils();
            int seed = StringTable.seed();
            if (utils.checkName(StringTable.decode(3, 44, seed * 5 % seed != 0 ? StringHelper.decode(82, 123, "") : ""), name)) {
                int seed1 = StringTable.seed();
                if (!utils.checkNotReserved(StringTable.decode(4, 111, seed1 * 2 % seed1 != 0 ? AppUtils.decodeKey(30, 91, "") : ""),
                        UserPropertyNames.reserved, null, name)) {
                    validation = 15;
                } else {
                    int seed2 = StringTable.seed();
                    if (utils.checkLength(24, StringTable.decode(2, 52, seed2 * 5 % seed2 == 0 ? "" : ScanHelper.decode(10, "")), name)) {
                        validation = 0;
                    } else {
                        validation = 6;
                    }
                }
            } else {
                validation = 6;
            }
        }
        DelegateHolder logger = this.eventLogger;
        // Example: a 30-character name with overwrite false fails the length check, giving code 6
        // reported with the cut name and length 30.
        if (validation != 0) {
            this.getMeasurementUtils();
            String name2 = MeasurementUtils.truncate(24, name, true);
            int length = name != null ? name.length() : fallbackLength;
            ((AppMeasurementService) this.delegate).getHelper();
            int seed = StringTable.seed();
            MeasurementUtils.reportError(logger, null, validation,
                    StringTable.decode(5, 45, seed * 3 % seed != 0 ? StringTable.decode(19, 117, "") : ""), name2, length);
            return;
        }
        if (value != null) {
            int publishState = this.getMeasurementUtils().validatePropertyValue(value, name);
            if (publishState != 0) {
                this.getMeasurementUtils();
                String name2 = MeasurementUtils.truncate(24, name, true);
                // Only string values report a length; other value types report 0.
                int length = value instanceof String || value instanceof CharSequence ? String.valueOf(value).length() : fallbackLength;
                ((AppMeasurementService) this.delegate).getHelper();
                int seed = StringTable.seed();
                MeasurementUtils.reportError(logger, null, publishState,
                        StringTable.decode(5, 86, seed * 2 % seed == 0 ? "" : StringTable.decode(33, 35, "")), name2, length);
                return;
            }
            Object formatLength = this.getMeasurementUtils().normalizeUserProperty(value, name);
            // A value that normalises to null is dropped without a report.
            if (formatLength != null) {
                this.getExecutor().postRunnable(new UserPropertyTask(this, resolvedOrigin, name, formatLength, timestamp));
            }
            return;
        }
        // A null value skips value validation and is posted as-is.
        this.getExecutor().postRunnable(new UserPropertyTask(this, resolvedOrigin, name, null, timestamp));
    }

    /**
     * Writes one user property on the worker thread, first rewriting one special property name. A
     * non-empty string value for that name becomes a Long 1 or 0 by comparing its lowercase form
     * with a fixed string, the property is renamed and a matching marker is saved in
     * storedVersion. A null value for that name also renames it and saves a marker. The attribute
     * is then put in the local store and an upload is queued, with the store's result passed
     * along.
     */
    public final void setUserPropertyInternal(String origin, String name, Object value, long timestamp) {
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(name);
        this.verifyWorkerThread();
        this.checkStarted();
        int seed = AppUtils.seed();
        Object propToLogAudit2;
        String propToLogAudit;
        if (AppUtils.decode(4, seed * 4 % seed != 0 ? ResourceUtils.decode(92, "") : "").equals(name)) {
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                int seed1 = AppUtils.seed();
                int predicate = seed1 * 4 % seed1;
                String empty = "";
                // Locale.ENGLISH keeps the lowercase conversion independent of the device locale;
                // for example, under Turkish rules, "I" would not lowercase to "i".
                Long flag = AppUtils.decode(3, predicate != 0 ? AppUtils.decode(104, "") : "")
                        .equals(((String) value).toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
                int seed2 = AppUtils.seed();
                propToLogAudit = AppUtils.decode(5, seed2 * 3 % seed2 != 0 ? ScanHelper.decodeKey("", 2, 84) : "");
                AppPreferences preferences = this.getAppPreferences();
                String storedFlag;
                if (flag.longValue() == 1L) {
                    int seed3 = AppUtils.seed();
                    storedFlag = AppUtils.decode(4, seed3 * 2 % seed3 == 0 ? "" : ScanHelper.decodeKey("", 98, 87));
                } else {
                    int seed3 = AppUtils.seed();
                    storedFlag = AppUtils.decode(3, seed3 * 2 % seed3 != 0 ? ScanHelper.decode(67, "") : empty);
                }
                preferences.storedVersion.setValue(storedFlag);
                propToLogAudit2 = flag;
            } else {
                if (value == null) {
                    int seed1 = AppUtils.seed();
                    name = AppUtils.decode(3, seed1 * 5 % seed1 != 0 ? ScanHelper.decode(82, "") : "");
                    AppPreferences preferences = this.getAppPreferences();
                    int seed2 = AppUtils.seed();
                    String storedFlag = AppUtils.decode(4, seed2 * 4 % seed2 != 0 ? ResourceUtils.decode(74, "") : "");
                    preferences.storedVersion.setValue(storedFlag);
                }
                propToLogAudit = name;
                propToLogAudit2 = value;
            }
        } else {
            propToLogAudit = name;
            propToLogAudit2 = value;
        }

        // Writes are refused while the service is disabled, after the special-name bookkeeping
        // above has already updated storedVersion.
        if (!((AppMeasurementService) this.delegate).isEnabledFlag()) {
            AppLogger logger = this.getLogger();
            int seed1 = AppUtils.seed();
            String message = AppUtils.decode(3, seed1 * 2 % seed1 == 0 ? "" : StringTable.decode(113, 27, ""));
            logger.verboseLogger.logMessage(message);
            return;
        }
        if (!((AppMeasurementService) this.delegate).isEnabledFlag()) {
            return;
        }
        UserAttributeParcel attribute = new UserAttributeParcel(propToLogAudit, origin, timestamp, propToLogAudit2);
        MeasurementServiceClient client = this.getServiceClient();
        client.verifyWorkerThread();
        client.checkStarted();
        // written records whether putSecondary stored the attribute, and DeferredUploadTask
        // receives that result.
        boolean written = client.getLocalStore().putSecondary(attribute);
        AppMetadata2 metadata = client.getRequestInfo(true);
        client.runWhenConnected(new DeferredUploadTask(client, metadata, written, attribute));
    }

    /**
     * Logs on the worker thread with the current wall-clock time and the defaults chosen by
     * logEventWithTimestamp.
     */
    public final void logEventNow(String origin, String name, Bundle params) {
        this.verifyWorkerThread();
        this.logEventWithTimestamp(this.getClock().currentTimeMillis(), params, origin, name);
    }

    /**
     * Same checks as setUserPropertyWithTimestamp, stamped with the current wall-clock time.
     */
    public final void setUserPropertyNow(String origin, String name, Object value, boolean overwrite) {
        this.setUserPropertyWithTimestamp(origin, name, value, overwrite, this.getClock().currentTimeMillis());
    }

    /**
     * Posts the separate consent state to the worker thread; nothing is applied on the calling
     * thread.
     */
    public final void dispatchConsent(ConsentSettings3 consent) {
        this.getExecutor().postRunnable(new TaskRunnable2(this, consent, 0));
    }

    /**
     * Runs the startup steps on the worker thread once collection is enabled: an optional config
     * check task, an empty record of type 3 in the local store, a callback task on the service
     * client, and clearing appFirstOpen. If a stored OS version exists and differs from
     * Build.VERSION.RELEASE, an event carrying the old version is logged. An empty stored version
     * produces no event.
     */
    public final void checkUploadAttempts() {
        this.verifyWorkerThread();
        this.checkStarted();
        if (!((AppMeasurementService) this.delegate).isEnabledFlag()) {
            return;
        }
        if (this.getOptions().resolveBoolean(null, AppSettings.CONFIG_CHECK_ON_START)) {
            AppConfig config = this.getOptions();
            int seed = AppUtils.seed();
            Boolean setting = config.getBundleBoolean(AppUtils.decode(3, seed * 3 % seed != 0 ? AppUtils.decodeKey(121, 107, "") : ""));
            // Only an explicit true in the options bundle posts ConfigCheckTask; null or false
            // skips it.
            if (setting != null && setting.booleanValue()) {
                AppLogger logger = this.getLogger();
                int seed1 = AppUtils.seed();
                String message = AppUtils.decode(1, seed1 * 5 % seed1 != 0 ? c1.v(15, 66, "") : "");
                logger.debugLogger.logMessage(message);
                this.getExecutor().postRunnable(new ConfigCheckTask(this, 1));
            }
        }

        MeasurementServiceClient client = this.getServiceClient();
        client.verifyWorkerThread();
        client.checkStarted();
        AppMetadata2 metadata = client.getRequestInfo(true);
        client.getLocalStore().insert(3, new byte[0]);
        client.runWhenConnected(new CallbackTask(client, metadata, 0));
        // Cleared here so onCollectionStateChanged does not repeat this startup path while the
        // flag stays false.
        this.appFirstOpen = false;
        String previousVersion = this.getAppPreferences().getStoredVersion();
        if (!TextUtils.isEmpty(previousVersion)) {
            ((AppMeasurementService) this.delegate).getDeviceInfo().checkInitialized();
            if (!previousVersion.equals(Build.VERSION.RELEASE)) {
                Bundle bundle = new Bundle();
                int seed = AppUtils.seed();
                bundle.putString(AppUtils.decode(2, seed * 3 % seed != 0 ? StringTable.decode(61, 95, "") : ""), previousVersion);
                int seed1 = AppUtils.seed();
                String origin = AppUtils.decode(2, seed1 * 3 % seed1 != 0 ? AppUtils.decodeKey(70, 54, "") : "");
                int seed2 = AppUtils.seed();
                this.logEventNow(origin, AppUtils.decode(5, seed2 * 3 % seed2 != 0 ? ResourceUtils.decode(32, "") : ""), bundle);
            }
        }
    }

    /**
     * Fetches trigger URIs when TRIGGER_URI_FETCH is enabled by waiting up to 5000 ms for
     * DelegateTask, then posts ResultTask with the list. On the worker thread or the main thread,
     * and when the wait yields null, it logs an error instead. The branches choose a message; the
     * final two lines log it for every branch that did not return.
     */
    public final void drainTriggerQueue() {
        rd_2.a();
        if (this.getOptions().resolveBoolean(null, AppSettings.TRIGGER_URI_FETCH)) {
            AppLogger logger;
            String fallback;
            int keyOffset;
            int keyLength;
            if (this.getExecutor().isWorkerThread()) {
                logger = this.getLogger();
                int seed = AppUtils.seedForKeys();
                fallback = seed * 2 % seed != 0 ? StringHelper.decode(43, 101, "") : "";
                keyOffset = 126;
                keyLength = 4;
            } else if (app.util.AppConfig.isOnMainThread()) {
                logger = this.getLogger();
                int seed = AppUtils.seedForKeys();
                fallback = seed * 3 % seed == 0 ? "" : TextHelper.decode(90, "");
                keyOffset = 60;
                keyLength = 5;
            } else {
                this.checkStarted();
                AppLogger verboseLogger = this.getLogger();
                int seed = AppUtils.seedForKeys();
                String startFallback = seed * 4 % seed != 0 ? StringTable.decode(17, 12, "") : "";
                // keyLength set here is also used by the error message at the end when the wait
                // yields null.
                keyLength = 2;
                String message = AppUtils.decodeKey(2, 103, startFallback);
                verboseLogger.verboseLogger.logMessage(message);
                AtomicReference reference = new AtomicReference<>();
                TaskExecutor executor = this.getExecutor();
                int seed1 = AppUtils.seedForKeys();
                executor.awaitResult(reference, 5000L,
                        AppUtils.decodeKey(2, 111, seed1 * 5 % seed1 == 0 ? "" : AppUtils.decodeKey(77, 113, "")),
                        new DelegateTask(this, reference, 2));
                List triggers = (List) reference.get();
                if (triggers != null) {
                    this.getExecutor().postRunnable(new ResultTask(this, triggers, 1));
                    return;
                }
                logger = this.getLogger();
                int seed2 = AppUtils.seedForKeys();
                fallback = seed2 * 4 % seed2 == 0 ? "" : AppUtils.decodeKey(107, 64, "");
                keyOffset = 42;
            }
            String message = AppUtils.decodeKey(keyLength, keyOffset, fallback);
            logger.errorLogger.logMessage(message);
        }
    }

    /**
     * Counts upload attempts and gives up after five. The counter is read and bumped before the
     * check. Example: a stored 4 becomes 5 and the attempt goes ahead; a stored 5 becomes 6,
     * responseReceived is set and every later call returns at once.
     */
    public final void attemptUpload() {
        this.verifyWorkerThread();
        if (this.getAppPreferences().responseReceived.getValue()) {
            AppLogger logger = this.getLogger();
            int seed = StringHelper.seed();
            String message = StringHelper.decode(5, 81, seed * 3 % seed != 0 ? ResourceUtils.decode(61, "") : "");
            logger.debugLogger.logMessage(message);
            return;
        }
        long attempts = this.getAppPreferences().lastHeartbeat.get();
        this.getAppPreferences().lastHeartbeat.set(1L + attempts);
        if (attempts >= 5L) {
            AppLogger logger = this.getLogger();
            int seed = StringHelper.seed();
            String message = StringHelper.decode(5, 79, seed * 3 % seed == 0 ? "" : c1.v(126, 124, ""));
            logger.warnLogger.logMessage(message);
            this.getAppPreferences().responseReceived.setValue(true);
            return;
        }
        ub_2.a();
        // With DELAYED_UPLOAD on, the same task is scheduled with no delay instead of sending the
        // request directly.
        if (this.getOptions().resolveBoolean(null, AppSettings.DELAYED_UPLOAD)) {
            if (this.uploadTask == null) {
                this.uploadTask = new DelayedUploadTask(this, (AppMeasurementService) this.delegate);
            }
            this.uploadTask.scheduleDelayed(0L);
            return;
        }
        ((AppMeasurementService) this.delegate).sendNetworkRequest();
    }

    /**
     * Starts registering the next queued trigger when none is outstanding, on API level 30 or
     * higher. The trigger's timestamp is recorded per priority in preferences before the result
     * callback is attached. A null result clears the in-progress flag and puts the trigger back on
     * the queue.
     */
    @TargetApi(30)
    public final void processNextTrigger() {
        this.verifyWorkerThread();
        // uploadInProgress keeps registrations one at a time; a second call while one is pending
        // does nothing.
        if (!this.getTriggerQueue().isEmpty() && !this.uploadInProgress) {
            TriggerUri trigger = this.getTriggerQueue().poll();
            if (trigger == null) {
                return;
            }
            UriHandler handler = this.getMeasurementUtils().getUriHandler();
            if (handler == null) {
                return;
            }
            // Set before registerSource so a re-entrant call cannot start another registration
            // meanwhile.
            this.uploadInProgress = true;
            AppLogger logger = this.getLogger();
            int seed = ResourceUtils.seed();
            String message = ResourceUtils.decode(5, seed * 3 % seed != 0 ? AppUtils.decodeKey(72, 29, "") : "");
            LogHelper channel = logger.verboseLogger;
            String uri = trigger.uri;
            channel.logWithValue(uri, message);
            Deferred<Unit> result = handler.registerSource(Uri.parse(uri));
            int index = 0;
            if (result == null) {
                this.uploadInProgress = false;
                this.getTriggerQueue().add(trigger);
                return;
            }
            // The sparse array is stored as parallel key and value arrays in a bundle. Example:
            // {1:100, 3:250} becomes keys [1, 3] and values [100, 250].
            SparseArray<Long> timestamps = this.getAppPreferences().getSparseLongArray();
            Long triggerTimestamp = trigger.timestamp;
            timestamps.put(trigger.priority, triggerTimestamp);
            AppPreferences preferences = this.getAppPreferences();
            int[] keys = new int[timestamps.size()];
            long[] values = new long[timestamps.size()];
            for (; index < timestamps.size(); index++) {
                keys[index] = timestamps.keyAt(index);
                values[index] = timestamps.valueAt(index).longValue();
            }
            Bundle bundle = new Bundle();
            int seed1 = ResourceUtils.seed();
            bundle.putIntArray(ResourceUtils.decode(4, seed1 * 2 % seed1 == 0 ? "" : StringTable.decode(50, 6, "")), keys);
            int seed2 = ResourceUtils.seed();
            bundle.putLongArray(ResourceUtils.decode(2, seed2 * 5 % seed2 != 0 ? ResourceUtils.decode(21, "") : ""), values);
            preferences.sparseValues.save(bundle);
            ErrorHandlerTask executor = new ErrorHandlerTask(this);
            TriggerCallback callback = new TriggerCallback(this, trigger);
            // The callback runs through ErrorHandlerTask as its executor, with TriggerCallback
            // holding the trigger that was polled.
            result.addCallback(new com.google.android.gms.internal.measurement.t6_2(result, callback), executor);
        }
    }

    /**
     * Creates the queue on first use with the shared comparator; there is no locking, so callers
     * stay on the worker thread.
     */
    @TargetApi(30)
    public final PriorityQueue<TriggerUri> getTriggerQueue() {
        if (this.triggerQueue == null) {
            ComparatorHolder holder = ComparatorHolder.INSTANCE;
            Comparator comparator = holder;
            this.triggerQueue = new PriorityQueue<>(comparator);
        }
        return this.triggerQueue;
    }

    /**
     * Reacts to a change in collection state. A stored marker in storedVersion is first turned
     * into a user property: one value clears a property, others set a property to 1 or 0. With
     * collection enabled and appFirstOpen still true it runs the startup steps and posts
     * StartupTask; otherwise it queues a service client task.
     */
    public final void onCollectionStateChanged() {
        this.verifyWorkerThread();
        String storedFlag = this.getAppPreferences().storedVersion.getValue();
        if (storedFlag != null) {
            int seed = c1.u();
            if (c1.v(109, 3, seed * 3 % seed == 0 ? "" : TextHelper.decode(70, "")).equals(storedFlag)) {
                int seed1 = c1.u();
                String propertyOrigin = c1.v(55, 3, seed1 * 3 % seed1 == 0 ? "" : ScanHelper.decode(108, ""));
                int seed2 = c1.u();
                this.setUserPropertyInternal(propertyOrigin, c1.v(85, 1, seed2 * 2 % seed2 != 0 ? c1.v(62, 7, "") : ""), null,
                        this.getClock().currentTimeMillis());
            } else {
                int seed1 = c1.u();
                String propertyOrigin = c1.v(40, 3, seed1 * 3 % seed1 != 0 ? ScanHelper.decode(122, "") : "");
                int seed2 = c1.u();
                String propertyName = c1.v(59, 5, seed2 * 3 % seed2 == 0 ? "" : StringTable.decode(2, 101, ""));
                int seed3 = c1.u();
                this.setUserPropertyInternal(propertyOrigin, propertyName,
                        c1.v(44, 2, seed3 * 2 % seed3 != 0 ? ScanHelper.decode(121, "") : "").equals(storedFlag) ? 1L : 0L,
                        this.getClock().currentTimeMillis());
            }
        }
        if (((AppMeasurementService) this.delegate).isEnabledFlag() && this.appFirstOpen) {
            AppLogger logger = this.getLogger();
            int seed = c1.u();
            String message = c1.v(49, 2, seed * 5 % seed == 0 ? "" : ResourceUtils.decode(110, ""));
            logger.debugLogger.logMessage(message);
            this.checkUploadAttempts();
            // The session tracker is reset only when the leading check passes and
            // RESET_SESSION_STATE is enabled.
            if (nc_2.a() && this.getOptions().resolveBoolean(null, AppSettings.RESET_SESSION_STATE)) {
                this.getScheduler().sessionTracker.reset();
            }
            this.getExecutor().postRunnable(new StartupTask(this, 0));
            return;
        }
        AppLogger logger = this.getLogger();
        int seed = c1.u();
        String message = c1.v(55, 3, seed * 5 % seed == 0 ? "" : ResourceUtils.decode(6, ""));
        logger.debugLogger.logMessage(message);
        MeasurementServiceClient client = this.getServiceClient();
        client.verifyWorkerThread();
        client.checkStarted();
        AppMetadata2 metadata = client.getRequestInfo(true);
        client.runWhenConnected(new TaskRunnable2(client, metadata, 1));
    }

    /**
     * Adds fetched triggers to the queue, skipping any whose priority already has a recorded
     * timestamp at least as new, then starts processing. Example: recorded 3 to 500 skips (3, 500)
     * and admits (3, 600). Below API level 30 the list is ignored.
     */
    public final void enqueueTriggers(List triggers) {
        this.verifyWorkerThread();
        if (Build.VERSION.SDK_INT >= 30) {
            SparseArray<Long> timestamps = this.getAppPreferences().getSparseLongArray();
            for (TriggerUri trigger : (List<TriggerUri>) triggers) {
                // skip triggers already recorded with the same or a newer timestamp
                if (!timestamps.contains(trigger.priority) || timestamps.get(trigger.priority).longValue() < trigger.timestamp) {
                    this.getTriggerQueue().add(trigger);
                }
            }

            this.processNextTrigger();
        }
    }

    /**
     * Unregisters only when the application context is an Application and callbacks were set.
     */
    public final void unregisterLifecycleCallbacks() {
        if (this.getContext().getApplicationContext() instanceof Application && this.lifecycleCallbacks != null) {
            ((Application) this.getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }

    /**
     * A non-null listener may replace only a null one or itself; anything else makes checkState
     * throw IllegalStateException. Passing null always clears the listener.
     */
    public final void setDynamiteListener(AppMeasurementDynamiteService.a_2 listener) {
        this.verifyWorkerThread();
        this.checkStarted();
        if (listener != null) {
            PayloadMarker current = this.dynamiteListener;
            if (listener != current) {
                boolean unset = current == null;
                int seed = ResourceUtils.seed();
                Preconditions.checkState(unset,
                        ResourceUtils.decode(5, seed * 4 % seed == 0 ? "" : StringTable.decode(112, 116, "")));
            }
        }

        this.dynamiteListener = listener;
    }

    public final void setCurrentScreen(String screenView) {
        this.currentScreen.set(screenView);
    }

    /**
     * Logs as a worker call with dumpToLog set, so the first name check and the screen data merge
     * are skipped; fromApp is true when no listener is set or the name is prefixed.
     */
    public final void logEventWithTimestamp(long timestamp, Bundle params, String origin, String name) {
        this.verifyWorkerThread();
        this.logEventInternal(origin, name, timestamp, params, true, this.dynamiteListener == null || MeasurementUtils.isPrefixedName(name), true, null);
    }

    /**
     * Returns the service's cached appInstanceId when present; otherwise looks up a string
     * resource by a fixed name in the configured or resolved package. A zero identifier or a
     * missing resource gives null. The looked-up value is not cached here.
     */
    public final String getGoogleAppId() {
        String cachedAppId = ((AppMeasurementService) this.delegate).appInstanceId;
        if (cachedAppId != null) {
            return cachedAppId;
        }
        String appId = null;
        try {
            Context context = this.getContext();
            String packageName = ((AppMeasurementService) this.delegate).packageName;
            int seed = TextCodec.seed();
            String resourceName = TextCodec.decode(93, 4, seed * 5 % seed != 0 ? c1.v(61, 106, "") : "");
            Preconditions.checkNotNull(context);
            Resources resources = context.getResources();
            String resolvedPackage = TextUtils.isEmpty(packageName) ? PackageNameResolver.resolvePackageName(context) : packageName;
            int seed1 = StringHelper.seed();
            int identifier = resources.getIdentifier(resourceName,
                    StringHelper.decode(2, 17, seed1 * 4 % seed1 == 0 ? "" : AppUtils.decode(82, "")), resolvedPackage);
            if (identifier != 0) {
                try {
                    appId = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    // a missing resource leaves the id null
                }
            }
            return appId;
        } catch (IllegalStateException e) {
            AppLogger logger = ((AppMeasurementService) this.delegate).logger;
            AppMeasurementService.requireComponent(logger);
            int seed = TextCodec.seed();
            String message = TextCodec.decode(80, 4, seed * 5 % seed != 0 ? TextHelper.decode(12, "") : "");
            logger.errorLogger.logWithValue(e, message);
            return null;
        }
    }

    /**
     * Builds an event bundle holding the template name and the current time, plus the tag and its
     * bundle when a tag is given, and posts it as ServiceTask mode 2. An empty template name
     * throws before anything is posted.
     */
    public final void logAppEvent(String templateName, String deviceTag, Bundle tagRecipientId) {
        long timestamp = this.getClock().currentTimeMillis();
        Preconditions.checkNotEmpty(templateName);
        Bundle data = new Bundle();
        int seed = ScanHelper.seed();
        data.putString(ScanHelper.decode(5, seed * 2 % seed != 0 ? AppUtils.decodeKey(120, 48, "") : ""), templateName);
        int seed1 = ScanHelper.seed();
        data.putLong(ScanHelper.decode(3, seed1 * 2 % seed1 != 0 ? c1.v(40, 66, "") : ""), timestamp);
        if (deviceTag != null) {
            int seed2 = ScanHelper.seed();
            data.putString(ScanHelper.decode(2, seed2 * 2 % seed2 == 0 ? "" : StringTable.decode(100, 8, "")), deviceTag);
            int seed3 = ScanHelper.seed();
            data.putBundle(ScanHelper.decode(5, seed3 * 2 % seed3 != 0 ? AppUtils.decodeKey(16, 77, "") : ""), tagRecipientId);
        }

        this.getExecutor().postRunnable(new ServiceTask(this, data, 2));
    }
}
