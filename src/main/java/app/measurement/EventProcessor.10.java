package app.measurement;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.codec.CodecHelper;
import app.format.FormatHelper;
import app.model.ModelHelper;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import app.text.TextHelper;
import app.util.AppUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class EventProcessor implements MeasurementContext {
    public static volatile EventProcessor instance;
    public EventRecord3 auth;
    public EventStore database2;
    public ConnectivityReceiver auditLog;
    public AppMetadata4 appMetadata;
    public ConfigCache consentManager;
    public boolean connectionStatus;
    public long lastFailureTime;
    public ArrayList pendingEvents;
    public int clientsInPeriodCount;
    public int clientsInPeriod;
    public boolean fetching;
    public boolean uploading;
    public boolean processing;
    public FileChannel fileChannel;
    public ArrayList listeners;
    public ArrayList listeners2;
    public final androidx.fragment.app.f_2 fragmentListener = new androidx.fragment.app.f_2(this);
    public final AppMeasurementService appMeasurement;
    public long lastRowId;
    public final ConfigFetcher scheduler;
    public final BundleEncoder backoffPolicy;
    public final AppLogger2 database;
    public final AppConfigStore settings;
    public final HashMap counters;
    public final HashMap callbacksByKey;
    public final HashMap errorCounts;

    public final void sendEvent(String appId, AppMetadata2 metadata) {
        getExecutor().checkOnWorkerThread();
        checkReady();
        if ( !hasIdentifiers(metadata)) {
            return;
        }
        if ( !metadata.analyticsEnabled) {
            upsertAppRecord(metadata);
            return;
        }

        int version = com.google.android.gms.internal.measurement.c1.u();

        if (com.google.android.gms.internal.measurement.c1.v(53, 3, version * 5 % version != 0 ? ModelHelper.decode(41, 61, "") : "")
                .equals(appId) && metadata.consentGranted != null) {

            AppLogger logger = getLogger();

            int buildVersion = com.google.android.gms.internal.measurement.c1.u();
            String message = com.google.android.gms.internal.measurement.c1.v(80, 3, buildVersion * 3 % buildVersion != 0 ? TextHelper.decode(21, 15, "") : "");
            logger.debugLogger

                    .logMessage(message);

            int buildVersion2 = com.google.android.gms.internal.measurement.c1.u();
            String keyText = com.google.android.gms.internal.measurement.c1.v(43, 1, buildVersion2 * 5 % buildVersion2 != 0 ? FormatHelper.decode(22, 50, "") : "");
            long eventTsMillis = getClock().currentTimeMillis();

            Long isGranted = metadata.consentGranted ? 1L : 0L;
            int i2 = com.google.android.gms.internal.measurement.c1.u();
            String originText = com.google.android.gms.internal.measurement.c1.v(7, 1, i2 * 2 % i2 == 0 ? "" : AppUtils.decode(99, ""));

            storeValue(new UserAttributeParcel(keyText, originText, eventTsMillis, isGranted), metadata);
            return;
        }

        AppLogger logger = getLogger();

        int v1 = com.google.android.gms.internal.measurement.c1.u();
        String msg = com.google.android.gms.internal.measurement.c1.v(47, 4, v1 * 4 % v1 == 0 ? "" : ResourceUtils.decode(86, ""));

        AppMeasurementService service = this.appMeasurement;
        String mappedEvent = service.logFormatter.formatEventName(appId);

        logger.debugLogger.logWithValue(mappedEvent, msg);

        EventStore store = this.database2;
        requireValid(store);
        store.beginTransactionSafe();

        try {
            upsertAppRecord(metadata);

            int version2 = com.google.android.gms.internal.measurement.c1.u();
            String v3 = com.google.android.gms.internal.measurement.c1.v(108, 4, version2 * 2 % version2 != 0 ? ResourceUtils.decode(52, "") : "");

            boolean isMatch = v3.equals(appId);

            String packageName = metadata.packageName;

            if (isMatch) {
                EventStore store2 = this.database2;
                requireValid(store2);
                String pkg = Preconditions.checkNotNull(packageName);

                int vv = com.google.android.gms.internal.measurement.c1.u();
                String secondKey = com.google.android.gms.internal.measurement.c1.v(50, 1, vv * 4 % vv == 0 ? "" : FormatHelper.decode(53, 1, ""));

                store2.deleteByKeys(pkg, secondKey);
            }

            EventStore store3 = this.database2;
            requireValid(store3);
            String pkg2 = Preconditions.checkNotNull(packageName);
            store3.deleteByKeys(pkg2, appId);

            EventStore store4 = this.database2;
            requireValid(store4);
            store4.setTransactionSuccessfulSafe();

            LogHelper debugLogger = getLogger().debugLogger;

            int v5 = com.google.android.gms.internal.measurement.c1.u();
            String v5str = com.google.android.gms.internal.measurement.c1.v(110, 5, v5 * 4 % v5 != 0 ? ScanHelper.decode(25, "") : "");

            String finalKey = this.appMeasurement.logFormatter.formatEventName(appId);
            debugLogger.logWithValue(finalKey, v5str);

        } finally {
            EventStore store6 = this.database2;
            requireValid(store6);
            store6.endTransactionSafe();
        }
    }



    public final void updateFlag(String key, boolean flag) {

        EventStore store = this.database2;
        requireValid(store);
        SessionState sessionState = store.loadAppMetadata(key);

        if (sessionState != null) {
            AppMeasurementService service = sessionState.measurementContext;

            TaskExecutor executor = service.taskRunner;
            AppMeasurementService.requireComponent(executor);
            executor.checkOnWorkerThread();

            boolean tracked = sessionState.tracked != flag;
            sessionState.changed |= tracked;
            sessionState.tracked = flag;

            TaskExecutor executor2 = service.taskRunner;
            AppMeasurementService.requireComponent(executor2);
            executor2.checkOnWorkerThread();

            if (sessionState.changed) {
                EventStore store2 = this.database2;
                requireValid(store2);
                store2.upsertEvent(sessionState);
            }
        }
    }



    public final void onUploadResult(boolean forced, int status, Throwable error, byte[] response) {
        getExecutor().checkOnWorkerThread();
        checkReady();

        try {
            byte[] bytes = (response == null) ? new byte[0] : response;

            java.util.List listaIds = Preconditions.checkNotNull(listeners);
            listeners = null;

            com.google.android.gms.internal.measurement.tb_2.a();
            MeasurementConfig cfg = getSettings();
            FlagValue<Boolean> flag = AppSettings.booleanSettingT;
            boolean resolve = cfg.resolveBoolean(null, flag);

            if ((resolve && !forced) ||
                    ((status == 200 || status == 204) && error == null)) {

                try {
                    com.google.android.gms.internal.measurement.tb_2.a();

                    if (!getSettings().resolveBoolean(null, flag) || forced) {
                        long now = getClock().currentTimeMillis();
                        consentManager.lastEventStore.set(now);
                    }

                    consentManager.sessionStore.set(0L);

                    scheduleUpload();

                    com.google.android.gms.internal.measurement.tb_2.a();
                    if ( getSettings().resolveBoolean(null, flag) && !forced) {

                        com.google.android.gms.internal.measurement.tb_2.a();

                        if (getSettings().resolveBoolean(null, flag)) {
                            LogHelper lh = getLogger().verboseLogger;
                            int seed = TextHelper.seed();
                            lh.logMessage(TextHelper.decode(27, 5,
                                    seed * 5 % seed == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(33, 80, "")));
                        }

                    } else {
                        LogHelper lh = getLogger().verboseLogger;
                        int seed = TextHelper.seed();
                        String msgFormat = TextHelper.decode(25, 2, seed * 5 % seed != 0 ? ResourceUtils.decode(86, "") : "");
                        lh.logWithTwoValues(status, msgFormat, bytes.length);
                    }

                    EventStore store = this.database2;
                    requireValid(store);
                    store.beginTransactionSafe();

                    try {
                        java.util.Iterator it = listaIds.iterator();
                        while (it.hasNext()) {
                            Long id = (Long) it.next();

                            try {
                                EventStore s2 = this.database2;
                                requireValid(s2);
                                long rowId = id.longValue();
                                s2.checkOnWorkerThread();
                                s2.checkInitialized();

                                SQLiteDatabase db = s2.getWritableDb();
                                String[] args = new String[]{String.valueOf(rowId)};

                                try {
                                    int seed = TextHelper.seed();
                                    String table = TextHelper.decode(92, 4,
                                            seed * 3 % seed == 0 ? "" : ScanHelper.decodeWithKeys("", 17, 50));
                                    int seed2 = TextHelper.seed();
                                    String whereClause = TextHelper.decode(16, 4,
                                            seed2 * 4 % seed2 != 0 ? CodecHelper.decode(18, "") : "");

                                    int deleted = db.delete(table, whereClause, args);
                                    if (deleted != 1) {
                                        int seed3 = TextHelper.seed();
                                        throw new SQLiteException(TextHelper.decode(89, 5,
                                                seed3 * 4 % seed3 != 0 ? TextHelper.decode(61, 48, "") : ""));
                                    }

                                } catch (SQLiteException e) {
                                    LogHelper le = s2.getLogger().errorLogger;
                                    int seed = TextHelper.seed();
                                    String logPrefix = TextHelper.decode(36, 3,
                                            seed * 4 % seed == 0 ? "" : AppUtils.decodeRange(76, 113, ""));
                                    le.logWithValue(e, logPrefix);
                                    throw e;
                                }

                            } catch (SQLiteException ex) {
                                // Rows that are expected to be gone may fail without aborting the batch.
                                ArrayList l2 = this.listeners2;
                                if (l2 == null || !l2.contains(id)) {
                                    throw ex;
                                }
                            }
                        }

                        EventStore s3 = this.database2;
                        requireValid(s3);
                        s3.setTransactionSuccessfulSafe();

                    } finally {
                        EventStore s4 = this.database2;
                        requireValid(s4);
                        s4.endTransactionSafe();
                    }

                    this.listeners2 = null;
                    AppLogger2 appLogger = this.database;
                    requireValid(appLogger);

                    boolean a = appLogger.isConnected();
                    if (a) {
                        if (hasStoredIdentity()) {
                            uploadPendingBatches();
                        } else {
                            lastRowId = -1L;
                            scheduleUpload();
                        }
                    } else {
                        lastRowId = -1L;
                        scheduleUpload();
                    }

                    lastFailureTime = 0L;

                } catch (SQLiteException exception) {

                    LogHelper lhErr = getLogger().errorLogger;
                    int seed = TextHelper.seed();
                    String part1 = TextHelper.decode(41, 5, seed * 4 % seed != 0 ? TextHelper.decode(120, 11, "") : "");
                    lhErr.logWithValue(exception, part1);

                    lastFailureTime = getClock().elapsedRealtime();

                    LogHelper lh2 = getLogger().verboseLogger;
                    int seed2 = TextHelper.seed();
                    String part2 = TextHelper.decode(100, 4, seed2 * 5 % seed2 == 0 ? "" : AppUtils.decodeRange(60, 85, ""));
                    long l3 = lastFailureTime;
                    lh2.logWithValue(l3, part2);
                }

            } else {

                LogHelper v = getLogger().verboseLogger;
                int seed = TextHelper.seed();
                String txt = TextHelper.decode(39, 3, seed * 5 % seed == 0 ? "" : AppUtils.decode(100, ""));
                v.logWithTwoValues(status, txt, error);

                long now2 = getClock().currentTimeMillis();
                consentManager.sessionStore.set(now2);

                if ((status == 503 ? 1 : 0) != 0) {
                    consentManager.countStore.set(getClock().currentTimeMillis());
                } else if ((status == 429 ? 1 : 0) != 0) {
                    consentManager.countStore.set(getClock().currentTimeMillis());
                }

                EventStore store2 = this.database2;
                requireValid(store2);
                store2.deleteRowsByIds(listaIds);

                scheduleUpload();
            }

        } finally {
            this.uploading = false;
            runPendingRunnables();

        }
    }

    // Overwrites the channel's contents with the given value as a single 4-byte int.
    public final boolean writeInt(int value, FileChannel channel) {
        getExecutor().checkOnWorkerThread();

        if (channel == null || !channel.isOpen()) {

            AppLogger logger = getLogger();

            int seed = ResourceUtils.seed();
            String msgV1;
            msgV1 = ResourceUtils.decode(5, seed * 5 % seed == 0 ? "" : TextHelper.decode(27, 50, ""));
            logger.errorLogger.logMessage(msgV1);
            return false;
        }

        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(value);
        ((Buffer) buffer).flip();

        try {
            channel.truncate(0L);
            channel.write(buffer);
            channel.force(true);

            if (channel.size() != 4L) {
                LogHelper s = getLogger().errorLogger;

                int seed = ResourceUtils.seed();
                String msgV = ResourceUtils.decode(2, seed * 2 % seed != 0 ? ResourceUtils.decode(118, "") : "");

                long size = channel.size();

                s.logWithValue(size, msgV);
            }

            return true;

        } catch (IOException exception) {
            AppLogger logger = getLogger();
            int seed = ResourceUtils.seed();
            String msg = ResourceUtils.decode(1, seed * 5 % seed == 0 ? "" : AppUtils.decode(66, ""));
            logger.errorLogger.logWithValue(exception, msg);
            return false;
        }
    }

    @Override
    public final Clock getClock() {
        AppMeasurementService sdk = this.appMeasurement;
        return Preconditions.checkNotNull(sdk).clock;
    }

    public EventProcessor(ProcessorParams processorParams) {
        Preconditions.checkNotNull(processorParams);
        this.appMeasurement = AppMeasurementService.create(processorParams.context, null, null);

        lastRowId = -1L;
        scheduler = new ConfigFetcher(this);

        BundleEncoder encoder = new BundleEncoder(this);
        encoder.initialize();
        backoffPolicy = encoder;

        AppLogger2 logger2 = new AppLogger2(this);
        logger2.initialize();
        database = logger2;

        AppConfigStore settings = new AppConfigStore(this);
        settings.initialize();
        this.settings = settings;

        this.counters = new HashMap();
        this.callbacksByKey = new HashMap();
        this.errorCounts = new HashMap();

        TaskExecutor executor = getExecutor();
        ServiceTask task = new ServiceTask(this, processorParams, 4);
        executor.postRunnable(task);
    }
    public static boolean hasIdentifiers(AppMetadata2 metadata) {
        return !TextUtils.isEmpty(metadata.gmpAppId) || ! TextUtils.isEmpty(metadata.languageTag);
    }
    public static EventProcessor getInstance(Context context) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (EventProcessor.class) {
                if (instance == null) {
                    ProcessorParams params = Preconditions.checkNotNull(new ProcessorParams(context));
                    instance = new EventProcessor(params);
                }
            }
        }
        return instance;
    }

    public final void runPendingRunnables() {
        getExecutor().checkOnWorkerThread();
        if ( !fetching && !uploading && !processing) {

            AppLogger idleLogger = getLogger();
            int seed = ScanHelper.seed();
            String idleMsg = ScanHelper.decode(1, seed * 5 % seed != 0 ? CodecHelper.decode(7, "") : "");
            idleLogger.verboseLogger.logMessage(idleMsg);

            if (this.pendingEvents == null) {
                return;
            }

            java.util.Iterator iter = this.pendingEvents.iterator();
            while (iter.hasNext()) {
                Runnable r = (Runnable) iter.next();
                r.run();
            }

            ((List) Preconditions.checkNotNull(this.pendingEvents)).clear();

            return;
        }

        AppLogger logger = getLogger();
        LogHelper helper = logger.verboseLogger;
        int seed = ScanHelper.seed();
        String msg = ScanHelper.decode(2, seed * 3 % seed == 0 ? "" : AppUtils.decodeRange(119, 76, ""));

        Boolean e1 = fetching;
        Boolean e2 = uploading;
        Boolean e3 = processing;
        helper.logWithThreeValues(msg, e1, e2, e3);
    }

    public final String getStringWithTimeout(AppMetadata2 metadata) {
        TaskExecutor executor = getExecutor();
        StringTask task = new StringTask(this, metadata);
        FutureTask future = executor.submitCallable(task);

        try {
            return (String) future.get(30000L, TimeUnit.MILLISECONDS);

        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            AppLogger logger = getLogger();
            int seed = AppUtils.seed();
            String v = seed * 5 % seed != 0 ? ResourceUtils.decode(87, "") : "";

            LogHelper helper = logger.errorLogger;
            String part1 = AppUtils.decodeRange(5, 114, v);

            NamedValue package2 = AppLogger.toSensitiveString(metadata.packageName);
            helper.logWithTwoValues(package2, part1, e);

            return null;
        }
    }

    public final AppMetadata4 getScheduler() {
        requireValid(appMetadata);
        return appMetadata;
    }
}
