/*
 * Gathers latency samples per metric type and reports them as summary statistics, and sends scan
 * events tagged with app and device details to a result listener. The constructor starts
 * background tasks for the library version and an app instance id. logEvent and getLibraryVersion
 * use those results when the tasks have succeeded and otherwise fall back to synchronous lookups.
 * recordLatency keeps samples in timers until shouldLog allows a report for that type. It then
 * summarizes every key, queues each summary through submitLog and discards the samples for that
 * type.
 */
package app.model8;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import barcode.BarcodeDetector;
import cipher.CharCipher;
import common.AppUtils;
import app.common.BackgroundThread;
import app.common.InstallationIdProvider;
import common.ThreadPools;
import locale.ConfigurationHelper;
import locale.LocaleListHolder;
import app.format.ResourceUtils;
import app.sync3.TaskImpl;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class LatencyLogger {
    /**
     * Holds the system locale tags; the first getSystemLocales call fills it and later calls
     * return it unchanged.
     */
    public static ImmutableArray cachedStrings;
    public static final SingletonMap moduleVersions;
    /**
     * Stores the elapsedRealtime of the last report for each metric type; shouldLog reads it to
     * space reports apart.
     */
    public final HashMap lastLogTimes = new HashMap<>();
    /**
     * Holds pending latency samples for each metric type, keyed inside each cache by the obj
     * argument of recordLatency.
     */
    public final HashMap timers = new HashMap<>();
    public final String packageName;
    public final String appVersion;
    public final InstallationIdProvider idProvider;
    public final ResultListener combinedListener;
    public final String modelName;
    public final TaskImpl versionTask;
    public final TaskImpl appInstanceIdTask;
    public final int dynamiteVersion;

    static {
        int key = com.google.android.gms.internal.measurement.c1.u();
        com.google.android.gms.internal.measurement.c1.v(16, 4,
                key * 5 % key == 0 ? ""
                : CharCipher.decode(97, ""));
        int key1 = com.google.android.gms.internal.measurement.c1.u();
        com.google.android.gms.internal.measurement.c1.v(1, 2,
                key1 * 2 % key1 != 0 ? ResourceUtils.decode(52, "")
                : "");
        moduleVersions = ImmutableMapBase.singleton();
    }

    public LatencyLogger(Context context, InstallationIdProvider idProvider, CompositeListener compositeListener, String modelName) {
        this.packageName = context.getPackageName();
        this.appVersion = AppUtils.getVersionCode(context);
        this.idProvider = idProvider;
        this.combinedListener = compositeListener;
        this.modelName = modelName;
        BackgroundThread.getInstance();
        // Both tasks run off the calling thread, so their results may not be ready when logEvent
        // or getLibraryVersion runs; that is why those methods check isSuccessful first.
        this.versionTask = BackgroundThread.submit(new VersionCallable(modelName));
        BackgroundThread.getInstance();
        this.appInstanceIdTask = BackgroundThread.submit(
                new com.google.android.gms.internal.measurement.m1_2(idProvider, 1));
        SingletonMap map = moduleVersions;
        // Only model names present in moduleVersions get a looked-up value; any other name records
        // -1.
        this.dynamiteVersion = map.containsKey(modelName) ? DynamiteModule.d(context, (String) map.get(modelName), false) : -1;
    }

    /**
     * Synchronized so that concurrent first calls build the list only once; after that the cached
     * list is returned without reading the configuration again.
     */
    public static synchronized ListBase getSystemLocales() {
        ImmutableArray cached = LatencyLogger.cachedStrings;
        if (cached != null) {
            return cached;
        }
        LocaleListHolder localeList = ConfigurationHelper.getLocales(Resources.getSystem().getConfiguration());
        Object[] tags = new Object[4];
        int i = 0;
        int count = 0;
        while (i < localeList.locales.size()) {
            String tag = AppUtils.getLocaleTag(localeList.locales.get(i));
            // getClass throws NullPointerException if a locale gives a null tag.
            tag.getClass();
            int newCount = count + 1;
            int length = tags.length;
            if (length < newCount) {
                // grow by half plus one, or to the next power of two if that is still too small
                int newLength = length + (length >> 1) + 1;
                // Starting from 4 slots, the fifth tag gives newCount 5 and newLength 4 + 2 + 1 =
                // 7, which is enough, so the power-of-two branch is skipped.
                if (newLength < newCount) {
                    int highestOneBit = Integer.highestOneBit(newCount - 1);
                    newLength = highestOneBit + highestOneBit;
                }
                // A negative length means the int addition overflowed, so the size is capped at
                // Integer.MAX_VALUE.
                if (newLength < 0) {
                    newLength = Integer.MAX_VALUE;
                }
                tags = Arrays.copyOf(tags, newLength);
            }
            tags[count] = tag;
            i++;
            count = newCount;
        }
        ListCursor emptyIterator = ListBase.EMPTY_ITERATOR;
        ImmutableArray immutableArray;
        // With no locales the shared empty list is used; otherwise the array is wrapped together
        // with the number of filled slots.
        if (count == 0) {
            immutableArray = ImmutableArray.EMPTY;
        } else {
            immutableArray = new ImmutableArray(tags, count);
        }
        LatencyLogger.cachedStrings = immutableArray;
        return immutableArray;
    }

    public final void logEvent(ScanEvent scanEvent, MetricType eventType, String libraryVersion) {
        ((BoundsCalculator) scanEvent.payload).eventType = eventType;
        String name = scanEvent.toLogString();
        Settings2 metadata = new Settings2();
        metadata.title = this.packageName;
        metadata.artist = this.appVersion;
        metadata.source = getSystemLocales();
        metadata.isHidden = Boolean.TRUE;
        metadata.path = name;
        metadata.album = libraryVersion;
        TaskImpl task = this.appInstanceIdTask;
        // Uses the instance id from the background task if that task succeeded; otherwise it asks
        // the provider directly on this thread.
        metadata.uri = task.isSuccessful() ? (String) task.getResult() : this.idProvider.getInstallationId();
        // Masking with Integer.MAX_VALUE only clears the sign bit, so the rank stays 10.
        metadata.rank = Integer.valueOf(10).intValue() & Integer.MAX_VALUE;
        metadata.count = this.dynamiteVersion;
        scanEvent.metadata = metadata;
        this.combinedListener.onResult(scanEvent);
    }

    public final void recordLatency(MetricType eventType, Object obj, long latency, com.google.android.gms.internal.measurement.ka_2 loggerConfigurator) {
        HashMap hashMap = this.timers;
        if (!hashMap.containsKey(eventType)) {
            hashMap.put(eventType, new DefaultCache());
        }
        ValueProvider valueProvider = (ValueProvider) hashMap.get(eventType);
        valueProvider.put(obj, latency);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // If a report for this type went out within the last 30 seconds, the sample just stored is
        // kept and nothing is reported.
        if (!shouldLog(eventType, elapsedRealtime)) {
            return;
        }
        // The time is stored before reporting, so the next report for this type waits a full
        // window.
        this.lastLogTimes.put(eventType, elapsedRealtime);
        for (Object obj2 : valueProvider.keySet()) {
            ArrayList arrayList = new ArrayList<>(valueProvider.provide(obj2));
            // percentile needs ascending order. For samples 10, 20, 30 and 40 the summary is mean
            // 25, max 40, p75 30, median 20, p25 10 and min 10.
            Collections.sort(arrayList);
            TimestampsHolder stats = new TimestampsHolder();
            long total = 0L;
            for (Long value : (ArrayList<Long>) arrayList) {
                total += value;
            }
            // Integer division truncates the mean, and masking with Long.MAX_VALUE clears the sign
            // bit of each statistic.
            stats.mean = Long.valueOf(total / arrayList.size()) & Long.MAX_VALUE;
            stats.max = Long.valueOf(percentile(arrayList, 100.0)) & Long.MAX_VALUE;
            stats.p75 = Long.valueOf(percentile(arrayList, 75.0)) & Long.MAX_VALUE;
            stats.median = Long.valueOf(percentile(arrayList, 50.0)) & Long.MAX_VALUE;
            stats.p25 = Long.valueOf(percentile(arrayList, 25.0)) & Long.MAX_VALUE;
            stats.min = Long.valueOf(percentile(arrayList, 0.0)) & Long.MAX_VALUE;
            FailureInfo summary = new FailureInfo(stats);
            int size = arrayList.size();
            // Builds one event per key from that key, its sample count and the summary, then
            // queues it with the current library version.
            submitLog(((BarcodeDetector) loggerConfigurator.a_5).buildFailureEvent((QueryFilter) obj2, size, summary), eventType, getLibraryVersion());
        }
        // Dropping this type's samples starts the next reporting window empty.
        hashMap.remove(eventType);
    }

    public final void submitLog(ScanEvent scanEvent, MetricType eventType, String str) {
        Object lock = BackgroundThread.LOCK;
        // The event is sent by LogSubmitTask through ThreadPools.EXECUTOR, not on the calling
        // thread's stack.
        ThreadPools.EXECUTOR.execute(new LogSubmitTask(this, scanEvent, eventType, str));
    }

    /**
     * Nearest-rank percentile over an ascending list, at index ceil(d / 100 * size) - 1 with a
     * floor of 0. For 4 values and d = 75, ceil(3) - 1 = 2 gives the third value, and d = 0 gives
     * index 0.
     */
    public static long percentile(ArrayList arrayList, double d) {
        return (Long) arrayList.get(Math.max((int) Math.ceil(d / 100.0 * arrayList.size()) - 1, 0));
    }

    public final String getLibraryVersion() {
        TaskImpl task = this.versionTask;
        if (task.isSuccessful()) {
            return (String) task.getResult();
        }
        // Falls back to LibraryVersion while the background lookup has not succeeded.
        return LibraryVersion.getInstance().getVersion(this.modelName);
    }

    public final boolean shouldLog(MetricType eventType, long now) {
        HashMap hashMap = this.lastLogTimes;
        if (hashMap.get(eventType) == null) {
            return true;
        }
        // A report is allowed only after strictly more than 30000 ms. elapsedRealtime keeps
        // counting during sleep, so changes to the wall clock do not affect this check.
        return now - (Long) hashMap.get(eventType) > TimeUnit.SECONDS.toMillis(30L);
    }
}
