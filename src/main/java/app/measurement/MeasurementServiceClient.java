/*
 * Keeps the link to a remote measurement service and sends it work from the worker thread. Callers
 * build a request payload with getRequestInfo and pass a task to runWhenConnected. If
 * remoteService is set, the task runs at once; otherwise it is queued (up to 1000), a 60-second
 * reconnect timer is armed and a bind starts. flushPendingTasks later runs the queued tasks and
 * empties the queue. Some calls first write their data to the local RecordStore, and flushQueue
 * replays stored events, user attributes and conditional properties to the service in rounds.
 * determineMeasurementEnabled decides once, and caches, which bind path connectToService takes.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.h1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.format.ResourceUtils;
import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;
import app.codec.StringCodec;
import app.cipher.ShiftCipher;

public final class MeasurementServiceClient extends LifecycleTask {

    /**
     * Tasks waiting for a connection. runWhenConnected fills it and caps it at 1000;
     * flushPendingTasks runs every task and clears it. It is a plain ArrayList, and every method
     * here that touches it calls verifyWorkerThread first.
     */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<Runnable>();

    public final ServiceConnection2 connection;
    public final BeginSessionTask uploadScheduler;
    public final SecondaryStateTask reconnectTimer;
    /**
     * Non-null exactly when isConnected reports true. disconnectService and onServiceDisconnected
     * set it to null; no method in this class gives it a non-null value.
     */
    public IMeasurementService remoteService;
    /**
     * Null until determineMeasurementEnabled first runs; after that it holds the cached result for
     * the life of this client. It is volatile, so a value written once is seen by any thread that
     * reads it.
     */
    public volatile Boolean cachedEnabled;
    /**
     * Stamped by resetUploadTimer with the elapsed-realtime value at each successful synchronous
     * service call.
     */
    public final ElapsedTimer clock;

    /**
     * The connection, upload scheduler and reconnect timer each receive this client, so they can
     * call back into it; the timer wraps the service's own clock.
     */
    public MeasurementServiceClient(AppMeasurementService service) {
        super(service);
        clock = new ElapsedTimer(service.clock);
        connection = new ServiceConnection2(this);
        uploadScheduler = new BeginSessionTask(this, service);
        reconnectTimer = new SecondaryStateTask(this, service);
    }

    /**
     * Stores a conditional user property locally as record type 2 and then queues a
     * ServiceCallbackTask that sends it to the service. The task gets the store result, a copy of
     * the property and the original.
     */
    public final void uploadBatch(ConditionalUserProperty userProperty) {
        Preconditions.checkNotNull(userProperty);

        verifyWorkerThread();
        checkStarted();
        RecordStore recordStore = getLocalStore();
        recordStore.checkOnWorkerThread();
        byte[] serialized = MeasurementUtils.marshall(userProperty);
        boolean success;

        // 131072 bytes is 128 KiB. A larger serialized property is logged and not inserted, and
        // success stays false so the queued task knows the local write did not happen.
        if (serialized.length > 131072) {
            AppLogger logger = recordStore.getLogger();
            int seed = TextHelper.getSeed();
            String msg = TextHelper.decodeText(15, 4,
                    seed * 2 % seed != 0 ? AppUtils.decryptStringD(13,"") : "");
            logger.sanitizedErrorLogger.logMessage(msg);
            success = false;
        } else {
            success = recordStore.insert(2, serialized);
        }

        ConditionalUserProperty copy = new ConditionalUserProperty(userProperty);
        // true puts the logger's session id into the payload (see getRequestInfo).
        AppMetadata2 payload = getRequestInfo(true);
        runWhenConnected(new ServiceCallbackTask(this, payload, success, copy, userProperty));
    }

    /**
     * Sends an event to the service only when Play services is usable. Otherwise it answers the
     * callback right away, so the caller always gets a reply.
     */
    public final void forwardBundle(h1_2 callback, EventParcel event, String eventName) {
        verifyWorkerThread();
        checkStarted();

        DelegateHolder clientHelper = getMeasurementUtils();
        // The second argument is the minimum Play services APK version. Any result other than 0
        // (ConnectionResult.SUCCESS) counts as unavailable.
        int status = GoogleApiAvailabilityLight.getInstance()
                .isGooglePlayServicesAvailable(clientHelper.getContext(),
                        12451000);

        if (status != 0) {
            AppLogger logger = getLogger();
            int seed = c1.u();
            String msg = c1.v(11, 2,seed*5%
                    seed!=0?TextHelper.decodeText(54, 73, ""):"");
            logger.warnLogger.logMessage(msg);
            // An empty byte array is the reply that stands for "no data" when the service cannot
            // be reached.
            getMeasurementUtils().sendBytes(callback,new byte[0]);
        } else {
            runWhenConnected(new UploadTask(this, event, eventName, callback));
        }
    }

    /**
     * The id arrives through the holder, filled by the queued TaskRunnable4. If the client is not
     * yet connected, the holder may still be empty when this method returns.
     */
    public final void getAppInstanceId(AtomicReference<String> holder) {
        verifyWorkerThread();
        checkStarted();
        AppMetadata2 payload = getRequestInfo(false);
        runWhenConnected(new TaskRunnable4(this, holder, payload, 1));
    }

    /**
     * Replays locally stored records, plus an optional extra packet, to the remote service in
     * rounds, using the verified app metadata on every call.
     */
    public final void flushQueue(IMeasurementService remote,
                          AbstractSafeParcelable packet,
                          AppMetadata2 verified) {
        verifyWorkerThread();
        checkStarted();
        int fetchSize = 100;

        // Another round starts only when the last read returned exactly 100 records. For example,
        // reads of 100, 100 and 37 give three rounds, and a null or empty read ends the loop. The
        // 1001-round limit bounds the loop if reads keep returning 100.
        for (int attempts = 0; attempts < 1001 && fetchSize ==100; attempts++) {
            ArrayList<AbstractSafeParcelable> batch = new ArrayList<AbstractSafeParcelable>();
            ArrayList<AbstractSafeParcelable> fetched = getLocalStore().readAll();

            if (fetched != null) {
                batch.addAll(fetched);
                fetchSize = fetched.size();
            } else {
                fetchSize = 0;
            }

            // The extra packet joins only the round that returned fewer than 100 records, which is
            // the last one, so it is sent after every stored record. If all 1001 rounds return
            // 100, it is never added.
            if (packet != null && fetchSize < 100) {
                batch.add(packet);
            }

            int total = batch.size();

            // Each item goes to the service method that matches its runtime type. A
            // RemoteException on one item is logged and the rest of the batch is still sent.
            for (int i = 0; i < total; i++) {
                AbstractSafeParcelable item = (AbstractSafeParcelable)
                        batch.get(i);

                if (item instanceof EventParcel) {
                    try {
                        remote.logEvent((EventParcel) item,verified);
                    } catch (RemoteException error) {
                        AppLogger logger = getLogger();
                        int seed = ResourceUtils.getSeed();
                        String msg = seed * 2 % seed != 0
                                ? ShiftCipher.xorStringShifted(73, 4, "")
                                : "";
                        logger.errorLogger.logWithValue(error,
                                ResourceUtils.decodeText(5, msg));
                    }
                } else if (item instanceof UserAttributeParcel) {
                    try {
                        remote.setUserAttribute((UserAttributeParcel) item,
                                verified);
                    } catch (RemoteException error) {
                        AppLogger logger = getLogger();
                        int seed = ResourceUtils.getSeed();
                        String msg = seed * 4 % seed == 0
                                ? ""
                                : AppUtils.decryptStringD(93, "");
                        logger.errorLogger.logWithValue(error,
                                ResourceUtils.decodeText(5, msg));
                    }
                } else if (item instanceof ConditionalUserProperty) {
                    try {
                        remote.setConditionalProperty(
                                (ConditionalUserProperty)
                                        item, verified);
                    } catch (RemoteException error) {
                        AppLogger logger = getLogger();
                        int seed = ResourceUtils.getSeed();
                        String msg = seed * 2 % seed != 0
                                ? StringHelper.decodeText(6, 121, "")
                                : "";
                        logger.errorLogger.logWithValue(error,
                                ResourceUtils.decodeText(3, msg));
                    }
                } else {
                    // An item of any other type cannot be sent; it is logged as an error and
                    // skipped.
                    AppLogger logger = getLogger();
                    int seed = ResourceUtils.getSeed();
                    String msg = seed * 4 %
                            seed == 0 ? ""
                            : StringCodec.decodeText(25,"");
                    logger.errorLogger.logMessage(ResourceUtils.decodeText(2,msg));
                }
            }
        }
    }

    /**
     * Runs the task on the worker thread now if connected. Otherwise it is deferred until
     * flushPendingTasks runs the queue.
     */
    public final void runWhenConnected(Runnable runnable) {
        verifyWorkerThread();

        if (isConnected()) {
            runnable.run();
        } else {
            ArrayList tasks = pendingTasks;
            int count = tasks.size();
            long pending = count;

            // Cap of 1000 waiting tasks. With 999 queued, the next task is added; once 1000 are
            // queued, later tasks are logged and dropped, and no reconnect is triggered.
            if (pending >= 1000L ) {
                AppLogger logger = getLogger();
                int seed = StringHelper.getSeed();
                String msg = StringHelper.decodeText(5, 110,
                        seed * 4 % seed == 0
                                ? "": ShiftCipher.xorStringShifted(76, 46, ""));
                logger.errorLogger.logMessage(msg);
            } else {
                tasks.add(runnable);
                // Arms the reconnect timer for 60 s before the bind starts, so a bind that never
                // completes still has a timer running.
                reconnectTimer.scheduleDelayed(60000L);
                connectToService();
            }
        }
    }

    /**
     * true passes the logger's session id to buildPayload and false passes null. storeEvent and
     * uploadBatch pass true; getAppInstanceId, maybeUploadPending and fetchConfig pass false.
     */
    public final AppMetadata2 getRequestInfo(boolean omitSessionId) {
        return getAppMetadata().buildPayload(
                omitSessionId ? getLogger().getSessionId() : null);
    }

    public final void maybeUploadPending(boolean shouldPurge) {
        verifyWorkerThread();
        checkStarted();

        // Purging empties the whole local store before anything is sent, so records not yet
        // replayed are lost.
        if (shouldPurge) {
            getLocalStore().deleteAll();
        }

        // The TaskRunnable is queued only when the Play services version check passes; otherwise
        // nothing is sent.
        if (isVersionSupported()) {
            AppMetadata2 payload = getRequestInfo(false);
            runWhenConnected(new TaskRunnable(
                    this ,payload, 1 ));
        }
    }

    /**
     * Writes the event to local storage first. The write result goes with the event and tag into a
     * ServiceRetryTask, which is queued until connected.
     */
    public final void storeEvent(EventParcel event, String tag) {
        Preconditions.checkNotNull(event);
        verifyWorkerThread();
        checkStarted();
        boolean success = getLocalStore().putPrimary(event);
        AppMetadata2 payload = getRequestInfo(true);
        runWhenConnected(new ServiceRetryTask(
                this, payload, success,event, tag));
    }

    /**
     * Calls the service at once and waits, unlike the queued methods. It returns null when there
     * is no connection (after starting one) or when the call throws RemoteException.
     */
    public final ConsentParcel fetchConfig() {
        verifyWorkerThread();
        checkStarted();
        IMeasurementService remote = remoteService;
        if (remote == null) {
            connectToService();
            AppLogger logger = getLogger();
            int seed = StringHelper.getSeed();
            String msg=StringHelper.decodeText(2,80,
                    seed*5%seed==0?"":AppUtils.decryptStringD(90,""));
            logger.debugLogger.logMessage(msg);
            return null;
        } else {
            AppMetadata2 payload = getRequestInfo(false);
            Preconditions.checkNotNull(payload);

            try {
                ConsentParcel config = remote.getAppInstanceInfo(payload);
                // A successful call reschedules the upload timer and records the time of this
                // call.
                resetUploadTimer();
                return config;
            } catch (RemoteException error) {
                AppLogger logger = getLogger();
                int seed = StringHelper.getSeed();
                String msg = StringHelper.decodeText(5, 111,
                        seed * 5 % seed == 0
                                ? "" : TextHelper.decodeText(10, 126, ""));
                logger.errorLogger.logWithValue(error, msg);
                return null;
            }
        }
    }

    /**
     * Runs each queued task in insertion order. A RuntimeException from one task is logged and
     * does not stop the rest. Afterwards it empties the queue and cancels the reconnect timer,
     * since the connection has been made.
     */
    public final void flushPendingTasks() {
        verifyWorkerThread();
        AppLogger logger = getLogger();
        int seed = StringCodec.getSeed();
        String msg = StringCodec.decodeText(2, 4*seed%seed != 0
                ? StringCodec.decodeText(2, "")
                : "");
        ArrayList tasks = pendingTasks;
        Integer size = tasks.size();
        // Logs the queue size before running, so the log shows how many tasks were waiting.
        logger.verboseLogger.logWithValue(size,msg);
        Iterator pending = tasks.iterator();

        while (pending.hasNext()) {
            Runnable task = (Runnable) pending.next();

            try {
                task.run();
            } catch (RuntimeException error) {
                AppLogger logger2 = getLogger();
                seed = StringCodec.getSeed();
                String errMsg = StringCodec.decodeText(4, 4 * seed % seed == 0
                        ? "" : ResourceUtils.decodeText(38,""));
                logger2.errorLogger.logWithValue(error, errMsg);
            }
        }

        // The queue is cleared once, after the loop, not per task, so the iterator is not
        // disturbed while it runs.
        tasks.clear();
        reconnectTimer.cancel();
    }

    /**
     * Returns false for this component.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Sets the clock to the current elapsed realtime, then reschedules the upload scheduler with
     * the delay from longSettingDefault5000, resolved with a null argument.
     */
    public final void resetUploadTimer() {
        verifyWorkerThread();
        ElapsedTimer timer = clock;
        timer.lastMillis = timer.clock.elapsedRealtime();
        long delay = AppSettings.longSettingDefault5000.resolve(null).longValue();
        uploadScheduler.scheduleDelayed(delay);
    }

    public final boolean isVersionSupported() {
        verifyWorkerThread();
        checkStarted();

        // When determineMeasurementEnabled is false the version check is skipped and true is
        // returned. Otherwise the Play services version must be at least the resolved
        // intSettingDefault203600 value.
        if (!determineMeasurementEnabled()) {
            return true;
        } else {
            return getMeasurementUtils().gmsVersion()
                >= AppSettings.intSettingDefault203600.resolve(null).intValue();
        }
    }

    public final boolean isConnected() {
        verifyWorkerThread();
        checkStarted();
        return remoteService !=null;
    }

    /**
     * Disconnects the client only if it is connected or connecting. It then drops the client and
     * unbinds through ConnectionTracker.
     */
    public final void disconnectService() {
        verifyWorkerThread();
        checkStarted();
        ServiceConnection2 keeper = connection;
        if (keeper.gmsClient != null && (keeper.gmsClient.isConnected()
                || keeper.gmsClient.isConnecting())) {
            keeper.gmsClient.disconnect();
        }

        keeper.gmsClient = null;

        try {
            ConnectionTracker tracker = ConnectionTracker.getInstance();
            Context context = getContext();
            ServiceConnection2 target = connection;
            tracker.unbindService(context, target);
        } catch (IllegalStateException | IllegalArgumentException exceptions) {}
        remoteService = null;
    }

    /**
     * Does nothing when already connected. When determineMeasurementEnabled is true it binds
     * through connection.bind(). When it is false and analytics is not enabled in the options, it
     * binds with an explicit intent. When it is false and analytics is enabled, no connection is
     * attempted.
     */
    public final void connectToService() {

        verifyWorkerThread();
        checkStarted();

        if (!isConnected()) {
            boolean enabled = determineMeasurementEnabled();
            ServiceConnection2 keeper = connection;
            if (enabled) {
                keeper.bind();
            } else if (!getOptions().isAnalyticsEnabled()) {
                PackageManager manager =
                        getContext().getPackageManager();
                Intent intent = new Intent();
                Context context = getContext();
                int seed = AppUtils.getFlagsV();
                String target = AppUtils.decryptStringD(3,seed*5%
                        seed == 0?"":AppUtils.decryptStringC(64, 104,""));
                // The target class is resolved inside this app's own package.
                intent.setClassName(context,target);
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. A null or empty result means no
                // matching service is declared, so binding is skipped and an error is logged.
                List<ResolveInfo> candidates = manager.queryIntentServices(intent,
                        65536);
                boolean found = candidates != null && !candidates.isEmpty();
                if (found) {
                    Intent attemptIntent = new Intent();
                    seed = AppUtils.getFlagsV();
                    attemptIntent.setAction(AppUtils.decryptStringD(5,seed*3%
                            seed == 0?"": AppUtils.decryptStringC(11, 80,"")));
                    Context context2 = getContext();
                    seed = AppUtils.getFlagsV();
                    attemptIntent.setComponent(new ComponentName(context2,
                            AppUtils.decryptStringD(2,seed*4%
                            seed ==0?"":AppUtils.decryptStringD(84,""))));
                    // Binds with a second intent that carries both an action and an explicit
                    // component in this package.
                    keeper.bindService(attemptIntent);
                } else {
                    AppLogger logger = getLogger();
                    seed = AppUtils.getFlagsV();
                    String msg = AppUtils.decryptStringD(4,
                            seed * 5 % seed != 0
                                    ? ShiftCipher.xorStringShifted(65, 15, "")
                                    : "");
                    logger.errorLogger.logMessage(msg);
                }
            }
        }

    }

    /**
     * Works out the result once and caches it in cachedEnabled. The returned value is isDevmode;
     * enableMeasurement only decides whether that value is also written to preferences.
     */
    public final boolean determineMeasurementEnabled() {
        verifyWorkerThread();
        checkStarted();

        if (cachedEnabled == null) {
            verifyWorkerThread();
            checkStarted();
            Boolean persisted = getAppPreferences()
                    .getAnalyticsStorageFlag();
            boolean isDevmode;
            boolean enableMeasurement;
            int seed;

            // A persisted true wins at once: the method returns true and writes nothing. A null or
            // false flag falls through to the later checks.
            if (persisted !=null && persisted) {
                isDevmode = true;
                enableMeasurement = false;
            } else {

                AppMetadata3 parsed = getAppMetadata();
                parsed.checkStarted();
                // Instant apps (instantApp == 1) skip the Play services check; the result is true
                // and is persisted.
                if (parsed.instantApp == 1) {
                    enableMeasurement = true;
                    isDevmode = true;
                } else {
                    AppLogger logger = getLogger();
                    seed = ResourceUtils.getSeed();
                    String msg = ResourceUtils.decodeText(3,
                            seed * 3 % seed == 0 ? "" :
                                    c1.v(21,35,""));
                    logger.verboseLogger.logMessage(msg);
                    DelegateHolder helper = getMeasurementUtils();
                    GoogleApiAvailabilityLight check =
                            GoogleApiAvailabilityLight.getInstance();
                    int status = check.isGooglePlayServicesAvailable(helper
                                    .getContext(),
                            12451000);
                    // Branches on the ConnectionResult code. 0 SUCCESS gives true, persisted. 1
                    // SERVICE_MISSING gives false, persisted. 2 SERVICE_VERSION_UPDATE_REQUIRED
                    // depends on the version. 3 SERVICE_DISABLED and 9 SERVICE_INVALID give false,
                    // not persisted. 18 SERVICE_UPDATING gives true, persisted. Any other code is
                    // logged with its value and gives false, not persisted.
                    if (status != 0) {
                        if (status != 1) {
                            if (status != 2) {
                                if (status != 3) {
                                    if (status != 9) {
                                        if (status != 18) {
                                            AppLogger logger2 = getLogger();
                                            seed = ResourceUtils.getSeed();
                                            String msg2=ResourceUtils
                                                    .decodeText(5,
                                                    seed*2%seed != 0 ?
                                                            ScanHelper.
                                                            xorWithKey(""
                                                    ,50,71):"");
                                            logger2.warnLogger.logWithValue
                                                    (status,msg2);
                                            isDevmode = false;
                                            enableMeasurement = false;
                                        } else {
                                            AppLogger logger2 = getLogger();
                                            seed = ResourceUtils.getSeed();
                                            String msg2 = ResourceUtils.
                                                    decodeText(2,
                                                            seed*2%
                                                            seed == 0?
                                                                    "": StringCodec.
                                                            decodeText(108,""));
                                            logger2.warnLogger.logMessage(msg2);
                                            enableMeasurement = true;
                                            isDevmode = true;
                                        }
                                    } else {
                                        AppLogger logger2 = getLogger();
                                        seed = ResourceUtils.getSeed();
                                        String msg2 = ResourceUtils.
                                                decodeText(4, seed*3%seed==0?
                                                "":ScanHelper.xorTransform(78,""));
                                        logger2.warnLogger.logMessage(msg2);
                                        isDevmode = false;
                                        enableMeasurement = false;
                                    }
                                } else {
                                    AppLogger logger2 = getLogger();
                                    seed = ResourceUtils.getSeed();
                                    String msg2 = ResourceUtils.decodeText(3,
                                            seed * 2 % seed != 0
                                                    ?
                                                    AppUtils.decryptStringC(
                                                    11,66,""):"");
                                    logger2.warnLogger.logMessage(msg2);
                                    isDevmode = false;
                                    enableMeasurement = false;
                                }
                            } else {
                                AppLogger logger2 = getLogger();
                                seed = ResourceUtils.getSeed();
                                String msg2=ResourceUtils.decodeText(2,
                                        seed *
                                        2 % seed == 0 ? "" :
                                        AppUtils.decryptStringC(71,86,""));
                                logger2.debugLogger.logMessage(msg2);
                                int version=getMeasurementUtils().gmsVersion();
                                // On SERVICE_VERSION_UPDATE_REQUIRED, version 17443 or newer takes
                                // the first branch and an older version gives false, persisted.
                                if (version>=17443) {
                                    // persisted can only be null or false here. The result is true
                                    // only when no flag was ever stored, and it is not persisted
                                    // either way.
                                    isDevmode = persisted == null;
                                    enableMeasurement = false;
                                } else {
                                    enableMeasurement = true;
                                    isDevmode = false;
                                }
                            }
                        } else {
                            AppLogger logger2 = getLogger();
                            seed = ResourceUtils.getSeed();
                            String msg2 = ResourceUtils.decodeText(4,
                                    seed * 5 % seed != 0
                                            ?
                                            ScanHelper.
                                                    xorWithKey("", 12, 25): "");
                            logger2.verboseLogger.logMessage(msg2);
                            isDevmode = false;
                            enableMeasurement = true;
                        }
                    } else {
                        AppLogger logger2 = getLogger();
                        seed = ResourceUtils.getSeed();
                        String msg2 = ResourceUtils.decodeText(5,
                                seed * 4 % seed != 0
                                        ? TextHelper.decodeText(75, 115, "")
                                        : "");
                        logger2.verboseLogger.logMessage(msg2);
                        enableMeasurement = true;
                        isDevmode = true;
                    }
                }
            }

            // A false result while analytics is enabled in the options is logged as an error and
            // never persisted, so a later client works it out again.
            if ((!isDevmode) && getOptions().isAnalyticsEnabled()) {
                AppLogger logger = getLogger();
                seed = ResourceUtils.getSeed();
                String msg = ResourceUtils.decodeText(4,
                        seed * 4 % seed != 0
                                ? AppUtils.decryptStringC(
                                57, 25,"") : "");
                logger.errorLogger.logMessage(msg);
                enableMeasurement = false;
            }

            if (enableMeasurement) {
                AppPreferences prefs= getAppPreferences();
                prefs.verifyWorkerThread();
                SharedPreferences.Editor editor;
                editor = prefs.getPreferences().edit();
                seed = c1.u();
                String key = c1.v(104,5,seed * 4 %
                        seed==0?"":TextHelper.decodeText(40,50,""));
                // apply() writes the flag in the background; the in-memory cache below is what
                // this client uses from now on.
                editor.putBoolean(key, isDevmode);
                editor.apply();
            }
            // Cached even when not persisted, so later calls on this client skip the whole
            // decision.
            cachedEnabled = isDevmode;
        }
        return cachedEnabled;
    }

    /**
     * Disconnect callback. It acts only if a service was held, so a repeated notice with
     * remoteService already null does nothing.
     */
    public static void onServiceDisconnected(
            MeasurementServiceClient client,
            ComponentName service) {
        client.verifyWorkerThread();
        if (client.remoteService != null) {
            client.remoteService = null;
            AppLogger logger = client.getLogger();
            int seed = StringHelper.getSeed();
            String msg = StringHelper.decodeText(2, 33,
                    seed * 2 % seed == 0
                            ? "" : AppUtils.decryptStringC(12, 108, ""));
            logger.verboseLogger.logWithValue(service, msg);
            client.verifyWorkerThread();
            // Reconnects at once after the service drops.
            client.connectToService();
        }
    }
}
