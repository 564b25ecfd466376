/*
 * Drives the measurement pipeline on one worker thread. Events, user properties and conditional
 * properties of each app pass consent and quota checks and go into EventStore inside transactions.
 * processPendingBatch packs raw events into queued bundles, uploadPendingBatches posts one app's
 * bundles over HTTP, and onUploadResult and onConfigFetched act on the replies. The constructor
 * builds a few components and posts ServiceTask; initialize builds the rest and sets disabled, and
 * until then checkReady throws. scheduleUpload turns the ConfigCache timestamps and
 * lastFailureTime into the next run, and the connected, authorized and initialized2 flags hold
 * back runPendingRunnables while work is in flight.
 */
package app.measurement;

import app.analytics3.AppUtils;
import app.codec.StringCodec;
import app.util.ScanHelper;
import com.google.android.gms.common.internal.Preconditions;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import app.text.TextHelper;
import app.strings.StringHelper;
import app.codec.StringDecoder;
import app.charset.CharDecoder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import app.analytics.ActionProcessor;
import app.bytes.ByteDecoder;
import app.cipher.RangeDecoder;
import app.codec.CodecHelper;
import app.codec.CodecUtils;
import androidx.collection.ArrayMap;
import app.format.FormatHelper;
import app.format.ResourceUtils;
import app.model.ModelHelper;
import codec.SegmentCodec;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.de_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.gms.internal.measurement.oe_2;
import com.google.android.gms.internal.measurement.rd_2;
import com.google.android.gms.internal.measurement.sc_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.tc_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.yb_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.gms.internal.measurement.zb_2;
import com.google.android.gms.internal.measurement.zc_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import keycodec.KeyDecoder;
import logcodec.LogStrings;
import mask.MaskDecoder;
import paircodec.PairDecoder;
import shift.ShiftDecoder;
import textcodec.TextDecoder;

public final class EventProcessor implements MeasurementContext, MeasurementManager, EventListener2 {
    /**
     * The one processor per process, created lazily by getInstance. It is volatile so that a
     * reference published under the class lock is seen fully built by threads that read it without
     * taking the lock.
     */
    public static volatile EventProcessor instance;
    /**
     * Record passed to MeasurementUtils.applyRecord by processEventBundle, but only when appId
     * names the same package as the incoming metadata; for any other package null is passed
     * instead.
     */
    public EventRecord3 connections;
    /**
     * Package that connections belongs to; processEventBundle compares it with the event's package
     * before it applies connections.
     */
    public String appId;
    /**
     * Event and property storage, built in initialize and null before that. Every use goes through
     * requireValid or getManager, which throw an IllegalStateException instead of failing later
     * with a null dereference.
     */
    public EventStore database2;
    /**
     * Receiver built in initialize. scheduleUpload registers it when there is no network and
     * unregisters it on every other outcome; getConfigStore throws while it is still null.
     */
    public ConnectivityReceiver auditLog;
    /**
     * Timer for the next upload run: scheduleUpload calls flush() whenever it decides not to
     * upload and scheduleAfter(waitTime) when it has a delay.
     */
    public SessionStore eventHelper;
    /**
     * Started in initialize and handed out by getScheduler only after the started check.
     */
    public AppMetadata4 appMetadata;
    public DisabledFeatureHelper clientManager;
    /**
     * Holds the timestamps scheduleUpload works from. firstPreference is set on a successful
     * upload or an immediate schedule, secondPreference at each upload or failed config attempt
     * and back to 0 after success, thirdPreference on a 503 or 429 reply, and fifthPreference
     * keeps the offset of computeDayIndex.
     */
    public ConfigCache consentManager;
    /**
     * Helper that updatePackageData uses on a first open to check the version and bind the service
     * it resolves.
     */
    public ServiceCallbackHelper buffer;
    /**
     * Set by checkVersion on its first run, so the lock and version check happen once per
     * instance.
     */
    public boolean initialized;
    /**
     * elapsedRealtime of the last SQLite failure while deleting uploaded rows, or 0. While it is
     * non-zero, scheduleUpload waits out an hour and uploadPendingBatches only reschedules. A
     * stored event in uploadBundle or a finished onUploadResult resets it to 0.
     */
    public long lastFailureTime;
    /**
     * Runnables that runPendingRunnables runs and then clears once no config fetch, upload or
     * upload round is in progress.
     */
    public ArrayList pendingEvents;
    /**
     * Together with retryCount2 only read by initialize, which logs an error carrying both values
     * when they differ.
     */
    public int retryCount;
    public int retryCount2;
    /**
     * True from the moment sendConfigRequest posts its request until onConfigFetched finishes;
     * while it is true runPendingRunnables only logs.
     */
    public boolean connected;
    /**
     * True while an upload posted by uploadPendingBatches waits for onUploadResult, which clears
     * it in its finally.
     */
    public boolean authorized;
    /**
     * True only while uploadPendingBatches runs; its finally clears it before calling
     * runPendingRunnables.
     */
    public boolean initialized2;
    /**
     * Exclusive lock on a file in the app's files dir, taken by tryAcquireLock. While it is valid,
     * later calls report success without reopening the file.
     */
    public FileLock fileLock;
    /**
     * Channel of the lock file. Besides holding the lock it stores the 4-byte version that
     * readVersion reads and writeInt overwrites.
     */
    public FileChannel channel;
    /**
     * Row ids of the queued bundles in the upload now in flight. setTimestamps sets it only when
     * it is null, onUploadResult takes and clears it, and uploadPendingBatches starts nothing
     * while it is set.
     */
    public ArrayList listeners;
    /**
     * Copy of listeners taken by deleteEntries. onUploadResult lets the delete of any id in this
     * copy fail without aborting the whole batch, because deleteEntries may already have removed
     * that row; it is cleared after the deletes.
     */
    public ArrayList listeners2;
    /**
     * Readiness gate: checkReady throws while it is false, and initialize sets it to true as its
     * very last step.
     */
    public boolean disabled = false;
    /**
     * Packages that uploadPendingBatches sends a broadcast to after draining raw events, when a
     * per-app flag allows it. The set is cleared after every drain whether or not anything was
     * sent.
     */
    public final HashSet dirtyApps = new HashSet<>();
    /**
     * Passed as the first argument of MeasurementUtils.reportError, and used by uploadBundle to
     * log an event through e(...).
     */
    public final androidx.fragment.app.f_2 fragmentListener = new androidx.fragment.app.f_2(this);
    public final AppMeasurementService appMeasurement;
    /**
     * Row id read by querySingleLong when an upload round finds queued data. -1 means it must be
     * read again; it is reset to -1 when the queue is empty or when an upload result does not lead
     * straight to the next round.
     */
    public long lastRowId;
    /**
     * Resolves, per app, the endpoint whose v() gives the upload URL and whose w() gives the
     * request headers.
     */
    public final ConfigFetcher scheduler;
    /**
     * Shared helper used for the isWithinLimit backoff checks in scheduleUpload, for computeHash,
     * for the verbose batch dump and for the exclusion check in buildAppBundle.
     */
    public final BundleEncoder backoffPolicy;
    /**
     * Network side: isNetworkConnected gates uploads and config fetches, and its executor runs
     * each posted HttpUploadTask.
     */
    public final AppLogger2 database;
    /**
     * Per-app remote config: stored configs, values kept from the last fetch (appIds,
     * appInstanceIds), event sets, consent overrides and the per-app switches read while building
     * batches.
     */
    public final AppConfigStore settings;
    /**
     * Cache of ConsentSettings per package, filled by lookupConsent and never evicted.
     */
    public final HashMap counters;
    /**
     * Cache of ConsentSettings3 per package, filled by getEntry.
     */
    public final HashMap callbacksByKey;
    /**
     * Package to NameWithTimestamp. upsertAppRecord puts the install source here, and
     * uploadPendingBatches keeps a random hex id here that it renews after a configured lifetime.
     */
    public final HashMap errorCounts;

    // Adds a numeric and a text parameter to the event unless the first one is already present.
    public static void addStatusParams(com.google.android.gms.internal.measurement.u3_2.a_2 a_2, int var1, String var2) {
        List<com.google.android.gms.internal.measurement.w3_2> var3 = a_2.q();

        // Scans the existing parameters; if the first name is already present the method leaves
        // the event untouched, so a second call adds nothing. Only the first name is checked, not
        // the second.
        for(int var4 = 0; var4 < var3.size(); ++var4) {
            int codeC = ScanHelper.getCodeC();
            String s1 = ScanHelper.xorWithKey(codeC * 3 % codeC != 0 ? ScanHelper.xorWithKey("", 55, 56) : "", 125, 2);
            if (s1.equals(var3.get(var4).P())) {
                return;
            }
        }

        // Builds the numeric parameter under the first resolved name, with var1 widened to a long
        // by Long.valueOf.
        com.google.android.gms.internal.measurement.w3_2.a_2 var7 = com.google.android.gms.internal.measurement.w3_2.N();
        int codeC = ScanHelper.getCodeC();
        String g0 = ScanHelper.xorWithKey(codeC * 4 % codeC != 0 ? app.text.StringHelper.decode(46, 109, "") : "", 100, 1);
        var7.m(g0);
        var7.l(Long.valueOf(var1));
        com.google.android.gms.internal.measurement.w3_2 var5 = (com.google.android.gms.internal.measurement.w3_2)var7.h();
        // Builds the text parameter from var2 under the second resolved name.
        com.google.android.gms.internal.measurement.w3_2.a_2 var8 = com.google.android.gms.internal.measurement.w3_2.N();
        int codeC2 = ScanHelper.getCodeC();
        String g11 = ScanHelper.xorWithKey(codeC2 * 2 % codeC2 == 0 ? "" : app.text.StringHelper.decode(77, 125, ""), 118, 4);
        var8.m(g11);
        var8.n(var2);
        com.google.android.gms.internal.measurement.w3_2 var6 = (com.google.android.gms.internal.measurement.w3_2)var8.h();
        // Appends the two built parameters in order, numeric first, each after a j() call on the
        // builder, the call this file makes before every change to a builder's b.
        a_2.j();
        com.google.android.gms.internal.measurement.u3_2.E(a_2.b, var5);
        a_2.j();
        com.google.android.gms.internal.measurement.u3_2.E(a_2.b, var6);
    }

    // Removes the first parameter with the given name from the event.
    public static void removeParam(com.google.android.gms.internal.measurement.u3_2.a_2 var0, String var1) {
        List<com.google.android.gms.internal.measurement.w3_2> var2 = var0.q();

        // Stops at the first match, so a repeated name keeps its later copies; returning right
        // after the removal also means the list is never read after its indexes shift. No match
        // leaves the event unchanged.
        for(int var3 = 0; var3 < var2.size(); ++var3) {
            if (var1.equals(var2.get(var3).P())) {
                var0.j();
                com.google.android.gms.internal.measurement.u3_2.A(var3, var0.b);
                return;
            }
        }

    }

    /** Another name of {@link #requireValid}: the store must exist and be started. */
    public static void requireStore(StartStopTask store) {
        requireValid(store);
    }

    /**
     * Guards every component access. It throws IllegalStateException when the component was never
     * built (still null, as before initialize) or when it exists but its started flag is still
     * false; the second message has the component's class appended.
     */
    public static void requireValid(StartStopTask var0) {
        if (var0 == null) {
            int n = StringCodec.getKey();
            String s = StringCodec.decode(3, n * 5 % n == 0 ? "" : app.text.StringHelper.decode(114, 4, ""));
            throw new IllegalStateException(s);
        } else if (!var0.started) {
            Class var1 = var0.getClass();
            int n1 = StringCodec.getKey();
            String s1 = StringCodec.decode(4, n1 * 4 % n1 == 0 ? "" : ScanHelper.xorWithKey("", 31, 122));
            throw new IllegalStateException(s1.concat(String.valueOf(var1)));
        }
    }

    /**
     * Builds the components that need the worker thread, in a fixed order. It has to run once
     * before any method that calls checkReady, and it checks that it is on the worker thread
     * before anything else.
     */
    public static void initialize(EventProcessor processor) {
        processor.getExecutor().checkOnWorkerThread();
        processor.buffer = new ServiceCallbackHelper(processor);

        EventStore database2 = new EventStore(processor);
        database2.start();
        processor.database2 = database2;

        // Points the settings' flag source at the config store built in the constructor, so
        // per-app flag lookups, such as the resolver read in uploadPendingBatches, go through
        // remote config. It has to happen before anything reads per-app flags.
        processor.getSettings().flagSource = Preconditions.checkNotNull(processor.settings);

        ConfigCache consentManager = new ConfigCache(processor);
        consentManager.start();
        processor.consentManager = consentManager;

        AppMetadata4 appMetadata2 = new AppMetadata4(processor);
        appMetadata2.start();
        processor.appMetadata = appMetadata2;

        DisabledFeatureHelper clientManager = new DisabledFeatureHelper(processor);
        clientManager.prepare();
        processor.clientManager = clientManager;

        SessionStore eventHelper = new SessionStore(processor);
        eventHelper.start();
        processor.eventHelper = eventHelper;

        processor.auditLog = new ConnectivityReceiver(processor);
        // Only a diagnostic: a mismatch between the two retry counters is logged as an error and
        // does not stop initialization.
        if (processor.retryCount != processor.retryCount2) {
            AppLogger appLogger = processor.getLogger();
            int flagsL = AppUtils.getFlagsL();
            String decryptStringC = AppUtils.decryptStringC(4, 5, flagsL * 4 % flagsL == 0 ? "" : ScanHelper.xorTransform(40, ""));
            Integer num1 = processor.retryCount;
            Integer num2 = processor.retryCount2;
            appLogger.errorLogger.logWithTwoValues(num1, decryptStringC, num2);
        }
        // Set last, so checkReady keeps rejecting calls until every component above exists.
        processor.disabled = true;
    }

    public final void scheduleUpload() {
        getExecutor().checkOnWorkerThread();
        checkReady();
        if (lastFailureTime > 0L) {
            // Uploads stay paused for an hour after a failure
            long timeSinceFailure = 3600000L - Math.abs(getClock().elapsedRealtime() - lastFailureTime);
            // Example: a failure 20 minutes ago leaves 3,600,000 − 1,200,000 = 2,400,000 ms. That
            // remainder is logged, the receiver unregistered and any scheduled run cancelled.
            // Math.abs keeps the elapsed time non-negative if the clock is behind the stored
            // failure time.
            if (timeSinceFailure > 0L) {
                AppLogger logger = getLogger();
                int seed = ResourceUtils.nextSeed();
                String msg = ResourceUtils.resolveString(4, seed * 4 % seed == 0 ? "" : app.model8.TextHelper.decodeText(99, ""));
                logger.verboseLogger.logWithValue(timeSinceFailure, msg);
                getConfigStore().unregister();
                SessionStore sessionHelper = this.eventHelper;
                requireValid(sessionHelper);
                sessionHelper.flush();
                return;
            }
            // Once the hour is over the failure is forgotten, so later calls skip this block.
            lastFailureTime = 0L;
        }
        // No upload is planned when the service does not allow uploads or hasStoredIdentity finds
        // nothing waiting; the receiver is unregistered and any pending run cancelled.
        if (!this.appMeasurement.isUploadAllowed() || !hasStoredIdentity()) {
            AppLogger logger = getLogger();
            int seed = ResourceUtils.nextSeed();
            String msg = ResourceUtils.resolveString(4, seed * 4 % seed == 0 ? "" : StringHelper.decodeString(91, 99, ""));
            logger.verboseLogger.logMessage(msg);
            getConfigStore().unregister();
            SessionStore sessionHelper = this.eventHelper;
            requireValid(sessionHelper);
            sessionHelper.flush();
            return;
        }

        long clock = getClock().currentTimeMillis();
        getSettings();
        // Base interval between uploads when nothing more urgent applies, clamped so a negative
        // flag counts as 0.
        long interval = Math.max(0L, AppSettings.longSettingDefault3600000A.resolve(null).longValue());

        EventStore eventStore = this.database2;
        requireValid(eventStore);
        int codeC = ScanHelper.getCodeC();
        boolean hasPending;
        // hasPending is true when either stored count query returns non-zero; the second query
        // runs only when the first returns 0.
        if (eventStore.queryLong(ScanHelper.xorWithKey(codeC * 4 % codeC != 0 ? StringHelper.decodeString(42, 71, "") : "", 20, 5), null) == 0L) {
            EventStore eventStore2 = this.database2;
            requireValid(eventStore2);
            int f = AppUtils.getFlagsL();
            String key2 = AppUtils.decryptStringC(1, 109, f * 3 % f != 0 ? AppUtils.decryptStringC(61, 122, "") : "");
            hasPending = eventStore2.queryLong(key2, null) != 0L;
        } else {
            hasPending = true;
        }

        FlagValue<Long> backoffFlag;
        // Chooses the delay added after the last upload: one flag when nothing is pending; with
        // pending data a second flag, unless the settings string is non-empty and differs from the
        // resolved value, in which case a third flag is used.
        if (hasPending) {
            String cursor = getSettings().getStringFromResource();
            if (!TextUtils.isEmpty(cursor)) {
                int seed2 = ResourceUtils.nextSeed();
                String expected = ResourceUtils.resolveString(2, seed2 * 3 % seed2 == 0 ? "" : AppUtils.decryptStringC(91, 113, ""));
                if (!expected.equals(cursor)) {
                    getSettings();
                    backoffFlag = AppSettings.longSettingDefault1000;
                } else {
                    getSettings();
                    backoffFlag = AppSettings.longSettingDefault10000A;
                }
            } else {
                getSettings();
                backoffFlag = AppSettings.longSettingDefault10000A;
            }
        } else {
            getSettings();
            backoffFlag = AppSettings.longSettingDefault43200000;
        }
        // The chosen delay, clamped at 0.
        long flagValue = Math.max(0L, backoffFlag.resolve(null).longValue());

        // Last successful-upload time and last attempt time, from the ConfigCache preferences that
        // onUploadResult and onConfigFetched write; either is 0 when never set.
        long lastEventStore = consentManager.firstPreference.get();
        long lastDatabaseStore = consentManager.secondPreference.get();
        EventStore eventStore2 = this.database2;
        requireValid(eventStore2);
        int codeC2 = ScanHelper.getCodeC();
        String key2 = ScanHelper.xorWithKey(codeC2 * 2 % codeC2 == 0 ? "" : app.model8.TextHelper.decodeText(84, ""), 62, 1);
        // endTime is the later of two stored timestamps, each read as 0 when absent; if both are 0
        // nextUpload stays 0 and nothing is scheduled.
        long endTime = eventStore2.queryLongOrDefault(key2, null, 0L);
        EventStore eventStore3 = this.database2;
        requireValid(eventStore3);
        int f2 = StringCodec.getSeed();
        String key3 = StringCodec.decode(2, 65, f2 * 3 % f2 != 0 ? AppUtils.decryptStringC(81, 58, "") : "");
        endTime = Math.max(endTime, eventStore3.queryLongOrDefault(key3, null, 0L));
        BundleEncoder backoffPolicy = this.backoffPolicy;
        long nextUpload = 0L;

        if (endTime != 0L) {
            // Each stored time t is folded to clock − |t − clock|, so a time in the future counts
            // as far in the past as it is ahead: clock 10,000 and t 10,400 give 9,600. A stored 0
            // stays 0.
            long base = clock - Math.abs(endTime - clock);
            long lastEventBase = clock - Math.abs(lastEventStore - clock);
            long base2 = clock - Math.abs(lastDatabaseStore - clock);
            long delta = Math.max(lastEventBase, base2);
            // Default plan: one interval after endTime, e.g. 1,000,000 + 3,600,000 = 4,600,000.
            // With pending data and a known upload or attempt time (delta 2,000,000, delay
            // 10,000), it becomes min(1,000,000, 2,000,000) + 10,000 = 1,010,000.
            nextUpload = interval + base;
            if (hasPending && delta > 0L) {
                nextUpload = Math.min(base, delta) + flagValue;
            }
            requireValid(backoffPolicy);
            // When backoffPolicy.isWithinLimit returns false for the latest upload or attempt time
            // and the delay, the plan becomes that time plus the delay.
            if (!backoffPolicy.isWithinLimit(delta, flagValue)) {
                nextUpload = delta + flagValue;
            }
            // An attempt at or after endTime starts exponential retry: from plan P add R, 2R, 4R
            // and so on (R the retry-delay flag) until the plan passes base2, giving P+R, P+3R,
            // P+7R. The step count is the retry flag clamped to 0–20; if no step passes base2,
            // including a flag of 0, nextUpload becomes 0.
            if (base2 != 0L && base2 >= base) {
                int i = 0;
                while (true) {
                    getSettings();
                    if (i >= Math.min(20, Math.max(0, AppSettings.intSettingDefault6.resolve(null).intValue()))) {
                        // Retries exhausted: nothing gets scheduled
                        nextUpload = 0L;
                        break;
                    }
                    getSettings();
                    long retryDelay = Math.max(0L, AppSettings.longSettingDefault1800000.resolve(null).longValue());
                    // Exponential backoff until past the last attempt
                    nextUpload += retryDelay * (1L << i);
                    if (nextUpload > base2) {
                        break;
                    }
                    i++;
                }
            }
        }
        // Cancels any run and returns when no time was found, which also covers endTime == 0.
        if (nextUpload == 0L) {
            AppLogger logger2 = getLogger();
            int s1 = ResourceUtils.nextSeed();
            String m1 = ResourceUtils.resolveString(3, s1 * 5 % s1 != 0 ? AppUtils.decryptStringD(21, "") : "");
            logger2.verboseLogger.logMessage(m1);
            getConfigStore().unregister();
            SessionStore sessionHelper2 = this.eventHelper;
            requireValid(sessionHelper2);
            sessionHelper2.flush();
            return;
        }
        AppLogger2 appLogger2 = this.database;
        requireValid(appLogger2);
        // Without network the receiver is registered, not unregistered, and the pending run
        // cancelled; no timer is set here.
        if (!appLogger2.isNetworkConnected()) {
            AppLogger logger3 = getLogger();
            int s2 = ResourceUtils.nextSeed();
            String m2 = ResourceUtils.resolveString(3, s2 * 2 % s2 == 0 ? "" : app.model8.TextHelper.decodeText(33, ""));
            logger3.verboseLogger.logMessage(m2);
            getConfigStore().register();
            SessionStore sessionHelper3 = this.eventHelper;
            requireValid(sessionHelper3);
            sessionHelper3.flush();
            return;
        }
        // thirdPreference holds the time of the last 503 or 429 reply. When isWithinLimit returns
        // false for it and the spacing flag, the plan is pushed to at least that time plus the
        // spacing.
        long i2 = consentManager.thirdPreference.get();
        getSettings();
        long spacing = Math.max(0L, AppSettings.longSettingDefault3600000B.resolve(null).longValue());
        requireValid(backoffPolicy);
        long clamped = !backoffPolicy.isWithinLimit(i2, spacing) ? Math.max(nextUpload, i2 + spacing) : nextUpload;
        getConfigStore().unregister();
        // Delay from now. A plan already in the past becomes the minimum-delay flag (clamped at
        // 0), and firstPreference is set to now, so the next call of this method reads now as the
        // latest upload time.
        long waitTime = clamped - getClock().currentTimeMillis();
        if (waitTime <= 0L) {
            getSettings();
            waitTime = Math.max(0L, AppSettings.longSettingDefault500.resolve(null).longValue());
            consentManager.firstPreference.set(getClock().currentTimeMillis());
        }
        AppLogger logger5 = getLogger();
        int s3 = ResourceUtils.nextSeed();
        String m3 = ResourceUtils.resolveString(2, s3 * 4 % s3 != 0 ? AppUtils.decryptStringC(61, 67, "") : "");
        logger5.verboseLogger.logWithValue(waitTime, m3);
        SessionStore sessionHelper4 = this.eventHelper;
        requireValid(sessionHelper4);
        // Hands the final delay to SessionStore, which owns the actual timer.
        sessionHelper4.scheduleAfter(waitTime);
    }

    /**
     * Tells whether there is anything to upload: true when the count query is non-zero or, failing
     * that, when queryFirstString finds a value, the same call uploadPendingBatches uses to choose
     * the app to upload.
     */
    public final boolean hasStoredIdentity() {
        getExecutor().checkOnWorkerThread();
        checkReady();
        EventStore eventStore2 = this.database2;
        requireValid(eventStore2);
        int f = AppUtils.getFlagsL();
        String key = AppUtils.decryptStringC(1, 44, f * 2 % f != 0 ? app.crypto.StringDecoder.decode(103, 73, "") : "");
        if (eventStore2.queryLong(key, null) == 0L) {
            EventStore eventStore = this.database2;
            requireValid(eventStore);
            if (TextUtils.isEmpty(eventStore.queryFirstString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether this instance holds the file lock. tryLock does not block: it returns null
     * when another process holds the lock, which is logged as an error and reported as false.
     */
    public final boolean tryAcquireLock() {
        getExecutor().checkOnWorkerThread();
        FileLock fileLock = this.fileLock;
        // A lock still valid from an earlier call is reused; only a missing or released lock leads
        // to reopening the file.
        if (fileLock == null || !fileLock.isValid()) {
            int s = StringHelper.getSeed();
            String prefix = s * 2 % s != 0 ? AppUtils.decryptStringD(23, "") : "";
            String dbName = StringHelper.decodeString(4, 70, prefix);
            File filesDir = this.appMeasurement.context.getFilesDir();
            File lockFile = new File(filesDir, dbName);
            try {
                int modeSeed = StringHelper.getSeed();
                // The channel is kept in the field even when the lock is not obtained, and
                // readVersion and writeInt later use it.
                RandomAccessFile raf = new RandomAccessFile(lockFile, StringHelper.decodeString(3, 113, modeSeed * 2 % modeSeed == 0 ? "" : StringHelper.decodeString(71, 52, "")));
                this.channel = raf.getChannel();
                this.fileLock = this.channel.tryLock();
                if (this.fileLock != null) {
                    LogHelper verbose = getLogger().verboseLogger;
                    int s6 = StringHelper.getSeed();
                    verbose.logMessage(StringHelper.decodeString(6, 54, s6 * 5 % s6 == 0 ? "" : app.model8.TextHelper.decodeText(41, "")));
                    return true;
                }
                LogHelper error = getLogger().errorLogger;
                int s7 = StringHelper.getSeed();
                error.logMessage(StringHelper.decodeString(2, 33, s7 * 5 % s7 != 0 ? AppUtils.decryptStringD(43, "") : ""));
                return false;
            } catch (FileNotFoundException e) {
                AppLogger logger = getLogger();
                int s2 = StringHelper.getSeed();
                String m2 = StringHelper.decodeString(4, 120, s2 * 2 % s2 != 0 ? StringCodec.decode(27, 103, "") : "");
                logger.errorLogger.logWithValue(e, m2);
                return false;
            } catch (IOException e2) {
                AppLogger logger2 = getLogger();
                int s4 = StringHelper.getSeed();
                String px = s4 * 5 % s4 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(68, 115, "");
                String m4 = StringHelper.decodeString(5, 37, px);
                logger2.errorLogger.logWithValue(e2, m4);
                return false;
            } catch (OverlappingFileLockException e3) {
                AppLogger logger3 = getLogger();
                int s5 = StringHelper.getSeed();
                String m5 = StringHelper.decodeString(6, 29, s5 * 4 % s5 == 0 ? "" : ScanHelper.xorTransform(58, ""));
                logger3.warnLogger.logWithValue(e3, m5);
                return false;
            }
        }
        AppLogger logger = getLogger();
        int seed2 = StringHelper.getSeed();
        String m8 = StringHelper.decodeString(2, 92, seed2 * 3 % seed2 == 0 ? "" : ScanHelper.xorTransform(35, ""));
        logger.verboseLogger.logMessage(m8);
        return true;
    }

    /**
     * Returns the consent settings of a package, from the in-memory map, else from EventStore,
     * else ConsentSettings.DEFAULT. Each miss writes the result back to both the map and the
     * store, so a default is persisted the first time a package is looked up and later calls are
     * served from the map.
     */
    public final ConsentSettings lookupConsent(String key) {
        getExecutor().checkOnWorkerThread();
        checkReady();
        HashMap map = this.counters;
        ConsentSettings cs = (ConsentSettings) map.get(key);
        if (cs == null) {
            EventStore eventStore = this.database2;
            requireValid(eventStore);
            cs = eventStore.loadSetting(key);
            if (cs == null) {
                cs = ConsentSettings.DEFAULT;
            }
            getExecutor().checkOnWorkerThread();
            checkReady();
            map.put(key, cs);
            EventStore eventStore2 = this.database2;
            requireValid(eventStore2);
            eventStore2.saveConsentSettings(key, cs);
        }
        return cs;
    }

    /**
     * Stores a conditional user property. It needs an app id, an origin and a named value; without
     * either identifier it returns, and with analytics off it only refreshes the app record. The
     * stored copy starts inactive and becomes active either by inheriting an active stored entry
     * or at once when it has no trigger event name.
     */
    public final void storeEvent(ConditionalUserProperty userProperty, AppMetadata2 metadata) {
        Preconditions.checkNotNull(userProperty);
        Preconditions.checkNotEmpty(userProperty.appId);
        Preconditions.checkNotNull(userProperty.origin);
        Preconditions.checkNotNull(userProperty.value);
        Preconditions.checkNotEmpty(userProperty.value.name);
        getExecutor().checkOnWorkerThread();
        checkReady();
        if (!hasIdentifiers(metadata)) {
            return;
        }
        if (!metadata.analyticsEnabled) {
            upsertAppRecord(metadata);
            return;
        }
        // Works on a copy, so the fields set below never change the caller's object.
        ConditionalUserProperty eventParcel = new ConditionalUserProperty(userProperty);
        boolean activatedNow = false;
        eventParcel.active = false;
        EventStore eventStore = this.database2;
        requireValid(eventStore);
        eventStore.beginTransaction();
        try {
            EventStore eventStore_ = this.database2;
            requireValid(eventStore_);
            // The previously stored conditional property with the same app and name, or null.
            ConditionalUserProperty existing = eventStore_.readEntry(Preconditions.checkNotNull(eventParcel.appId), eventParcel.value.name);
            AppMeasurementService svc = this.appMeasurement;
            // A different origin only produces a warning; the new entry still replaces the old
            // one.
            if (existing != null && !existing.origin.equals(eventParcel.origin)) {
                LogHelper logger = getLogger().warnLogger;
                int sd = StringHelper.getSeed();
                logger.logWithThreeValues(StringHelper.decodeString(2, 118, sd * 5 % sd != 0 ? com.google.android.gms.internal.measurement.c1.v(56, 56, "") : ""),
                        svc.appStore.sanitizeReservedName(eventParcel.value.name), eventParcel.origin, existing.origin);
            }

            // An entry that is already active keeps its origin, timestamps, trigger and timeout
            // event; only the value comes from the new request, stamped with the old value's
            // timestamp and origin, so setting an active property again does not restart it.
            if (existing != null && existing.active) {
                eventParcel.origin = existing.origin;
                eventParcel.creationTimestamp = existing.creationTimestamp;
                eventParcel.triggerTimeout = existing.triggerTimeout;
                eventParcel.triggerEventName = existing.triggerEventName;
                eventParcel.timedOutEvent = existing.timedOutEvent;
                eventParcel.active = true;
                UserAttributeParcel userAttr = eventParcel.value;
                String name = userAttr.name;
                long timestamp = existing.value.timestamp;
                Object value = userAttr.getValue();
                String origin = existing.value.origin;
                eventParcel.value = new UserAttributeParcel(name, origin, timestamp, value);
            } else if (TextUtils.isEmpty(eventParcel.triggerEventName)) {
                // Without a trigger event the property becomes active right away
                UserAttributeParcel userAttr = eventParcel.value;
                String name = userAttr.name;
                long creationTimestamp = eventParcel.creationTimestamp;
                Object value = userAttr.getValue();
                String origin = eventParcel.value.origin;
                eventParcel.value = new UserAttributeParcel(name, origin, creationTimestamp, value);
                eventParcel.active = true;
                activatedNow = true;
            }
            // An active entry is also written as a plain user property with the entry's timestamp;
            // success logs at debug level, failure at error level with the app id masked.
            if (eventParcel.active) {
                UserAttributeParcel paramParcel = eventParcel.value;
                AttributeRecord ev = new AttributeRecord(Preconditions.checkNotNull(eventParcel.appId), eventParcel.origin, paramParcel.name,
                        paramParcel.timestamp, Preconditions.checkNotNull(paramParcel.getValue()));
                Object recordValue = ev.value;
                String recordName = ev.appId;
                EventStore eventStore2 = this.database2;
                requireValid(eventStore2);
                LogHelper logger2;
                String message;
                Object appIdArg;
                EventBundleLogger names;
                if (eventStore2.saveUserProperty(ev)) {
                    logger2 = getLogger().debugLogger;
                    int sd2 = StringHelper.getSeed();
                    message = StringHelper.decodeString(6, 72, sd2 * 4 % sd2 != 0 ? StringHelper.decodeString(39, 68, "") : "");
                    appIdArg = eventParcel.appId;
                    names = svc.appStore;
                } else {
                    logger2 = getLogger().errorLogger;
                    int sd3 = StringHelper.getSeed();
                    message = StringHelper.decodeString(3, 46, sd3 * 4 % sd3 == 0 ? "" : ScanHelper.xorWithKey("", 10, 17));
                    appIdArg = AppLogger.toSensitiveString(eventParcel.appId);
                    names = svc.appStore;
                }
                logger2.logWithThreeValues(message, appIdArg, names.sanitizeReservedName(recordName), recordValue);
                // The trigger-time event is sent only for an entry that became active in this
                // call, never for an inherited active one, and it carries the entry's creation
                // timestamp.
                if (activatedNow) {
                    EventParcel triggered = eventParcel.timedOutEvent;
                    if (triggered != null) {
                        long creationTimestamp = eventParcel.creationTimestamp;
                        uploadBundle(new EventParcel(triggered, creationTimestamp), metadata);
                    }
                }
            }
            EventStore eventStore3 = this.database2;
            requireValid(eventStore3);
            LogHelper logger4;
            String msg6;
            Object appIdArg;
            String nameArg;
            UserAttributeParcel attribute;
            // The conditional row is stored whether or not it is active, so an inactive one waits
            // for its trigger event in processEventBundle.
            if (eventStore3.insertUserProperty(eventParcel)) {
                logger4 = getLogger().debugLogger;
                int seed6 = StringHelper.getSeed();
                msg6 = StringHelper.decodeString(1, 86, seed6 * 2 % seed6 == 0 ? "" : AppUtils.decryptStringC(24, 51, ""));
                appIdArg = eventParcel.appId;
                nameArg = svc.appStore.sanitizeReservedName(eventParcel.value.name);
                attribute = eventParcel.value;
            } else {
                logger4 = getLogger().errorLogger;
                int sd5 = StringHelper.getSeed();
                msg6 = StringHelper.decodeString(2, 54, sd5 * 2 % sd5 == 0 ? "" : ScanHelper.xorTransform(6, ""));
                appIdArg = AppLogger.toSensitiveString(eventParcel.appId);
                nameArg = svc.appStore.sanitizeReservedName(eventParcel.value.name);
                attribute = eventParcel.value;
            }
            logger4.logWithThreeValues(msg6, appIdArg, nameArg, attribute.getValue());
            EventStore eventStore4 = this.database2;
            requireValid(eventStore4);
            eventStore4.setTransactionSuccessful();
        } finally {
            EventStore eventStore5 = this.database2;
            requireValid(eventStore5);
            eventStore5.endTransaction();
        }
    }

    /**
     * Adds an app's stored default parameters to an event, records a user property for two special
     * events, then passes the event on to processEventBundle.
     */
    public final void processConfigRequest(EventParcel event, AppMetadata2 metadata) {
        Preconditions.checkNotEmpty(metadata.packageName);
        EventRecord rawEvent = EventRecord.fromEvent(event);
        MeasurementUtils utils = this.getService();
        EventStore store = this.database2;
        requireValid(store);
        String packageName = metadata.packageName;

        store.checkOnWorkerThread();
        store.ensureStarted();
        Bundle bundle = null;
        Cursor cursor = null;

        // 从数据库检索默认事件参数
        try {
            int queryCode = ScanHelper.nextCode();
            // The query takes the package name as its only argument; only the first row's blob is
            // read.
            cursor = store.getDatabase().rawQuery(ScanHelper.xorTransform(3, queryCode * 2 % queryCode != 0 ? app.model8.TextHelper.buildText(16, "") : ""), new String[]{packageName});
            if (cursor.moveToFirst()) {
                byte[] value = cursor.getBlob(0);
                u3_2 proto = null;
                // A blob that fails to parse is logged and ignored, leaving bundle null so no
                // defaults are merged.
                try {
                    u3_2.a_2 builder = (u3_2.a_2) BundleEncoder.parseFrom(u3_2.M(), value);
                    proto = (u3_2) builder.h();
                } catch (IOException e) {
                    LogHelper errorLogger = store.getLogger().errorLogger;
                    int parseCode = ScanHelper.nextCode();
                    String message = ScanHelper.xorTransform(3, parseCode * 4 % parseCode != 0 ? c1.v(76, 53, "") : "");
                    errorLogger.logWithTwoValues(AppLogger.toSensitiveString(packageName), message, e);
                }

                if (proto != null) {
                    store.getSettings();

                    List<w3_2> parameters = proto.P();
                    Bundle temp = new Bundle();

                    // Copies each stored parameter into a Bundle under the first of the four typed
                    // branches whose check holds; a parameter matching none of them is left out.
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

        // Merges the stored defaults into the event's own parameters through mergeMissing, then
        // trims the parameters to a per-app count that getClampedInt bounds by 25 and 100.
        utils.mergeMissing(rawEvent.params, bundle);

        MeasurementUtils limitUtils = this.getService();
        AppConfig config = getSettings();
        int value = config.getClampedInt(packageName, AppSettings.intSettingDefault25B, 25, 100);
        limitUtils.trimParams(rawEvent, value);

        // 满足条件时记录用户属性
        EventParcel processedEvent = rawEvent.toEvent();
        int nameSeed = app.model8.TextHelper.nextSeed();
        String expectedName = app.model8.TextHelper.buildText(5, nameSeed * 4 % nameSeed != 0 ? ResourceUtils.shiftedText(45, "") : "");
        String eventName = processedEvent.name;
        // For an event with the first resolved name whose named parameter has the expected value,
        // another parameter's string is stored as a user property with the event's timestamp; an
        // empty string stores nothing.
        boolean nameMatches = expectedName.equals(eventName);
        EventParams eventParams = processedEvent.params;
        if (nameMatches) {
            int expectedSeed = app.model8.TextHelper.nextSeed();
            String expectedValue = app.model8.TextHelper.buildText(3, expectedSeed * 4 % expectedSeed == 0 ? "" : ResourceUtils.shiftedText(100, ""));
            int keySeed = app.model8.TextHelper.nextSeed();
            if (expectedValue.equals(eventParams.getStringValue(app.model8.TextHelper.buildText(5, keySeed * 2 % keySeed == 0 ? "" : ResourceUtils.shiftedText(2, ""))))) {
                int valueSeed = app.model8.TextHelper.nextSeed();
                String value2 = eventParams.getStringValue(app.model8.TextHelper.buildText(3, valueSeed * 5 % valueSeed == 0 ? "" : AppUtils.decryptStringC(17, 114, "")));

                if (!TextUtils.isEmpty(value2)) {
                    int attributeSeed = app.model8.TextHelper.nextSeed();
                    String attributeName = app.model8.TextHelper.buildText(5, attributeSeed * 5 % attributeSeed != 0 ? ResourceUtils.shiftedText(120, "") : "");
                    long timestamp = processedEvent.timestamp;
                    int originSeed = app.model8.TextHelper.nextSeed();
                    String attributeOrigin = app.model8.TextHelper.buildText(4, originSeed * 3 % originSeed == 0 ? "" : AppUtils.decryptStringD(57, ""));
                    UserAttributeParcel userAttribute = new UserAttributeParcel(attributeName, attributeOrigin, timestamp, value2);
                    setUserProperty(userAttribute, metadata);
                }
            }
        }

        // The same check for a second event name, done only while the flag read here is on.
        sc_2.a();
        if (((com.google.android.gms.internal.measurement.rc_2) sc_2.b.s()).zzc()) {
            int matchSeed = app.model8.TextHelper.nextSeed();
            if (app.model8.TextHelper.buildText(4, matchSeed * 3 % matchSeed != 0 ? app.model3.TextHelper.decorateText(14, 124, "") : "").equals(eventName)) {
                int expectedSeed = app.model8.TextHelper.nextSeed();
                String expectedValue = app.model8.TextHelper.buildText(2, expectedSeed * 5 % expectedSeed == 0 ? "" : AppUtils.decryptStringD(57, ""));
                int keySeed = app.model8.TextHelper.nextSeed();
                if (expectedValue.equals(eventParams.getStringValue(app.model8.TextHelper.buildText(6, keySeed * 4 % keySeed != 0 ? ScanHelper.xorTransform(112, "") : "")))) {
                    int valueSeed = app.model8.TextHelper.nextSeed();
                    String value2 = eventParams.getStringValue(app.model8.TextHelper.buildText(3, valueSeed * 5 % valueSeed == 0 ? "" : CodecUtils.decodeText(33, 13, "")));

                    if (!TextUtils.isEmpty(value2)) {
                        int attributeSeed = app.model8.TextHelper.nextSeed();
                        String attributeName = app.model8.TextHelper.buildText(4, attributeSeed * 3 % attributeSeed == 0 ? "" : app.model3.TextHelper.decorateText(122, 100, ""));
                        long timestamp = processedEvent.timestamp;
                        int originSeed = app.model8.TextHelper.nextSeed();
                        String attributeOrigin = app.model8.TextHelper.buildText(2, originSeed * 4 % originSeed == 0 ? "" : app.text.StringHelper.formatText(19, 11, ""));
                        UserAttributeParcel userAttribute = new UserAttributeParcel(attributeName, attributeOrigin, timestamp, value2);
                        setUserProperty(userAttribute, metadata);
                    }
                }
            }
        }

        // The event goes on to the normal path with the merged and trimmed parameters.
        processEventBundle(processedEvent, metadata);
    }

    /**
     * Fetches remote config for an app over HTTP; onConfigFetched receives the reply through the
     * posted callback.
     */
    public final void sendConfigRequest(SessionState session) {
        AppConfigStore settingsHolder = this.settings;
        this.getExecutor().checkOnWorkerThread();
        // Without either id there is nothing to ask for: no request is made, and onConfigFetched
        // is called directly with 204 and no body, which it handles as a successful reply with an
        // empty body.
        if (!TextUtils.isEmpty(session.getAppInstaller()) || !TextUtils.isEmpty(session.getInstanceId())) {
            // 构建配置请求地址
            Uri.Builder builder = new Uri.Builder();
            String installer = session.getAppInstaller();
            // The installer id is preferred for the path; the instance id is used only when the
            // installer id is empty.
            String pathId = TextUtils.isEmpty(installer) ? session.getInstanceId() : installer;
            ArrayMap<String, String> headers = null;
            int pathSeed;
            // Scheme and authority come from settings, the path is a fixed prefix plus the chosen
            // id, and three query parameters follow, the last with an empty value.
            Uri.Builder data = builder.scheme(AppSettings.stringSettingA.resolve(null)).encodedAuthority(AppSettings.stringSettingB.resolve(null)).path(new StringBuilder(AppUtils.decryptStringC(3, 28, (pathSeed = AppUtils.nextSeed()) * 3 % pathSeed == 0 ? "" : app.model3.TextHelper.decorateText(48, 119, ""))).append(pathId).toString());
            int firstKeySeed = AppUtils.nextSeed();
            String firstKey = AppUtils.decryptStringC(5, 55, firstKeySeed * 5 % firstKeySeed == 0 ? "" : ScanHelper.xorWithKey("", 117, 46));
            int firstValueSeed = AppUtils.nextSeed();
            Uri.Builder withFirst = data.appendQueryParameter(firstKey, AppUtils.decryptStringC(2, 30, firstValueSeed * 2 % firstValueSeed == 0 ? "" : ScanHelper.xorWithKey("", 47, 90)));
            int secondKeySeed = AppUtils.nextSeed();
            String secondKey = AppUtils.decryptStringC(5, 8, secondKeySeed * 2 % secondKeySeed == 0 ? "" : app.model8.TextHelper.buildText(70, ""));
            int secondValueSeed = AppUtils.nextSeed();
            Uri.Builder withSecond = withFirst.appendQueryParameter(secondKey, AppUtils.decryptStringC(5, 50, secondValueSeed * 3 % secondValueSeed != 0 ? app.model3.TextHelper.decorateText(45, 82, "") : ""));
            int thirdKeySeed = AppUtils.nextSeed();
            withSecond.appendQueryParameter(AppUtils.decryptStringC(2, 9, thirdKeySeed * 2 % thirdKeySeed != 0 ? app.model8.TextHelper.buildText(37, "") : ""), "");
            String urlString = builder.build().toString();
            try {
                String packageName = Preconditions.checkNotNull(session.getPackageName());
                URL url = new URL(urlString);
                LogHelper verbose = this.getLogger().verboseLogger;
                int logSeed = AppUtils.nextSeed();
                verbose.logWithValue(packageName, AppUtils.decryptStringC(4, 47, logSeed * 5 % logSeed == 0 ? "" : app.model3.TextHelper.decorateText(103, 112, "")));
                String appId = packageName;
                requireValid(settingsHolder);
                i3_2 config = settingsHolder.getConfig(packageName);
                requireValid(settingsHolder);
                settingsHolder.ensureConfigLoaded(appId);
                String version = (String) settingsHolder.appIds.getOrDefault(appId, null);
                // Headers are sent only when a config is already stored: a non-empty value from
                // appIds and a non-empty one from appInstanceIds, each under its own header name.
                // With no stored config headers stays null.
                if (config != null) {
                    if (!TextUtils.isEmpty(version)) {
                        headers = new ArrayMap<>();
                        int versionSeed = AppUtils.nextSeed();
                        headers.put(AppUtils.decryptStringC(5, 118, versionSeed * 3 % versionSeed != 0 ? ScanHelper.xorWithKey("", 120, 54) : ""), version);
                    } else {
                        headers = null;
                    }
                    requireValid(settingsHolder);
                    settingsHolder.ensureConfigLoaded(appId);
                    String lastUpdateTime = (String) settingsHolder.appInstanceIds.getOrDefault(appId, null);
                    if (!TextUtils.isEmpty(lastUpdateTime)) {
                        if (headers == null) {
                            headers = new ArrayMap<>();
                        }
                        int updateSeed = AppUtils.nextSeed();
                        headers.put(AppUtils.decryptStringC(5, 4, updateSeed * 2 % updateSeed != 0 ? ScanHelper.xorWithKey("", 46, 48) : ""), lastUpdateTime);
                    }
                }
                // Marks a fetch in flight before posting, so runPendingRunnables holds its
                // runnables until onConfigFetched clears the flag.
                this.connected = true;

                AppLogger2 uploader = this.database;
                requireValid(uploader);
                HuffmanDecoder callback = new HuffmanDecoder(this, 0);
                uploader.checkOnWorkerThread();
                uploader.ensureStarted();
                Preconditions.checkNotNull(url);
                Preconditions.checkNotNull(callback);
                // The request runs on the network client's background executor with a null body
                // and the headers built above.
                uploader.getExecutor().postToBackground(new HttpUploadTask(uploader, appId, url, null, headers, callback));
            } catch (MalformedURLException e) {
                AppLogger logger = this.getLogger();
                int errorSeed = AppUtils.nextSeed();
                String message = AppUtils.decryptStringC(4, 66, errorSeed * 5 % errorSeed == 0 ? "" : CodecUtils.decodeText(125, 116, ""));
                logger.errorLogger.logWithTwoValues(AppLogger.toSensitiveString(session.getPackageName()), message, urlString);
            }
        } else {
            this.onConfigFetched(Preconditions.checkNotNull(session.getPackageName()), 204, null, null, null);
        }
    }

    /**
     * Rebuilds an AppMetadata2 for a package from its stored SessionState. It returns null when no
     * record with an app name exists or when the installed version no longer matches the stored
     * one.
     */
    public final AppMetadata2 getAppConfig(String str) {
        String appId = str;
        EventStore evtstore = this.database2;
        requireValid(evtstore);
        SessionState session = evtstore.loadAppMetadata(appId);
        AppMetadata2 meta = null;
        if (session != null && !TextUtils.isEmpty(session.getAppName())) {
            // Only a definite mismatch stops here; null, meaning the package was not found, still
            // builds the metadata.
            Boolean measurementEnabled = this.matchesInstalledVersion(session);
            if (measurementEnabled != null && !measurementEnabled) {
                AppLogger logger = this.getLogger();
                int mask = ScanHelper.nextMask();
                String message = ScanHelper.xorWithKey(mask * 3 % mask == 0 ? "" : c1.v(38, 115, ""), 89, 2);
                logger.errorLogger.logWithValue(AppLogger.toSensitiveString(appId), message);
            } else {
                ConsentSettings consent = this.lookupConsent(appId);

                ub_2.a();
                String appInstanceId = "";
                int sourceSetting = 100;

                // With this flag on, the consent string and source come from getEntry and
                // lookupConsent; otherwise an empty string and source 100 are used.
                if (this.getSettings().resolveBoolean(null, AppSettings.booleanSettingO)) {
                    ConsentSettings3 consent_V2 = this.getEntry(appId);
                    appInstanceId = consent_V2.serializedValue;
                    sourceSetting = consent.source;
                }

                String appInstaller = session.getAppInstaller();
                String appName = session.getAppName();
                long lastUpdate = session.getLastUpdate();
                AppMeasurementService service = session.measurementContext;
                TaskExecutor executor = service.taskRunner;
                // Each SessionState field read below is preceded by a worker-thread check on the
                // record's own task runner.
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                String adId = session.adId;
                executor = service.taskRunner;
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                long installTime = session.installTime;
                executor = service.taskRunner;
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                long firstOpenCount = session.firstOpenCount;
                executor = service.taskRunner;
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                boolean advertisingEnabled = session.advertisingEnabled;
                String appVersion = session.getAppVersion();
                executor = service.taskRunner;
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                boolean trackingEnabled = session.isTrackingEnabled();
                String instanceId = session.getInstanceId();
                Boolean measurementFlag = session.getMeasurementEnabled();
                long sessionId = session.getSessionId();
                executor = service.taskRunner;
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                ArrayList activityNames = session.activityNames;
                String consentState = consent.serialize();
                boolean adStorageEnabled = session.isAdStorageEnabled();
                executor = service.taskRunner;
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                long nextUploadTime = session.nextUploadTime;
                executor = service.taskRunner;
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                int sessionRetryCount = session.retryCount;
                executor = service.taskRunner;
                AppMeasurementService.requireComponent(executor);
                executor.checkOnWorkerThread();
                long appStartTime = session.appStartTime;

                meta = new AppMetadata2(appId, appInstaller, appName, lastUpdate, adId, installTime, firstOpenCount, null, advertisingEnabled, false, appVersion, 0L, 0, trackingEnabled, false, instanceId, measurementFlag, sessionId, activityNames, consentState, "", null, adStorageEnabled, nextUploadTime, sourceSetting, appInstanceId, sessionRetryCount, appStartTime);
            }
        } else {
            AppLogger logger = this.getLogger();
            int mask = ScanHelper.nextMask();
            String message = ScanHelper.xorWithKey(mask * 5 % mask != 0 ? ResourceUtils.shiftedText(71, "") : "", 51, 5);
            logger.warnLogger.logWithValue(appId, message);
        }

        return meta;
    }

    /**
     * Logs one event: checks ids and blocking, trims parameters, applies running-total updates and
     * daily quotas, then writes the bundle metadata, the event and its aggregate in one
     * transaction and plans the next upload.
     */
    public final void uploadBundle(EventParcel event, AppMetadata2 metadata) {
        try {
            Preconditions.checkNotNull(metadata);
            String metadataAppId = metadata.packageName;
            String secondaryId = metadata.appVersion;
            String versionName = metadata.appInstanceId;
            String sourceName = metadata.firebaseInstanceId;
            Preconditions.checkNotEmpty(metadataAppId);
            // Start time for the duration logged at the end, rounded to the nearest millisecond:
            // 2,600,000 ns gives (2,600,000 + 500,000) / 1,000,000 = 3 ms.
            long startNanos = System.nanoTime();
            getExecutor().checkOnWorkerThread();
            checkReady();
            String eventAppId = metadata.packageName;
            getService();
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(metadata);
            String primaryId = metadata.gmpAppId;
            boolean empty = TextUtils.isEmpty(primaryId);
            String fallbackId = metadata.languageTag;
            // Events of an app with neither id are dropped without touching the record; with
            // analytics off only the app record is refreshed.
            if ((empty && TextUtils.isEmpty(fallbackId) ? 0 : 1) == 0) {
                return;
            }
            if (!metadata.analyticsEnabled) {
                upsertAppRecord(metadata);
                return;
            }
            // A blocked event is never stored. When both stored values read below are non-empty,
            // error 11 is reported unless the event has one resolved name; otherwise a config
            // fetch is started when the last fetch or fetch attempt is older than
            // CONFIG_REFRESH_INTERVAL.
            boolean blocked = getSettings2().isFlagEnabled(eventAppId, event.name);
            androidx.fragment.app.f_2 listener = fragmentListener;
            AppMeasurementService service = this.appMeasurement;
            if (blocked) {
                LogHelper warning = getLogger().getWarnLogger();
                int seed = app.model3.TextHelper.opaqueValue();
                String message = app.model3.TextHelper.decode(105, 1,
                        seed * 4 % seed != 0 ? app.util.ScanHelper.xorWithKey("", 69, 39)
                        : "");
                warning.logWithTwoValues(AppLogger.toSensitiveString(eventAppId), message, service.getAppStore().formatEventName(event.name));
                int overridden;
                if (!getSettings2().isValueEmpty(eventAppId) && !getSettings2().isOtherValueEmpty(eventAppId)) {
                    overridden = 0;
                } else {
                    overridden = 1;
                }
                if (overridden == 0) {
                    int seed2 = app.model3.TextHelper.opaqueValue();
                    if (!app.model3.TextHelper.decode(92, 4, seed2 * 3 % seed2 != 0 ? app.format.ResourceUtils.decodeResource(72, "") : "").equals(event.name)) {
                        getService();
                        int seed3 = app.model3.TextHelper.opaqueValue();
                        MeasurementUtils.reportError(listener, eventAppId, 11,
                                app.model3.TextHelper.decode(57, 4,
                                seed3 * 3 % seed3 == 0 ? "" : app.analytics3.AppUtils.decryptStringC(60, 58, "")), event.name,
                                0);
                    }
                }
                if (overridden != 0) {
                    // Request a fresh config when the stored one is too old
                    SessionState appRecord = getManager().loadAppMetadata(eventAppId);
                    if (appRecord != null) {
                        TaskExecutor executor = appRecord.measurementContext.taskRunner;
                        AppMeasurementService.requireComponent(executor);
                        executor.checkOnWorkerThread();
                        long lastFetch = appRecord.lastConfigFetch;
                        TaskExecutor executor2 = appRecord.measurementContext.taskRunner;
                        AppMeasurementService.requireComponent(executor2);
                        executor2.checkOnWorkerThread();
                        // Uses the later of the last fetch and the last attempt, so recent failed
                        // attempts also hold back a new request.
                        long latest = Math.max(lastFetch, appRecord.lastConfigAttempt);
                        long elapsed = Math.abs(getClock().currentTimeMillis() - latest);
                        getSettings();
                        if (elapsed > MeasurementSettings.CONFIG_REFRESH_INTERVAL.resolve(null).longValue()) {
                            LogHelper info = getLogger().getInfoLogger();
                            int seed2 = app.model3.TextHelper.opaqueValue();
                            info.logMessage(app.model3.TextHelper.decode(70, 2,
                                    seed2 * 5 % seed2 != 0
                                    ? app.util.ScanHelper.xorTransform(52,
                                    "")
                                    : ""));
                            sendConfigRequest(appRecord);
                        }
                    }
                }
                return;
            }
            EventRecord builder = EventRecord.fromEvent(event);
            MeasurementUtils managerHolder = getService();
            AppConfig appSettings = getSettings();
            // Trims the parameters to a per-app count bounded by 25 and 100.
            managerHolder.trimParams(builder, appSettings.getClampedInt(eventAppId, AppSettings.intSettingDefault25B, 25, 100));
            zc_2.a();
            // Array limit: a per-app value bounded by 10 and 35 when ARRAY_LIMITS_ENABLED is on,
            // else 0; it applies only to the array parameter under the resolved key.
            int maxArrayLength = getSettings().getGlobalBoolean(MeasurementSettings.ARRAY_LIMITS_ENABLED) ? getSettings().getClampedInt(eventAppId, AppSettings.intSettingDefault10, 10, 35) : 0;
            Set<String> keys = builder.params.keySet();
            // Walks a sorted copy of the keys, so the loop never iterates the bundle's own key set
            // while the arrays are being trimmed.
            for (String key : new TreeSet<>(keys)) {
                int seed = app.model3.TextHelper.opaqueValue();
                if (app.model3.TextHelper.decode(29, 2,
                        seed * 2 % seed == 0 ? "" : app.codegen.StringHelper.decodeShifted(122, 110, ""))
                        .equals(key)) {
                    MeasurementUtils holder = getService();
                    Parcelable[] parcelableArray = builder.params.getParcelableArray(key);
                    zc_2.a();
                    holder.trimBundleArrays(parcelableArray, maxArrayLength, getSettings().getGlobalBoolean(MeasurementSettings.ARRAY_LIMITS_ENABLED));
                }
            }
            EventParcel limitedEvent = builder.toEvent();
            String eventName = limitedEvent.name;
            // The event is turned into a string only when verbose logging is enabled.
            if (getLogger().isLoggable(2)) {
                LogHelper verbose = getLogger().getVerboseLogger();
                int seed = app.model3.TextHelper.opaqueValue();
                String message = app.model3.TextHelper.decode(32, 4, seed * 4 % seed == 0 ? "" : app.model3.TextHelper.decode(52, 30, ""));
                verbose.logWithValue(service.getAppStore().eventToString(limitedEvent), message);
            }
            tc_2.a();
            getSettings().getGlobalBoolean(MeasurementSettings.PRE_TRANSACTION_FLAG);
            // Everything below runs in one transaction; every return path ends it, and any
            // Throwable ends it and is rethrown at the bottom.
            getManager().beginTransaction();
            Throwable failure;
            failedInTransaction: {
                failed: {
                    int hasAmount;
                    int updatesTotal;
                    try {
                        upsertAppRecord(metadata);
                        int seed = app.model3.TextHelper.opaqueValue();
                        String fallback;
                        if (seed * 4 % seed != 0) {
                            fallback = app.format.ResourceUtils.decodeResource(54, "");
                        } else {
                            fallback = "";
                        }
                        // hasAmount is true for three event names whose value goes into a running
                        // total; updatesTotal also covers a fourth name whose amount comes from a
                        // long parameter.
                        boolean equals = app.model3.TextHelper.decode(63, 5, fallback).equals(eventName);
                        if (!equals) {
                            int seed2 = app.model3.TextHelper.opaqueValue();
                            if (!app.model3.TextHelper.decode(125, 2,
                                    seed2 * 3 % seed2 != 0 ? app.text.CipherUtils.decode(118, 35, "") : "")
                                    .equals(eventName)) {
                                int seed3 = app.model3.TextHelper.opaqueValue();
                                if (!app.model3.TextHelper.decode(79, 2,
                                        seed3 * 5 % seed3 != 0 ? app.model8.TextHelper.transform(33, "")
                                        : "").equals(eventName)) {
                                    hasAmount = 0;
                                } else {
                                    hasAmount = 1;
                                }
                            } else {
                                hasAmount = 1;
                            }
                        } else {
                            hasAmount = 1;
                        }
                        int seed2 = app.model3.TextHelper.opaqueValue();
                        updatesTotal = !app.model3.TextHelper.decode(75, 1, seed2 * 5 % seed2 == 0 ? "" : app.text.CipherUtils.decode(92, 52, "")).equals(eventName)
                                && hasAmount == 0 ? 0 : 1;
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    EventParams params = limitedEvent.params;
                    // Some events add their value to a running user property total
                    userPropertyUpdate: {
                        if (updatesTotal != 0) {
                            try {
                                int seed = app.model3.TextHelper.opaqueValue();
                                String code = params.getStringValue(app.model3.TextHelper.decode(39, 3,
                                        seed * 4 % seed != 0 ? app.text.CipherUtils.decode(113, 47, "")
                                        : ""));
                                int valid;
                                valueCheck: {
                                    long amount;
                                    if (hasAmount != 0) {
                                        int seed2 = app.model3.TextHelper.opaqueValue();
                                        // The double value is scaled to millionths: 12.34 becomes
                                        // 12,340,000. A value of exactly 0 falls back to the long
                                        // parameter, also times 1,000,000; Bundle.getLong gives 0
                                        // when that key is absent.
                                        double value = params.getDoubleValue(app.model3.TextHelper.decode(121, 2,
                                                seed2 * 3 % seed2 != 0 ? app.model8.TextHelper.transform(115, "") : "")) * 1E06;
                                        if (value == 0.0) {
                                            int seed3 = app.model3.TextHelper.opaqueValue();
                                            String longKey = app.model3.TextHelper.decode(80, 3,
                                                    seed3 * 3 % seed3 != 0
                                                    ? app.codegen.StringHelper.decodeShifted(119, 42, "")
                                                    : "");
                                            Long longValue;
                                            try {
                                                longValue = params.bundle.getLong(longKey);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failedInTransaction;
                                            }
                                            value = longValue.longValue() * 1E06;
                                        }
                                        // Values outside the long range (about ±9.22e18), and NaN,
                                        // which fails both comparisons, are logged and the event
                                        // is dropped: the transaction commits with only the app
                                        // record update and the method returns.
                                        if (!(value <= 9.223372036854776E18) || !(value >= -9.223372036854776E18)) {
                                            LogHelper warning = getLogger().getWarnLogger();
                                            int seed3 = app.model3.TextHelper.opaqueValue();
                                            String message = app.model3.TextHelper.decode(104, 5,
                                                    seed3 * 2 % seed3 != 0
                                                    ? app.util.ScanHelper.xorTransform(75, "")
                                                    : "");
                                            warning.logWithTwoValues(AppLogger.toSensitiveString(eventAppId), message, value);
                                            valid = 0;
                                            break valueCheck;
                                        }
                                        // Rounded to a long; for one of the three names the amount
                                        // is subtracted instead of added.
                                        amount = Math.round(value);
                                        int seed3 = app.model3.TextHelper.opaqueValue();
                                        if (app.model3.TextHelper.decode(51, 2,
                                                seed3 * 2 % seed3 != 0 ? app.util.ScanHelper.xorTransform(51, "")
                                                : "").equals(eventName)) {
                                            amount = -amount;
                                        }
                                    } else {
                                        int seed2 = app.model3.TextHelper.opaqueValue();
                                        String longKey = app.model3.TextHelper.decode(116, 5,
                                                seed2 * 5 % seed2 == 0 ? "" : app.util.ScanHelper.xorWithKey("", 67, 69));
                                        amount = Long.valueOf(params.bundle.getLong(longKey));
                                    }
                                    // A total is kept only for a non-empty code that, uppercased
                                    // in Locale.US, matches the resolved pattern. The property
                                    // name is a fixed prefix plus that code, so each code has its
                                    // own total.
                                    if (!TextUtils.isEmpty(code)) {
                                        String upperCode = code.toUpperCase(Locale.US);
                                        int seed2 = app.model3.TextHelper.opaqueValue();
                                        if (upperCode.matches(app.model3.TextHelper.decode(85, 2,
                                                seed2 * 5 % seed2 != 0
                                                ? app.model3.TextHelper.decode(30, 12,
                                                "")
                                                : ""))) {
                                            int seed3 = app.model3.TextHelper.opaqueValue();
                                            String fallback;
                                            if (seed3 * 3 % seed3 == 0) {
                                                fallback = "";
                                            } else {
                                                fallback = app.model3.TextHelper.decode(26, 63,
                                                        "");
                                            }
                                            String prefix = app.model3.TextHelper.decode(90, 5, fallback);
                                            String propertyName = new StringBuilder(prefix).append(upperCode).toString();
                                            AttributeRecord existing = getManager().getUserProperty(eventAppId, propertyName);
                                            Object existingValue;
                                            AttributeRecord updated;
                                            // An existing Long total grows by the amount:
                                            // 5,000,000 plus 2,000,000 gives 7,000,000. Any other
                                            // stored value, or none, starts a new total at the
                                            // amount.
                                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                                long previous = (Long) existingValue;
                                                String origin = limitedEvent.origin;
                                                long now = getClock().currentTimeMillis();
                                                Long total = previous + amount;
                                                updated = new AttributeRecord(eventAppId, origin, propertyName, now, total);
                                            } else {
                                                EventStore store = getManager();
                                                // Before creating a new total, a SQL statement with
                                                // the app id twice and the property limit minus one
                                                // as arguments prunes the app's properties; an
                                                // SQLiteException there is only logged and the new
                                                // property is still written.
                                                int maxProperties = getSettings().getIntFlag(eventAppId, MeasurementSettings.MAX_USER_PROPERTIES) - 1;
                                                Preconditions.checkNotEmpty(eventAppId);
                                                store.checkOnWorkerThread();
                                                store.ensureStarted();
                                                pruneDone: {
                                                    SQLiteException error;
                                                    pruneFailed: {
                                                        SQLiteException caught;
                                                        pruneError: {
                                                            SQLiteDatabase database;
                                                            String fallbackSql;
                                                            queryReady: {
                                                                try {
                                                                    database = store.getDatabase();
                                                                    int seed4 = app.model3.TextHelper.opaqueValue();
                                                                    if (seed4 * 3 % seed4 == 0) {
                                                                        fallbackSql = "";
                                                                        break queryReady;
                                                                    }
                                                                } catch (SQLiteException ex) {
                                                                    caught = ex;
                                                                    break pruneError;
                                                                }
                                                                try {
                                                                    fallbackSql = app.model8.TextHelper.transform(25, "");
                                                                } catch (SQLiteException ex) {
                                                                    error = ex;
                                                                    break pruneFailed;
                                                                }
                                                            }
                                                            try {
                                                                String sql = app.model3.TextHelper.decode(23, 3, fallbackSql);
                                                                String[] args = new String[3];
                                                                args[0] = eventAppId;
                                                                args[1] = eventAppId;
                                                                args[2] = String.valueOf(maxProperties);
                                                                database.execSQL(sql, args);
                                                                break pruneDone;
                                                            } catch (SQLiteException ex) {
                                                                caught = ex;
                                                            }
                                                        }
                                                        error = caught;
                                                    }
                                                    LogHelper errorLog = store.getLogger().getErrorLogger();
                                                    int seed4 = app.model3.TextHelper.opaqueValue();
                                                    String message = app.model3.TextHelper.decode(68, 3,
                                                            seed4 * 2 % seed4 != 0
                                                            ? com.google.android.gms.internal.measurement.c1.v(106, 99,
                                                            "")
                                                            : "");
                                                    errorLog.logWithTwoValues(AppLogger.toSensitiveString(eventAppId), message, error);
                                                }
                                                String origin = limitedEvent.origin;
                                                long now = getClock().currentTimeMillis();
                                                Long total = amount;
                                                updated = new AttributeRecord(eventAppId, origin, propertyName, now, total);
                                            }
                                            // A failed write is logged and reported as error 9;
                                            // the event itself still goes on.
                                            if (!getManager().saveUserProperty(updated)) {
                                                LogHelper errorLog = getLogger().getErrorLogger();
                                                int seed4 = app.model3.TextHelper.opaqueValue();
                                                errorLog.logWithThreeValues(app.model3.TextHelper.decode(38, 5,
                                                        seed4 * 2 % seed4 == 0
                                                        ? ""
                                                        : app.model8.TextHelper.transform(89, "")),
                                                        AppLogger.toSensitiveString(eventAppId), service.getAppStore().sanitizeReservedName(updated.name), updated.value);
                                                getService();
                                                MeasurementUtils.reportError(listener, eventAppId, 9, null, null, 0);
                                            }
                                        }
                                    }
                                    valid = 1;
                                }
                                // A valid amount continues to the quota checks below; only an
                                // out-of-range value ends the method here.
                                if (valid != 0) {
                                    break userPropertyUpdate;
                                }
                                getManager().setTransactionSuccessful();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            getManager().endTransaction();
                            return;
                        }
                    }
                    // Daily quota checks
                    dailyLimitReached: {
                        boolean flagged;
                        boolean special;
                        QuotaCounters counters;
                        withinFlaggedLimit: {
                            try {
                                // flagged marks events with a public name and special marks one
                                // resolved name; both kinds are counted per day, weighted by the
                                // number of array items plus one.
                                flagged = MeasurementUtils.isPublicName(eventName);
                                int seed = app.model3.TextHelper.opaqueValue();
                                String fallback;
                                if (seed * 5 % seed != 0) {
                                    fallback = app.util.ScanHelper.xorTransform(48, "");
                                } else {
                                    fallback = "";
                                }
                                special = app.model3.TextHelper.decode(7, 2, fallback).equals(eventName);
                                getService();
                                long paramCount = MeasurementUtils.countArrayItems(params) + 1L;
                                // The counters are incremented before the limits are checked, so a
                                // dropped event still counts toward today's totals.
                                // computeDayIndex supplies the day.
                                counters = getManager().incrementCounters(computeDayIndex(), eventAppId, paramCount, true, flagged, false, special, false);
                                long eventCount = counters.eventCount;
                                getSettings();
                                long overLimit = eventCount - MeasurementSettings.MAX_EVENTS_PER_DAY.resolve(null).intValue();
                                if (overLimit > 0L) {
                                    // Over the daily event limit the event is dropped and the
                                    // transaction committed. The error is logged on the 1st,
                                    // 1,001st, 2,001st excess event and so on, once per thousand.
                                    if (overLimit % 1000L == 1L) {
                                        LogHelper errorLog = getLogger().getErrorLogger();
                                        int seed2 = app.model3.TextHelper.opaqueValue();
                                        String message = app.model3.TextHelper.decode(95, 2,
                                                seed2 * 5 % seed2 == 0
                                                ? ""
                                                : app.analytics3.AppUtils.decryptStringD(55, ""));
                                        errorLog.logWithTwoValues(AppLogger.toSensitiveString(eventAppId), message, counters.eventCount);
                                    }
                                    getManager().setTransactionSuccessful();
                                    break dailyLimitReached;
                                }
                                if (!flagged) {
                                    break withinFlaggedLimit;
                                }
                                long flaggedCount = counters.flaggedEventCount;
                                getSettings();
                                // A flagged event over its own daily limit is also dropped, with
                                // an error 16 report naming the event, logged on the same
                                // once-per-thousand schedule.
                                long flaggedOver = flaggedCount - MeasurementSettings.MAX_FLAGGED_EVENTS_PER_DAY.resolve(null).intValue();
                                if (flaggedOver <= 0L) {
                                    break withinFlaggedLimit;
                                }
                                if (flaggedOver % 1000L == 1L) {
                                    LogHelper errorLog = getLogger().getErrorLogger();
                                    int seed2 = app.model3.TextHelper.opaqueValue();
                                    String message = app.model3.TextHelper.decode(67, 4,
                                            seed2 * 4 % seed2 != 0
                                            ? com.google.android.gms.internal.measurement.c1.v(1, 115,
                                            "")
                                            : "");
                                    errorLog.logWithTwoValues(AppLogger.toSensitiveString(eventAppId), message, counters.flaggedEventCount);
                                }
                                getService();
                                int seed2 = app.model3.TextHelper.opaqueValue();
                                MeasurementUtils.reportError(listener, eventAppId, 16,
                                        app.model3.TextHelper.decode(90, 5,
                                        seed2 * 2 % seed2 == 0 ? ""
                                        : app.format.ResourceUtils.decodeResource(36, "")), limitedEvent.name, 0);
                                getManager().setTransactionSuccessful();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            getManager().endTransaction();
                            return;
                        }
                        String processingAppId = metadata.packageName;
                        withinSpecialLimit: {
                            if (special) {
                                try {
                                    // The special event's limit is a per-app flag clamped to
                                    // 0–1,000,000. Every excess event is dropped, but the error is
                                    // logged only for the first one.
                                    long specialOver = counters.specialEventCount - Math.max(0, Math.min(1000000, getSettings().getIntFlag(processingAppId, MeasurementSettings.MAX_SPECIAL_EVENTS_PER_DAY)));
                                    if (specialOver <= 0L) {
                                        break withinSpecialLimit;
                                    }
                                    if (specialOver == 1L) {
                                        LogHelper errorLog = getLogger().getErrorLogger();
                                        int seed = app.model3.TextHelper.opaqueValue();
                                        String message = app.model3.TextHelper.decode(6, 5,
                                                seed * 4 % seed != 0
                                                ? app.analytics3.AppUtils.decryptStringD(83,
                                                "")
                                                : "");
                                        errorLog.logWithTwoValues(AppLogger.toSensitiveString(eventAppId), message, counters.specialEventCount);
                                    }
                                    getManager().setTransactionSuccessful();
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                getManager().endTransaction();
                                return;
                            }
                        }
                        eventNameLimitReached: {
                            com.google.android.gms.internal.measurement.z3_2.a_2 bundleBuilder;
                            ConsentSettings consent;
                            boolean identifiersAllowed;
                            EventRecord4 record;
                            String recordAppId;
                            try {
                                // Builds the stored parameters from a copy of the event's, adding
                                // the origin and, for the processor's own package, two marker
                                // values of 1.
                                Bundle bundle = params.copyBundle();
                                MeasurementUtils holder = getService();
                                int seed = app.model3.TextHelper.opaqueValue();
                                String fallback;
                                if (seed * 4 % seed != 0) {
                                    fallback = app.text.CipherUtils.decode(7, 17, "");
                                } else {
                                    fallback = "";
                                }
                                String key = app.model3.TextHelper.decode(126, 5, fallback);
                                holder.putValue(limitedEvent.origin, key, bundle);
                                MeasurementUtils component = getService();
                                if (TextUtils.isEmpty(eventAppId) ? false : component.getContext().getPackageName().equals(eventAppId)) {
                                    MeasurementUtils holder2 = getService();
                                    int seed2 = app.model3.TextHelper.opaqueValue();
                                    String key2 = app.model3.TextHelper.decode(80, 6,
                                            seed2 * 3 % seed2 == 0 ? ""
                                            : com.google.android.gms.internal.measurement.c1.v(112, 15,
                                            ""));
                                    holder2.putValue(1L, key2, bundle);
                                    MeasurementUtils holder3 = getService();
                                    int seed3 = app.model3.TextHelper.opaqueValue();
                                    String key3 = app.model3.TextHelper.decode(70, 5,
                                            seed3 * 2 % seed3 == 0 ? "" : app.util.ScanHelper.xorWithKey("", 28, 73));
                                    holder3.putValue(1L, key3, bundle);
                                }
                                int seed2 = app.model3.TextHelper.opaqueValue();
                                // For one event name, the current Long value of a stored user
                                // property is copied into the parameters.
                                if (app.model3.TextHelper.decode(122, 3,
                                        seed2 * 2 % seed2 == 0 ? ""
                                        : app.util.ScanHelper.xorWithKey("",
                                        114, 62)).equals(eventName)) {
                                    EventStore store = getManager();
                                    int seed3 = app.model3.TextHelper.opaqueValue();
                                    AttributeRecord property = store.getUserProperty(processingAppId,
                                            app.model3.TextHelper.decode(62, 5,
                                            seed3 * 3 % seed3 == 0 ? ""
                                            : app.text.CipherUtils.decode(96, 98, "")));
                                    if (property != null && property.value instanceof Long) {
                                        MeasurementUtils holder2 = getService();
                                        int seed4 = app.model3.TextHelper.opaqueValue();
                                        String key2 = app.model3.TextHelper.decode(69, 4,
                                                seed4 * 4 % seed4 == 0 ? "" : app.codegen.StringHelper.decodeShifted(50, 104, ""));
                                        holder2.putValue(property.value, key2, bundle);
                                    }
                                }
                                // purgeExpired removes old data of the app before the new event is
                                // stored; a non-zero count is logged as a warning.
                                long purged = getManager().purgeExpired(eventAppId);
                                if (purged > 0L) {
                                    LogHelper warning = getLogger().getWarnLogger();
                                    int seed3 = app.model3.TextHelper.opaqueValue();
                                    String message = app.model3.TextHelper.decode(46, 3,
                                            seed3 * 5 % seed3 == 0
                                            ? ""
                                            : app.util.ScanHelper.xorWithKey("", 4, 37));
                                    warning.logWithTwoValues(AppLogger.toSensitiveString(eventAppId), message, purged);
                                }
                                AppMeasurementService measurementService = this.appMeasurement;
                                String origin = limitedEvent.origin;
                                String name = limitedEvent.name;
                                long timestamp = limitedEvent.timestamp;
                                record = new EventRecord4(measurementService, origin, eventAppId, name, timestamp, bundle);
                                String recordName = record.name;
                                EventAggregate aggregate = getManager().getEventAggregate(eventAppId, recordName);
                                EventAggregate updatedAggregate;
                                // A first occurrence of an event name needs room: once the app has
                                // as many distinct names as its limit (a per-app value bounded by
                                // 500 and 2000), a flagged new name is refused with error 8. A
                                // name that is not flagged is stored even past the limit.
                                if (aggregate == null) {
                                    long nameCount = getManager().countEventNames(eventAppId);
                                    AppConfig limitSettings = getSettings();
                                    FlagValue<Integer> maxNamesFlag;
                                    int maxNames;
                                    try {
                                        maxNamesFlag = AppSettings.intSettingDefault500;
                                        maxNames = limitSettings.getClampedInt(eventAppId, maxNamesFlag, 500, 2000);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                    if (nameCount >= maxNames && flagged) {
                                        LogHelper errorLog = getLogger().getErrorLogger();
                                        int seed3 = app.model3.TextHelper.opaqueValue();
                                        String message = app.model3.TextHelper.decode(75, 1,
                                                seed3 * 4 % seed3 == 0
                                                ? ""
                                                : app.analytics3.AppUtils.decryptStringD(17, ""));
                                        NamedValue safeAppId = AppLogger.toSensitiveString(eventAppId);
                                        String formattedName = service.getAppStore().formatEventName(recordName);
                                        AppConfig logSettings = getSettings();
                                        int maxNamesForLog;
                                        try {
                                            maxNamesForLog = logSettings.getClampedInt(eventAppId, maxNamesFlag, 500, 2000);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failedInTransaction;
                                        }
                                        errorLog.logWithThreeValues(message, safeAppId, formattedName, maxNamesForLog);
                                        getService();
                                        MeasurementUtils.reportError(listener, eventAppId, 8, null, null, 0);
                                        // Ends the transaction without a setTransactionSuccessful
                                        // call and returns.
                                        break eventNameLimitReached;
                                    }
                                    long recordTimestamp = record.timestamp;
                                    updatedAggregate = new EventAggregate(eventAppId, recordName, recordTimestamp);
                                } else {
                                    // For a known name the record takes its timestamp relative to
                                    // the aggregate's last one, and the aggregate keeps all its
                                    // counts while one timestamp is replaced by the record's.
                                    record = record.withTimestamp(service, aggregate.lastTimestamp);
                                    long recordTimestamp = record.timestamp;
                                    String aggregateAppId = aggregate.appId;
                                    String aggregateName = aggregate.name;
                                    long lifetimeCount = aggregate.lifetimeCount;
                                    long bundledCount = aggregate.bundledCount;
                                    long extraCount = aggregate.extraCount;
                                    long previousTimestamp = aggregate.previousTimestamp;
                                    Long sampledTimestamp = aggregate.sampledTimestamp;
                                    Long sampleRate = aggregate.sampleRate;
                                    Long skippedCount = aggregate.skippedCount;
                                    Boolean sampledFlag = aggregate.sampledFlag;
                                    updatedAggregate = new EventAggregate(aggregateAppId, aggregateName, lifetimeCount, bundledCount, extraCount, recordTimestamp, previousTimestamp, sampledTimestamp, sampleRate, skippedCount, sampledFlag);
                                }
                                getManager().saveEventAggregate(updatedAggregate);
                                getExecutor().checkOnWorkerThread();
                                checkReady();
                                Preconditions.checkNotNull(record);
                                Preconditions.checkNotNull(metadata);
                                recordAppId = record.appId;
                                Preconditions.checkNotEmpty(recordAppId);
                                // The record must belong to the same package as the metadata, or
                                // checkArgument throws.
                                Preconditions.checkArgument(recordAppId.equals(processingAppId));
                                bundleBuilder = com.google.android.gms.internal.measurement.z3_2.c2();
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.n0(bundleBuilder.b);
                                int seed3 = app.model3.TextHelper.opaqueValue();
                                String decoded = app.model3.TextHelper.decode(94, 4,
                                        seed3 * 4 % seed3 == 0 ? "" : app.util.ScanHelper.xorTransform(113, ""));
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.v1(bundleBuilder.b, decoded);
                                if (!TextUtils.isEmpty(processingAppId)) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.O1(bundleBuilder.b, processingAppId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                if (!TextUtils.isEmpty(sourceName)) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.L1(bundleBuilder.b, sourceName);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                if (!TextUtils.isEmpty(versionName)) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.Q1(bundleBuilder.b, versionName);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                de_2.a();
                                if (!TextUtils.isEmpty(secondaryId) && (getSettings().getGlobalBoolean(MeasurementSettings.SECONDARY_ID_ENABLED) || getSettings().resolveBoolean(processingAppId, MeasurementSettings.SECONDARY_ID_ENABLED_FOR_APP))) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.Z0(bundleBuilder.b, secondaryId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                long versionCode = metadata.firstOpenTimestamp;
                                // Integer.MIN_VALUE stands for no version code and is left out;
                                // any other value is narrowed to an int.
                                if (versionCode != -2147483648L) {
                                    int versionCodeInt = (int) versionCode;
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.t1(bundleBuilder.b, versionCodeInt);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                long sdkVersion = metadata.sessionStart;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.C1(bundleBuilder.b, sdkVersion);
                                if (!TextUtils.isEmpty(primaryId)) {
                                    try {
                                        bundleBuilder.j();
                                        com.google.android.gms.internal.measurement.z3_2.Y1(bundleBuilder.b, primaryId);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                }
                                // Stored consent merged with the consent carried by
                                // installReferrer, parsed at source 100; the merged string goes
                                // into the bundle.
                                ConsentSettings mergedConsent = lookupConsent(Preconditions.checkNotNull(processingAppId)).merge(ConsentSettings.parse(100, metadata.installReferrer));
                                String serialized = mergedConsent.serialize();
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.Q0(bundleBuilder.b, serialized);
                                if (bundleBuilder.J().isEmpty() && !TextUtils.isEmpty(fallbackId)) {
                                    bundleBuilder.j();
                                    com.google.android.gms.internal.measurement.z3_2.p0(bundleBuilder.b, fallbackId);
                                }
                                rd_2.a();
                                // Consent bits are attached only with this per-app flag on and an
                                // allowlisted package.
                                if (getSettings().resolveBoolean(processingAppId, MeasurementSettings.CONSENT_BITS_ENABLED)) {
                                    getService();
                                    if (MeasurementUtils.isAllowlisted(processingAppId)) {
                                        bundleBuilder.w(metadata.installReferrer);
                                        long bits = metadata.legacyTimestamp;
                                        if (!mergedConsent.isGranted(ConsentSettings.Type2.FIRST) && bits != 0L) {
                                            // Without FIRST consent, a non-zero bit set loses bit
                                            // 0 and gains bit 0x20: 0b1011 (11) becomes 0b101010
                                            // (42). A value of exactly 1 is also reported
                                            // separately, and each of the seven bits 0x1–0x40 is
                                            // copied to its own field.
                                            bits = bits & ~1L | 0x20L;
                                        }
                                        bundleBuilder.q(bits == 1L);
                                        if (bits != 0L) {
                                            com.google.android.gms.internal.measurement.r3_2.a_2 bitsBuilder = com.google.android.gms.internal.measurement.r3_2.y();
                                            bitsBuilder.n((bits & 1L) != 0L);
                                            bitsBuilder.p((2L & bits) != 0L);
                                            bitsBuilder.q((4L & bits) != 0L);
                                            bitsBuilder.r((8L & bits) != 0L);
                                            bitsBuilder.m((0x10L & bits) != 0L);
                                            bitsBuilder.l((0x20L & bits) != 0L);
                                            bitsBuilder.o((bits & 0x40L) != 0L);
                                            bundleBuilder.n((com.google.android.gms.internal.measurement.r3_2) bitsBuilder.h());
                                        }
                                    }
                                }
                                long certificateHash = metadata.lastReportedTime;
                                if (certificateHash != 0L) {
                                    bundleBuilder.j();
                                    com.google.android.gms.internal.measurement.z3_2.K1(bundleBuilder.b, certificateHash);
                                }
                                long moduleVersion = metadata.trialStartTime;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.o0(bundleBuilder.b, moduleVersion);
                                ArrayList extraIds = getService().getExtraIds();
                                if (extraIds != null) {
                                    bundleBuilder.v(extraIds);
                                }
                                // The merged consent is computed again here for the identifier
                                // checks below.
                                consent = lookupConsent(Preconditions.checkNotNull(processingAppId)).merge(ConsentSettings.parse(100, metadata.installReferrer));
                                identifiersAllowed = consent.isGranted(ConsentSettings.Type2.FIRST);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            boolean identifiersEnabled = metadata.collectionEnabled;
                            try {
                                // The advertising id and its flag are attached only with FIRST
                                // consent and collection enabled; without FIRST consent an empty
                                // pair is used.
                                if (identifiersAllowed && identifiersEnabled) {
                                    ConfigCache provider = consentManager;
                                    Pair pair;
                                    try {
                                        if (consent.isGranted(ConsentSettings.Type2.FIRST)) {
                                            pair = provider.getAdIdInfo(processingAppId);
                                        } else {
                                            Boolean falseValue = Boolean.FALSE;
                                            pair = new Pair<>("", falseValue);
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failedInTransaction;
                                    }
                                    if (!TextUtils.isEmpty((CharSequence) pair.first) && identifiersEnabled) {
                                        String first = (String) pair.first;
                                        bundleBuilder.j();
                                        try {
                                            com.google.android.gms.internal.measurement.z3_2.S1(bundleBuilder.b, first);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failedInTransaction;
                                        }
                                        Object second = pair.second;
                                        if (second != null) {
                                            boolean flag = (Boolean) second;
                                            bundleBuilder.j();
                                            com.google.android.gms.internal.measurement.z3_2.S0(bundleBuilder.b, flag);
                                        }
                                        com.google.android.gms.internal.measurement.tb_2.a();
                                        // With the change check on, an id other than the resolved
                                        // value on an event other than the resolved name, for an
                                        // app whose pendingFlag is set, clears that flag and logs
                                        // an event with a value of 1 through the listener.
                                        if (getSettings().getGlobalBoolean(MeasurementSettings.ID_CHANGE_CHECK_ENABLED)) {
                                            String recordName = record.name;
                                            int seed = app.model3.TextHelper.opaqueValue();
                                            String fallback;
                                            if (seed * 5 % seed != 0) {
                                                fallback = com.google.android.gms.internal.measurement.c1.v(78, 18,
                                                        "");
                                            } else {
                                                fallback = "";
                                            }
                                            if (!recordName.equals(app.model3.TextHelper.decode(84, 3, fallback))) {
                                                String firstValue = (String) pair.first;
                                                int seed2 = app.model3.TextHelper.opaqueValue();
                                                if (!firstValue.equals(app.model3.TextHelper.decode(86, 3,
                                                        seed2 * 2 % seed2 != 0
                                                        ? app.util.ScanHelper.xorWithKey("", 17, 50)
                                                        : ""))) {
                                                    SessionState appRecord = getManager().loadAppMetadata(processingAppId);
                                                    if (appRecord != null) {
                                                        AppMeasurementService recordService = appRecord.measurementContext;
                                                        boolean pending;
                                                        try {
                                                            TaskExecutor executor = recordService.taskRunner;
                                                            AppMeasurementService.requireComponent(executor);
                                                            executor.checkOnWorkerThread();
                                                            pending = appRecord.pendingFlag;
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break failedInTransaction;
                                                        }
                                                        if (pending) {
                                                            updateFlag(processingAppId, false);
                                                            Bundle extras = new Bundle();
                                                            int seed3 = app.model3.TextHelper.opaqueValue();
                                                            extras.putLong(app.model3.TextHelper.decode(39, 4,
                                                                    seed3 * 2 % seed3 != 0 ? app.model8.TextHelper.transform(83, "") : ""),
                                                                    1L);
                                                            int seed4 = app.model3.TextHelper.opaqueValue();
                                                            listener.e(processingAppId, app.model3.TextHelper.decode(63, 3,
                                                                    seed4 * 2 % seed4 != 0
                                                                    ? app.util.ScanHelper.xorWithKey("",
                                                                    98, 42) : ""), extras);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Device model, OS release, time offset and language come from the
                                // device-info component, which must already be initialized.
                                service.getDeviceInfo().checkInitialized();
                                String model = Build.MODEL;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.D1(bundleBuilder.b, model);
                                service.getDeviceInfo().checkInitialized();
                                String release = Build.VERSION.RELEASE;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.z1(bundleBuilder.b, release);
                                int timeOffset = (int) service.getDeviceInfo().getTimeOffset();
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.j1(bundleBuilder.b, timeOffset);
                                String language = service.getDeviceInfo().getLanguage();
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.G1(bundleBuilder.b, language);
                                long installTimestamp = metadata.installTimestamp;
                                bundleBuilder.j();
                                com.google.android.gms.internal.measurement.z3_2.Y0(bundleBuilder.b, installTimestamp);
                                if (service.developerEnabled) {
                                    bundleBuilder.G();
                                    if (!TextUtils.isEmpty(null)) {
                                        bundleBuilder.j();
                                        ((com.google.android.gms.internal.measurement.z3_2) bundleBuilder.b).getClass();
                                        throw null;
                                    }
                                }
                                // First event of a package: a new record gets a random instance id
                                // (null without analytics consent), zeroed counters and the
                                // metadata's ids, and is saved in the same transaction.
                                SessionState appRecord = getManager().loadAppMetadata(processingAppId);
                                if (appRecord == null) {
                                    appRecord = new SessionState(service, processingAppId);
                                    appRecord.setInstanceId(generateRandomToken(consent));
                                    appRecord.setAppVersion(metadata.appName);
                                    appRecord.setGmpAppId(primaryId);
                                    if (consent.isGranted(ConsentSettings.Type2.FIRST)) {
                                        appRecord.setAdId(consentManager.getHashedAdId(processingAppId, identifiersEnabled));
                                    }
                                    appRecord.setEventCount(0L);
                                    appRecord.setErrorCount(0L);
                                    appRecord.setConversionCount(0L);
                                    appRecord.setVersionName(versionName);
                                    appRecord.setVersionCode(metadata.firstOpenTimestamp);
                                    appRecord.setSourceName(sourceName);
                                    appRecord.setSdkVersion(metadata.sessionStart);
                                    appRecord.setCertificateHash(metadata.lastReportedTime);
                                    appRecord.setMeasurementEnabled(metadata.analyticsEnabled);
                                    appRecord.setModuleVersion(metadata.trialStartTime);
                                    getManager().saveApp(appRecord);
                                }
                                // The stored instance id is attached only with analytics consent.
                                if (consent.hasAnalyticsConsent() && !TextUtils.isEmpty(appRecord.getInstanceId())) {
                                    String storedId = Preconditions.checkNotNull(appRecord.getInstanceId());
                                    bundleBuilder.j();
                                    com.google.android.gms.internal.measurement.z3_2.U1(bundleBuilder.b, storedId);
                                }
                                if (!TextUtils.isEmpty(appRecord.getAppInstaller())) {
                                    String extraId = Preconditions.checkNotNull(appRecord.getAppInstaller());
                                    bundleBuilder.j();
                                    com.google.android.gms.internal.measurement.z3_2.a2(bundleBuilder.b, extraId);
                                }
                                // Every stored user property of the package is copied into the
                                // bundle; a value that is not a String, Long or Double is logged
                                // and the property goes in without a value.
                                List<AttributeRecord> properties = getManager().getUserProperties(processingAppId);
                                for (int index = 0; index < properties.size(); index++) {
                                    com.google.android.gms.internal.measurement.d4_2.a_2 propertyBuilder = com.google.android.gms.internal.measurement.d4_2.L();
                                    String propertyName = properties.get(index).appId;
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.B(propertyBuilder.b, propertyName);
                                    long propertyTimestamp = properties.get(index).timestamp;
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.A(propertyBuilder.b, propertyTimestamp);
                                    MeasurementUtils utils = getService();
                                    Object value = properties.get(index).value;
                                    Preconditions.checkNotNull(value);
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.C(propertyBuilder.b);
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.E(propertyBuilder.b);
                                    propertyBuilder.j();
                                    com.google.android.gms.internal.measurement.d4_2.J(propertyBuilder.b);
                                    if (value instanceof String) {
                                        String stringValue = (String) value;
                                        propertyBuilder.j();
                                        com.google.android.gms.internal.measurement.d4_2.H(propertyBuilder.b, stringValue);
                                    } else if (value instanceof Long) {
                                        long longValue = (Long) value;
                                        propertyBuilder.j();
                                        com.google.android.gms.internal.measurement.d4_2.G(propertyBuilder.b, longValue);
                                    } else if (value instanceof Double) {
                                        double doubleValue = (Double) value;
                                        propertyBuilder.j();
                                        com.google.android.gms.internal.measurement.d4_2.z(propertyBuilder.b, doubleValue);
                                    } else {
                                        AppLogger logger = utils.getLogger();
                                        int seedValue = com.google.android.gms.internal.measurement.c1.u();
                                        String message = com.google.android.gms.internal.measurement.c1.v(76, 3,
                                                seedValue * 3 % seedValue == 0
                                                ? ""
                                                : app.util.ScanHelper.xorTransform(32, ""));
                                        logger.errorLogger.logWithValue(value, message);
                                    }
                                    bundleBuilder.o(propertyBuilder);
                                    int seed = app.model3.TextHelper.opaqueValue();
                                    // For one property name, a non-zero stored secondary-id hash
                                    // that differs from the hash of the current secondary id is
                                    // marked in the bundle.
                                    if (app.model3.TextHelper.decode(3, 1,
                                            seed * 5 % seed != 0
                                            ? app.codegen.StringHelper.decodeShifted(91, 126, "")
                                            : "").equals(properties.get(index).name)) {
                                        TaskExecutor executor = appRecord.measurementContext.taskRunner;
                                        AppMeasurementService.requireComponent(executor);
                                        executor.checkOnWorkerThread();
                                        if (appRecord.secondaryIdHash != 0L) {
                                            long hash = getBundleEncoder().computeHash(secondaryId);
                                            TaskExecutor executor2 = appRecord.measurementContext.taskRunner;
                                            AppMeasurementService.requireComponent(executor2);
                                            executor2.checkOnWorkerThread();
                                            if (hash != appRecord.secondaryIdHash) {
                                                bundleBuilder.j();
                                                com.google.android.gms.internal.measurement.z3_2.s0(bundleBuilder.b);
                                            }
                                        }
                                    }
                                }
                                stored: {
                                    long rowId;
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // Stores the bundle metadata and gets the row id the event
                                        // row refers to; an IOException skips storing the event,
                                        // and the transaction still commits.
                                        rowId = getManager().saveMetadata((com.google.android.gms.internal.measurement.z3_2) bundleBuilder.h());
                                    } catch (IOException e) {
                                        LogHelper errorLog = getLogger().getErrorLogger();
                                        int seed = app.model3.TextHelper.opaqueValue();
                                        String message = app.model3.TextHelper.decode(17, 3,
                                                seed * 5 % seed == 0
                                                ? ""
                                                : app.util.ScanHelper.xorWithKey("", 99, 102));
                                        errorLog.logWithTwoValues(AppLogger.toSensitiveString(bundleBuilder.G()), message, e);
                                        break stored;
                                    }
                                    EventStore store = getManager();
                                    EventParams recordParams = record.params;
                                    boolean priority;
                                    // priority is true when a parameter with the resolved name
                                    // exists; otherwise it is true only when the event name is
                                    // allowed for the app and today's priority count is below the
                                    // per-app maximum. Null parameters give false.
                                    priorityCheck: {
                                        if (recordParams != null) {
                                            Iterator<String> iterator = recordParams.iterator();
                                            while (true) {
                                                EventParamsIterator paramIterator = (EventParamsIterator) iterator;
                                                if (paramIterator.hasNext()) {
                                                    String paramName = (String) paramIterator.next();
                                                    int seed = app.model3.TextHelper.opaqueValue();
                                                    if (!app.model3.TextHelper.decode(58, 5,
                                                            seed * 3 % seed == 0 ? "" : app.analytics3.AppUtils.decryptStringC(46, 110, ""))
                                                            .equals(paramName)) {
                                                        continue;
                                                    }
                                                } else {
                                                    boolean priorityEvent = getSettings2().isEventNameAllowed(recordAppId, record.name);
                                                    QuotaCounters currentCounters = getManager().getCounters(computeDayIndex(), record.appId, false, false);
                                                    if (!priorityEvent) {
                                                        break;
                                                    }
                                                    long priorityCount = currentCounters.priorityEventCount;
                                                    AppConfig limits = getSettings();
                                                    if (priorityCount >= limits.getIntFlag(recordAppId, MeasurementSettings.MAX_PRIORITY_EVENTS)) {
                                                        break;
                                                    }
                                                }
                                                priority = true;
                                                break priorityCheck;
                                            }
                                        }
                                        priority = false;
                                    }
                                    // A stored event clears lastFailureTime, so the pause after an
                                    // earlier delete failure ends once writes work again.
                                    if (store.saveEvent(record, rowId, priority)) {
                                        this.lastFailureTime = 0L;
                                    }
                                }
                                getManager().setTransactionSuccessful();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            getManager().endTransaction();
                            // After the commit the next upload is planned with the new event
                            // counted.
                            scheduleUpload();
                            LogHelper verbose = getLogger().getVerboseLogger();
                            int seed = app.model3.TextHelper.opaqueValue();
                            String message = app.model3.TextHelper.decode(78, 3,
                                    seed * 3 % seed != 0 ? app.analytics3.AppUtils.decryptStringD(106, "")
                                    : "");
                            verbose.logWithValue((System.nanoTime() - startNanos + 500000L) / 1000000L, message);
                            return;
                        }
                        getManager().endTransaction();
                        return;
                    }
                    getManager().endTransaction();
                    return;
                }
            }
            getManager().endTransaction();
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Cached ConsentSettings3 of a package, loaded from EventStore on a miss. A null load is put
     * into the map as well, but get then returns null again, so such packages are loaded on every
     * call.
     */
    public final ConsentSettings3 getEntry(String str) {
        getExecutor().checkOnWorkerThread();
        checkReady();
        ub_2.a();
        HashMap map = this.callbacksByKey;
        ConsentSettings3 consentSettings3 = (ConsentSettings3) map.get(str);
        if (consentSettings3 == null) {
            EventStore database = this.database2;
            requireValid(database);
            consentSettings3 = database.loadFilter(str);
            map.put(str, consentSettings3);
        }
        return consentSettings3;
    }

    // Removes every stored row that belongs to the app's package.
    public final void deleteEntries(AppMetadata2 appMetadata) {
        // Keeps a copy of the in-flight row ids, so onUploadResult does not fail when the rows it
        // deletes are already gone.
        if (this.listeners != null) {
            this.listeners2 = new ArrayList();
            this.listeners2.addAll(this.listeners);
        }
        EventStore database = this.database2;
        requireValid(database);
        String packageName = Preconditions.checkNotNull(appMetadata.packageName);
        Preconditions.checkNotEmpty(packageName);
        database.checkOnWorkerThread();
        database.ensureStarted();
        try {
            SQLiteDatabase writableDb = database.getDatabase();
            String[] args = new String[]{packageName};
            int code = c1.u();
            String table = c1.v(59, 4, code * 5 % code == 0 ? "" : ResourceUtils.decode(63, ""));
            code = c1.u();
            // Eleven deletes each take the package as the only argument and their counts are
            // summed. An SQLiteException stops the sequence, so later tables keep their rows, and
            // is logged with the masked package.
            int deleted = writableDb.delete(table, c1.v(54, 4, code * 2 % code != 0 ? app.model8.TextHelper.decode(6, "") : ""), args) + 0;
            code = c1.u();
            table = c1.v(23, 3, code * 3 % code == 0 ? "" : CodecHelper.decode(95, 121, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(4, 2, code * 2 % code != 0 ? AppUtils.decryptStringD(17, "") : ""), args);
            code = c1.u();
            table = c1.v(81, 4, code * 3 % code != 0 ? app.model8.TextHelper.decode(122, "") : "");
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(121, 3, code * 2 % code != 0 ? app.actions.AppUtils.xorStringShifted(87, 42, "") : ""), args);
            code = c1.u();
            table = c1.v(104, 5, code * 3 % code == 0 ? "" : AppUtils.decryptStringD(9, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(76, 3, code * 2 % code != 0 ? ScanHelper.xorTransform(121, "") : ""), args);
            code = c1.u();
            table = c1.v(86, 5, code * 5 % code != 0 ? ResourceUtils.decode(86, "") : "");
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(122, 5, code * 4 % code != 0 ? app.model8.TextHelper.decode(30, "") : ""), args);
            code = c1.u();
            table = c1.v(88, 5, code * 2 % code == 0 ? "" : ScanHelper.xorWithKey("", 15, 88));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(90, 3, code * 4 % code == 0 ? "" : c1.v(35, 75, "")), args);
            code = c1.u();
            table = c1.v(100, 3, code * 2 % code == 0 ? "" : ScanHelper.xorTransform(110, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(95, 1, code * 2 % code == 0 ? "" : StringHelper.decode(21, 102, "")), args);
            code = c1.u();
            table = c1.v(64, 4, code * 2 % code == 0 ? "" : CodecHelper.decode(91, 82, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(65, 2, code * 4 % code == 0 ? "" : CodecHelper.decode(124, 70, "")), args);
            code = c1.u();
            table = c1.v(65, 4, code * 3 % code == 0 ? "" : ScanHelper.xorTransform(95, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(35, 4, code * 2 % code == 0 ? "" : AppUtils.decryptStringD(101, "")), args);
            code = c1.u();
            table = c1.v(30, 1, code * 2 % code == 0 ? "" : ResourceUtils.decode(24, ""));
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(2, 5, code * 2 % code == 0 ? "" : CodecHelper.decode(112, 54, "")), args);
            code = c1.u();
            table = c1.v(39, 4, code * 3 % code != 0 ? AppUtils.decryptStringC(121, 90, "") : "");
            code = c1.u();
            deleted += writableDb.delete(table, c1.v(46, 4, code * 4 % code == 0 ? "" : StringHelper.decode(113, 60, "")), args);
            if (deleted > 0) {
                LogHelper verboseLogger = database.getLogger().verboseLogger;
                code = c1.u();
                verboseLogger.logWithTwoValues(packageName, c1.v(61, 1, code * 2 % code == 0 ? "" : app.actions.AppUtils.xorStringShifted(19, 22, "")), deleted);
            }
        } catch (SQLiteException e) {
            AppLogger logger = database.getLogger();
            int code = c1.u();
            String message = c1.v(75, 3, code * 2 % code != 0 ? ResourceUtils.decode(55, "") : "");
            logger.errorLogger.logWithTwoValues(AppLogger.toSensitiveString(packageName), message, e);
        }
        // With analytics on, the package is set up again at once through updatePackageData.
        if (appMetadata.analyticsEnabled) {
            updatePackageData(appMetadata);
        }
    }

    /**
     * AppConfig of the service, which resolves flags, per-app values and clamps.
     */
    public final AppConfig getSettings() {
        return Preconditions.checkNotNull(this.appMeasurement).configLoader;
    }

    /**
     * Measurement helper of the service; requireNonNull throws if it was never created.
     */
    public final MeasurementUtils getService() {
        MeasurementUtils helper = Preconditions.checkNotNull(this.appMeasurement).helper;
        AppMeasurementService.requireNonNull(helper);
        return helper;
    }

    /**
     * Once per instance, compares the version in the lock file with the metadata store's
     * versionCode: a newer stored version is logged as an error, an older one is overwritten,
     * equal versions need nothing. Without the lock nothing is compared.
     */
    public final void checkVersion() {
        Integer readValue;
        Integer expectedValue;
        LogHelper targetLogger;
        String message;
        getExecutor().checkOnWorkerThread();
        checkReady();
        if (!this.initialized) {
            // Set before trying the lock, so a failed lock is not retried on later calls.
            this.initialized = true;
            if (tryAcquireLock()) {
                int readVersion = readVersion(this.channel);
                AppMetadata3 metadataStore = this.appMeasurement.getMetadataStore();
                metadataStore.checkStarted();
                int expectedVersion = metadataStore.versionCode;
                getExecutor().checkOnWorkerThread();
                if (readVersion > expectedVersion) {
                    AppLogger logger = getLogger();
                    int code = ScanHelper.getCodeC();
                    message = ScanHelper.xorWithKey(code * 4 % code != 0 ? AppUtils.decryptStringD(105, "") : "", 102, 3);
                    readValue = Integer.valueOf(readVersion);
                    expectedValue = Integer.valueOf(expectedVersion);
                    targetLogger = logger.errorLogger;
                } else if (readVersion < expectedVersion) {
                    // Example: stored 3, expected 5: 5 is written and both numbers logged; a
                    // failed write is logged as an error and the file keeps 3.
                    if (writeInt(expectedVersion, this.channel)) {
                        AppLogger logger2 = getLogger();
                        int code2 = ScanHelper.getCodeC();
                        message = ScanHelper.xorWithKey(code2 * 2 % code2 != 0 ? CodecHelper.decode(8, 115, "") : "", 33, 5);
                        readValue = Integer.valueOf(readVersion);
                        expectedValue = Integer.valueOf(expectedVersion);
                        targetLogger = logger2.verboseLogger;
                    } else {
                        AppLogger logger3 = getLogger();
                        int code3 = ScanHelper.getCodeC();
                        message = ScanHelper.xorWithKey(code3 * 4 % code3 == 0 ? "" : ScanHelper.xorTransform(82, ""), 74, 5);
                        readValue = Integer.valueOf(readVersion);
                        expectedValue = Integer.valueOf(expectedVersion);
                        targetLogger = logger3.errorLogger;
                    }
                } else {
                    return;
                }
                targetLogger.logWithTwoValues(readValue, message, expectedValue);
            }
        }
    }

    // Reads the version stored as an int in the first four bytes of the channel.
    public final int readVersion(FileChannel fileChannel) {
        getExecutor().checkOnWorkerThread();
        // A missing or closed channel, as when the lock was never taken, reads as version 0.
        if (fileChannel == null || !fileChannel.isOpen()) {
            AppLogger logger = getLogger();
            int code = ScanHelper.getCodeC();
            logger.errorLogger.logMessage(ScanHelper.xorWithKey(code * 5 % code != 0 ? app.actions.AppUtils.xorStringShifted(40, 86, "") : "", 40, 3));
            return 0;
        }
        ByteBuffer buffer = ByteBuffer.allocate(4);
        try {
            // Reads from the start regardless of earlier writes; the int is big-endian,
            // ByteBuffer's default, so bytes 00 00 00 2A give 42.
            fileChannel.position(0);
            int read = fileChannel.read(buffer);
            if (read == 4) {
                ((Buffer) buffer).flip();
                return buffer.getInt();
            }
            // An empty file reads -1 and returns 0 without a log; a short read of 1–3 bytes is
            // logged as a warning before returning 0.
            if (read != -1) {
                LogHelper warnLogger = getLogger().warnLogger;
                int code2 = ScanHelper.getCodeC();
                warnLogger.logWithValue(Integer.valueOf(read), ScanHelper.xorWithKey(code2 * 4 % code2 == 0 ? "" : ResourceUtils.decode(113, ""), 55, 4));
            }
        } catch (IOException e) {
            AppLogger logger2 = getLogger();
            int code3 = ScanHelper.getCodeC();
            logger2.errorLogger.logWithValue(e, ScanHelper.xorWithKey(code3 * 5 % code3 != 0 ? app.model8.TextHelper.decode(49, "") : "", 74, 2));
        }
        return 0;
    }

   /**
    * A name paired with the elapsedRealtime at which it was made, so a cached value can be aged;
    * it is an inner class because the time comes from the processor's clock.
    */
   public final class NameWithTimestamp {

      public final String name;
      public final long createdAt;

      public NameWithTimestamp(String name) {
         this.name = name;
         // elapsedRealtime only moves forward, so changes of the wall clock do not age the entry.
         this.createdAt = getClock().elapsedRealtime();
      }
   }

   /**
    * Runs one upload round: moves raw events into queued bundles, then sends one batch of one
    * app's queued bundles. Many conditions only log and return; the finally always clears
    * initialized2 and runs pending runnables when idle.
    */
   public final void uploadPendingBatches() {
      getExecutor().checkOnWorkerThread();
      checkReady();
      this.initialized2 = true;

      try {
         // Only a cached value of false lets the round go on: null is logged as a warning and true
         // as an error.
         Boolean analyticsEnabled = this.appMeasurement.getAuditService().cachedEnabled;
         if(analyticsEnabled == null) {
            LogHelper warnLogger = this.getLogger().warnLogger;
            int seed = strings.StringHelper.nextSeed();
            warnLogger.logMessage(strings.StringHelper.decodeString(4, 19, seed * 5 % seed == 0?"":ResourceUtils.decodeResource(10, "")));
            return;
         }

         if(analyticsEnabled.booleanValue()) {
            LogHelper errorLogger = this.getLogger().errorLogger;
            int seed = strings.StringHelper.nextSeed();
            errorLogger.logMessage(strings.StringHelper.decodeString(2, 48, seed * 3 % seed == 0?"":ScanHelper.xorTransform(81, "")));
            return;
         }

         // After a delete failure the round is not run; scheduleUpload decides when to try again.
         if(this.lastFailureTime > 0L) {
            this.scheduleUpload();
            return;
         }

         this.getExecutor().checkOnWorkerThread();
         // A set listeners means an upload still waits for onUploadResult, so no second one
         // starts.
         if(this.listeners != null) {
            LogHelper verboseLogger = this.getLogger().verboseLogger;
            int seed = strings.StringHelper.nextSeed();
            verboseLogger.logMessage(strings.StringHelper.decodeString(4, 76, seed * 3 % seed == 0?"":ResourceUtils.decodeResource(43, "")));
            return;
         }

         AppLogger2 uploader = this.database;
         requireValid(uploader);
         // Without network the round is postponed through scheduleUpload.
         if(!uploader.isNetworkConnected()) {
            LogHelper verboseLogger = this.getLogger().verboseLogger;
            int seed = strings.StringHelper.nextSeed();
            verboseLogger.logMessage(strings.StringHelper.decodeString(5, 126, seed * 3 % seed != 0?SegmentCodec.decodeSegment(43, 11, ""):""));
            this.scheduleUpload();
            return;
         }

         long currentTime = this.getClock().currentTimeMillis();
         // The drain calls processPendingBatch at most maxEventCount times; raw events older than
         // cutoffTime are dropped by it.
         int maxEventCount = this.getSettings().getIntFlag((String) null, AppSettings.intSettingDefault100B);
         this.getSettings();
         long cutoffTime = currentTime - AppSettings.longSettingDefault86400000Min3600000.resolve(null).longValue();

         // processes stored batches until none is left or the run limit is reached
         for(int batchIdx = 0; batchIdx < maxEventCount && this.processPendingBatch(cutoffTime); ++batchIdx) {
         }

         rd_2.a();
         this.getExecutor().checkOnWorkerThread();
         // Sends a broadcast to each package in dirtyApps whose flag allows it, then clears the
         // set whether or not anything was sent.
         for(String appPackage : (HashSet<String>) this.dirtyApps) {
            rd_2.a();
            if(this.getSettings().resolveBoolean(appPackage, AppSettings.booleanSettingDefaultFalseB)) {
               LogHelper debugLogger = this.getLogger().debugLogger;
               int seed = strings.StringHelper.nextSeed();
               debugLogger.logWithValue(appPackage, strings.StringHelper.decodeString(3, 91, seed * 3 % seed != 0?text.TextHelper.decodeChunk(16, 90, ""):""));
               Intent broadcastIntent = new Intent();
               int actionSeed = strings.StringHelper.nextSeed();
               broadcastIntent.setAction(strings.StringHelper.decodeString(2, 112, actionSeed * 5 % actionSeed == 0?"":text.TextHelper.decodeChunk(121, 15, "")));
               broadcastIntent.setPackage(appPackage);
               this.appMeasurement.context.sendBroadcast(broadcastIntent);
            }
         }

         this.dirtyApps.clear();

         // Logs how long ago the last successful upload was, when one is recorded.
         long lastSeenTime = this.consentManager.firstPreference.get();
         if(lastSeenTime != 0L) {
            LogHelper debugLogger = this.getLogger().debugLogger;
            int seed = strings.StringHelper.nextSeed();
            String decodedLabel = strings.StringHelper.decodeString(1, 102, seed * 5 % seed != 0?SegmentCodec.decodeSegment(39, 58, ""):"");
            debugLogger.logWithValue(Math.abs(currentTime - lastSeenTime), decodedLabel);
         }

         EventStore appStore = this.database2;
         requireValid(appStore);
         String targetApp = appStore.queryFirstString();
         // Nothing queued: lastRowId is reset, and if getStringById returns an app for the time
         // one window back, a config fetch for that app is started instead of an upload.
         if(TextUtils.isEmpty(targetApp)) {
            this.lastRowId = -1L;
            EventStore batchesStore = this.database2;
            requireValid(batchesStore);
            this.getSettings();
            String anotherAppId = batchesStore.getStringById(currentTime - AppSettings.longSettingDefault86400000Min3600000.resolve(null).longValue());
            if(!TextUtils.isEmpty(anotherAppId)) {
               EventStore configStore = this.database2;
               requireValid(configStore);
               SessionState appInfo = configStore.loadAppMetadata(anotherAppId);
               if(appInfo != null) {
                  this.sendConfigRequest(appInfo);
               }
            }
            return;
         }

         // lastRowId is read once per run of uploads and kept until something resets it to -1.
         if(this.lastRowId == -1L) {
            EventStore idStore = this.database2;
            requireValid(idStore);
            this.lastRowId = idStore.querySingleLong();
         }

         // Batch count and byte budget are per-app flags; a negative budget is clamped to 0.
         int batchSize = this.getSettings().getIntFlag(targetApp, AppSettings.intSettingDefault100);
         int bufferSize = Math.max(0, this.getSettings().getIntFlag(targetApp, AppSettings.intSettingDefault65536A));
         EventStore eventStore = this.database2;
         requireValid(eventStore);
         List batches = eventStore.loadBatches(batchSize, bufferSize, targetApp);
         if(batches.isEmpty()) {
            return;
         }

         if(this.lookupConsent(targetApp).hasAnalyticsConsent()) {
            // cuts the list before the first batch whose app instance id differs from the first non-empty one
            String firstAppId = null;
            Iterator batchIter = batches.iterator();
            while(batchIter.hasNext()) {
               z3_2 batchData = (z3_2)((Pair)batchIter.next()).first;
               if(!batchData.W().isEmpty()) {
                  firstAppId = batchData.W();
                  break;
               }
            }

            // With no non-empty id every batch stays; otherwise the scan cuts at the first
            // differing one, so ids A, empty, A, B keep the first three.
            if(firstAppId != null) {
               for(int scanIdx = 0; scanIdx < batches.size(); ++scanIdx) {
                  z3_2 scanData = (z3_2)((Pair)batches.get(scanIdx)).first;
                  if(!scanData.W().isEmpty() && !scanData.W().equals(firstAppId)) {
                     batches = batches.subList(0, scanIdx);
                     break;
                  }
               }
            }
         }

         c8_2.a_2 batchBuilder = y3_2.B();
         int eventCnt = batches.size();
         ArrayList<Long> eventIds = new ArrayList<>(batches.size());
         Resolver resolver = this.getSettings().flagSource;
         int flagsV = util.AppUtils.getFlagsV();
         boolean eventsFlagAllowed;
         // Per-app switches computed once for the whole batch: eventsFlagAllowed needs a matching
         // resolver value and analytics consent, and together with the two consent values and the
         // flag below it decides which fields are cleared in each bundle.
         if("".equals(resolver.resolve(targetApp, util.AppUtils.decryptStringD(5, flagsV * 5 % flagsV != 0?ScanHelper.xorTransform(29, ""):""))) && this.lookupConsent(targetApp).hasAnalyticsConsent()) {
            eventsFlagAllowed = true;
         } else {
            eventsFlagAllowed = false;
         }

         boolean analyticsGranted = this.lookupConsent(targetApp).hasAnalyticsConsent();
         boolean adStorageEnabled = this.lookupConsent(targetApp).isGranted(ConsentSettings.Type2.FIRST);
         de_2.a();
         boolean adsBooleanSetting;
         if(this.getSettings().resolveBoolean(targetApp, AppSettings.booleanSettingI)) {
            adsBooleanSetting = true;
         } else {
            adsBooleanSetting = false;
         }

         // Each queued bundle is copied to a builder, its row id recorded and currentTime written
         // into it before the per-app config adjusts it.
         for(int eventIdx = 0; eventIdx < eventCnt; ++eventIdx) {
            z3_2.a_2 eventBuilder = ((z3_2)((Pair)batches.get(eventIdx)).first).u();
            // The row id is recorded before any filtering, so a bundle skipped further down is
            // still handed to setTimestamps with the others.
            eventIds.add((Long)((Pair)batches.get(eventIdx)).second);
            this.getSettings();
            eventBuilder.j();
            z3_2.F1(eventBuilder.b);
            eventBuilder.j();
            z3_2.e1(eventBuilder.b, currentTime);
            eventBuilder.j();
            z3_2.a1(eventBuilder.b);
            if(!eventsFlagAllowed) {
               eventBuilder.j();
               z3_2.A(eventBuilder.b);
            }

            if(!analyticsGranted) {
               eventBuilder.j();
               z3_2.s1(eventBuilder.b);
               eventBuilder.j();
               z3_2.x1(eventBuilder.b);
            }

            if(!adStorageEnabled) {
               eventBuilder.j();
               z3_2.B1(eventBuilder.b);
            }

            AppConfigStore configStore = this.settings;
            requireValid(configStore);
            configStore.ensureStarted();
            configStore.ensureConfigLoaded(targetApp);
            // The app's event set from remote config, when one is stored, is attached to each
            // bundle.
            Set eventSet = (Set)configStore.eventSets.getOrDefault(targetApp, null);
            if(eventSet != null) {
               eventBuilder.j();
               z3_2.q0(eventBuilder.b, eventSet);
            }

            requireValid(configStore);
            if(configStore.isAnalyticsStorageEnabled(targetApp)) {
               eventBuilder.j();
               z3_2.n1(eventBuilder.b);
            }

            requireValid(configStore);
            if(configStore.isRemoteConfigEnabled(targetApp)) {
               if(this.getSettings().resolveBoolean(targetApp, AppSettings.booleanSettingDefaultTrueH)) {
                  String oldId = eventBuilder.b.U();
                  if(!TextUtils.isEmpty(oldId)) {
                     int dotIndex = oldId.indexOf("");
                     if(dotIndex != -1) {
                        String shortId = oldId.substring(0, dotIndex);
                        eventBuilder.j();
                        z3_2.z1(eventBuilder.b, shortId);
                     }
                  }
               } else {
                  eventBuilder.j();
                  z3_2.i1(eventBuilder.b);
               }
            }

            requireValid(configStore);
            if(configStore.isAppDebugEnabled(targetApp)) {
               int seed = text.TextHelper.fallbackValue();
               int propIndex = BundleEncoder.findIndex(eventBuilder, text.TextHelper.decodeChunk(2, 66, seed * 4 % seed != 0?SegmentCodec.decodeSegment(35, 43, ""):""));
               if(propIndex != -1) {
                  eventBuilder.j();
                  z3_2.d1(eventBuilder.b, propIndex);
               }
            }

            requireValid(configStore);
            if(configStore.isAdsPersonalized(targetApp)) {
               eventBuilder.j();
               z3_2.A(eventBuilder.b);
            }

            requireValid(configStore);
            if(configStore.isDeepLinkEnabled(targetApp)) {
               eventBuilder.j();
               z3_2.B1(eventBuilder.b);
               HashMap cacheMap = this.errorCounts;
               // Example: an id made at elapsed 1,000,000 with a lifetime of 7,200,000 is replaced
               // by the first bundle built after elapsed 8,200,000; until then every bundle of the
               // app carries the same id.
               NameWithTimestamp cachedName = (NameWithTimestamp)cacheMap.get(targetApp);
               // a cached name is replaced once it is older than the configured lifetime
               if(cachedName == null || this.getSettings().getLongFlag(targetApp, AppSettings.longSettingDefault7200000) + cachedName.createdAt < this.getClock().elapsedRealtime()) {
                  cachedName = new NameWithTimestamp(this.getService().randomHexId());
                  cacheMap.put(targetApp, cachedName);
               }

               eventBuilder.j();
               z3_2.f1(eventBuilder.b, cachedName.name);
            }

            requireValid(configStore);
            if(configStore.isRestricted(targetApp)) {
               eventBuilder.j();
               z3_2.s0(eventBuilder.b);
            }

            if(!adsBooleanSetting) {
               eventBuilder.j();
               z3_2.s0(eventBuilder.b);
            }

            tb_2.a();
            // With this global flag on, bundles whose id is empty or equals the resolved value are
            // filtered: events with one name are removed, and either of two names marks the app
            // through updateFlag.
            if(this.getSettings().getGlobalBoolean(AppSettings.booleanSettingP)) {
               String googleAppId = eventBuilder.K();
               int idSeed = 0;
               boolean filterEvents = TextUtils.isEmpty(googleAppId);
               if(!filterEvents) {
                  idSeed = strings.StringHelper.nextSeed();
                  filterEvents = googleAppId.equals(strings.StringHelper.decodeString(4, 40, idSeed * 3 % idSeed != 0?encoding.StringDecoder.decode(82, ""):""));
               }

               if(filterEvents) {
                  ArrayList eventList = new ArrayList<>(Collections.unmodifiableList(eventBuilder.b.a0()));
                  Iterator eventIter = eventList.iterator();
                  boolean removedAny = false;
                  boolean needsFlag = false;

                  while(eventIter.hasNext()) {
                     u3_2 event = (u3_2)eventIter.next();
                     int lastSeed = strings.StringHelper.nextSeed();
                     if(strings.StringHelper.decodeString(6, 72, lastSeed * 3 % lastSeed != 0?util.AppUtils.decryptStringD(70, ""):"").equals(event.O())) {
                        eventIter.remove();
                        removedAny = true;
                        needsFlag = true;
                        continue;
                     }

                     int firstSeed = strings.StringHelper.nextSeed();
                     if(strings.StringHelper.decodeString(2, 18, firstSeed * 4 % firstSeed != 0?SegmentCodec.decodeSegment(68, 79, ""):"").equals(event.O())) {
                        needsFlag = true;
                     }
                  }

                  if(removedAny) {
                     eventBuilder.j();
                     z3_2.N0(eventBuilder.b);
                     eventBuilder.j();
                     z3_2.R0(eventBuilder.b, eventList);
                  }

                  if(needsFlag) {
                     this.updateFlag(eventBuilder.G(), true);
                  }
               }

               // A bundle for which l() returns 0 after filtering is not added to the batch.
               if(eventBuilder.l() == 0) {
                  continue;
               }
            }

            // With this per-app flag the bundle's bytes are passed through encode() and stored
            // back into it.
            if(this.getSettings().resolveBoolean(targetApp, AppSettings.booleanSettingA)) {
               byte[] eventBytes = ((z3_2)eventBuilder.h()).j();
               eventBuilder.r(this.getService().encode(eventBytes));
            }

            batchBuilder.j();
            y3_2.A((y3_2)batchBuilder.b, (z3_2)eventBuilder.h());
         }

         tb_2.a();
         // When the flag is on and y() of the built batch is 0, the rows are marked in flight and
         // onUploadResult is called at once with status 204, so they are handled as an upload that
         // succeeded.
         if(this.getSettings().resolveBoolean((String)null, AppSettings.booleanSettingP) && ((y3_2)batchBuilder.b).y() == 0) {
            this.setTimestamps(eventIds);
            this.onUploadResult(false, 204, null, null);
            return;
         }

         String batchDump;
         // The text dump is built only when verbose logging is on.
         if(this.getLogger().isLoggable(2)) {
            BundleEncoder encoder = this.backoffPolicy;
            requireValid(encoder);
            batchDump = encoder.encodeToString((y3_2)batchBuilder.h());
         } else {
            batchDump = null;
         }

         this.getService();
         byte[] bodyBytes = ((y3_2)batchBuilder.h()).j();
         t5_2 endpoint = this.scheduler.resolveConfig(targetApp);

         try {
            // Marks the row ids in flight, records the attempt time in secondPreference and sets
            // authorized before posting, so runPendingRunnables waits until onUploadResult.
            this.setTimestamps(eventIds);
            this.consentManager.secondPreference.set(currentTime);
            String firstTimestamp = eventCnt > 0?((y3_2)batchBuilder.b).z().f2():"";
            LogHelper verboseLogger = this.getLogger().verboseLogger;
            int seed = strings.StringHelper.nextSeed();
            verboseLogger.logWithThreeValues(strings.StringHelper.decodeString(5, 109, seed * 5 % seed == 0?"":c1.v(26, 41, "")), firstTimestamp, bodyBytes.length, batchDump);
            this.authorized = true;
            AppLogger2 httpClient = this.getLogger3();
            URL url = new URL(endpoint.v());
            Map headers = endpoint.w();
            ActionProcessor callback = new ActionProcessor(this, targetApp, 0);
            httpClient.checkOnWorkerThread();
            httpClient.ensureStarted();
            Preconditions.checkNotNull(url);
            Preconditions.checkNotNull(bodyBytes);
            Preconditions.checkNotNull(callback);
            // The network client posts the batch bytes with the endpoint's headers;
            // ActionProcessor receives the reply for targetApp.
            httpClient.getExecutor().postToBackground(new HttpUploadTask(httpClient, targetApp, url, bodyBytes, headers, callback));
         } catch (MalformedURLException e) {
            LogHelper errorLogger = this.getLogger().errorLogger;
            int seed = strings.StringHelper.nextSeed();
            String message = strings.StringHelper.decodeString(3, 43, seed * 3 % seed != 0?util.AppUtils.decryptStringC(92, 5, ""):"");
            errorLogger.logWithTwoValues(AppLogger.toSensitiveString(targetApp), message, endpoint.v());
         }
      } finally {
         // Always clears the round flag, then runs pending work if no fetch or upload is in
         // flight.
         this.initialized2 = false;
         this.runPendingRunnables();
      }
   }



    /**
     * Builds the consent bundle of a package, or returns null when it has no consent config: the
     * stored consent, the resolved extra consent state and one string entry derived from a stored
     * user property.
     */
    public final Bundle buildAppBundle(String packageName) {
        getExecutor().checkOnWorkerThread();
        checkReady();

        ub_2.a();
        requireValid(settings);

        if (settings.getConsentConfig(packageName) == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        ConsentSettings consentSettings = lookupConsent(packageName);


        bundle.putAll(consentSettings.getBundle());


        ConsentSettings3 newConsents = getEntry(packageName);


        ConsentSettings2 changes = new ConsentSettings2();
        // resolveConsentState fills changes with the source of each decision; only the returned
        // state is used here.
        newConsents = resolveConsentState(packageName, newConsents, consentSettings, changes);

        bundle.putAll(newConsents.toBundle());


        requireValid(backoffPolicy);

        boolean flagValue;
        // For an excluded package the value is true; otherwise a stored property of 1 gives true
        // and any other stored value false, and with none stored the value is the opposite of the
        // THIRD consent setting.
        if (!backoffPolicy.isExcluded(packageName)) {
            requireValid(database2);
            int propertyNameChecksum = ResourceUtils.getSeed();
            String propertyName = ResourceUtils.decodeValue(1, propertyNameChecksum * 3 % propertyNameChecksum == 0 ? "" : ScanHelper.xorTransform(92, ""));
            AttributeRecord userProperty = database2.getUserProperty(packageName, propertyName);
            if (userProperty != null) {
                flagValue = userProperty.value.equals(1L);
            } else if (settings.getConsentSetting(packageName, ConsentSettings.Type2.THIRD)) {
                flagValue = false;
            } else {
                flagValue = true;
            }
        } else {

            flagValue = true;

        }

        int bundleKeyChecksum = ResourceUtils.getSeed();
        String bundleKey = ResourceUtils.decodeValue(4, bundleKeyChecksum * 2 % bundleKeyChecksum == 0 ? "" : app.text.StringHelper.xorTransformEnh(119, 76, ""));

        String bundleValue;
        if (flagValue) {
            int bundleValueChecksum = ResourceUtils.getSeed();
            bundleValue = bundleValueChecksum * 5 % bundleValueChecksum == 0 ? "" : AppUtils.decryptStringB(36, "");
        } else {
            int bundleValueChecksum = ResourceUtils.getSeed();
            bundleValue = bundleValueChecksum * 3 % bundleValueChecksum == 0 ? "" : app.analytics4.AppUtils.xorString(25, 27, "");
        }

        // Either branch's value goes through decodeValue before being stored under the resolved
        // key.
        bundle.putString(bundleKey, ResourceUtils.decodeValue(4, bundleValue));

        return bundle;
    }

    /**
     * Task runner of the service; requireComponent throws if it is absent.
     */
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


    /**
     * Decides the FIRST consent of a package and returns it as ConsentSettings3, recording in
     * changes whether the value came from storage, remote config, the local setting or the
     * default.
     */
    public final ConsentSettings3 resolveConsentState(String packageName, ConsentSettings3 currentConsents, ConsentSettings previousConsents, ConsentSettings2 changes) {
        ub_2.a();
        requireValid(settings);
        com.google.android.gms.internal.measurement.f3_2 appMeasurementSettings = settings.getConsentConfig(packageName);
        int version = 90;

        ConsentSettings.Type2 source = ConsentSettings.Type2.FIRST;

        // Without a consent config the result is always a denial with the third value TRUE; a
        // stored denial keeps its version, anything else is recorded as DEFAULT with version 90.
        if (appMeasurementSettings == null) {
            Boolean currentValue = currentConsents.consents.get(source);
            Boolean denied = Boolean.FALSE;
            if (currentValue == denied) {
                version = currentConsents.version;
                changes.setLevelFromCode(source, version);
            } else {
                changes.setLevel(source, ConsentSource.DEFAULT);
            }

            return new ConsentSettings3(denied, version, Boolean.TRUE, "");
        }

        Boolean consentValue = currentConsents.consents.get(source);
        // A stored value wins and keeps its version.
        if (consentValue != null) {
            version = currentConsents.version;
            changes.setLevelFromCode(source, version);
        } else {
            settings.ensureStarted();
            settings.ensureConfigLoaded(packageName);
            // The server config may map the primary consent type onto another type.
            ConsentSettings.Type2 consentSettingNamespace = settings.consentOverrides.getOrDefault(packageName, null) != null && ((Map) settings.consentOverrides.getOrDefault(packageName, null)).containsKey(source)
                    ? ((Map<ConsentSettings.Type2, ConsentSettings.Type2>) settings.consentOverrides.getOrDefault(packageName, null)).get(source) : null;
            // If the override maps FIRST to SECOND and the previous consent has a SECOND value,
            // that value is used (REMOTE); failing that, the local consent setting is used
            // (LOCAL).
            ConsentSettings.Type2 secondary = ConsentSettings.Type2.SECOND;
            if (consentSettingNamespace == secondary) {
                if (previousConsents.values.get(secondary) != null) {
                    consentValue = previousConsents.values.get(secondary);
                    changes.setLevel(source, ConsentSource.REMOTE);
                }
            }
            if (consentValue == null) {
                consentValue = settings.getConsentSetting(packageName, source);
                changes.setLevel(source, ConsentSource.LOCAL);
            }
        }

        Preconditions.checkNotNull(consentValue);
        com.google.android.gms.internal.measurement.f3_2 currentSettings = settings.getConsentConfig(packageName);
        boolean disableAdidCollection;
        // disableAdidCollection is true unless a config exists with E() true and D() false.
        if (currentSettings == null || !currentSettings.E() || currentSettings.D()) {
            disableAdidCollection = true;
        } else {
            disableAdidCollection = false;
        }
        requireValid(settings);
        // Property names from the config go into a TreeSet, so they are sorted and free of
        // duplicates before joining.
        TreeSet adRestrictedProperties = new TreeSet<String>();
        com.google.android.gms.internal.measurement.f3_2 appMeasurementSettings2 = settings.getConsentConfig(packageName);
        if (appMeasurementSettings2 != null) {
            for (com.google.android.gms.internal.measurement.f3_2.f_2 property : appMeasurementSettings2.A()) {
                adRestrictedProperties.add(property.z());
            }
        }

        // Granted consent with at least one property gives TRUE, with the names joined only when
        // collection is disabled; granted consent without properties, like a denial, gives FALSE.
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


    /**
     * Creates or refreshes the stored SessionState of a package from the metadata and returns it;
     * the record is written only when some field changed.
     */
    public final SessionState upsertAppRecord(AppMetadata2 eventData) {
        getExecutor().checkOnWorkerThread();
        checkReady();
        Preconditions.checkNotNull(eventData);
        Preconditions.checkNotEmpty(eventData.packageName);
        String appPackage = eventData.packageName;
        String gmpAppId2 = eventData.installSource;
        // A non-empty install source is cached in errorCounts with its creation time.
        if (!gmpAppId2.isEmpty()) {
           errorCounts.put(appPackage, new NameWithTimestamp(gmpAppId2));
        }

        requireValid(database2);
        SessionState existingSession = database2.loadAppMetadata(appPackage);

        ConsentSettings consentSettings = lookupConsent(appPackage).merge(ConsentSettings.parse(100, eventData.installReferrer));
        boolean hasConsentSettings = consentSettings.isGranted(ConsentSettings.Type2.FIRST);
        boolean trackingEnabled = eventData.collectionEnabled;
        // The hashed ad id is computed only with FIRST consent; otherwise it is an empty string.
        String newAppId = hasConsentSettings ? consentManager.getHashedAdId(appPackage, trackingEnabled) : "";

        // A new record gets a random version name with analytics consent and the hashed ad id with
        // FIRST consent.
        if (existingSession == null) {
            existingSession = new SessionState(appMeasurement, appPackage);

            if (consentSettings.hasAnalyticsConsent()) {
                existingSession.setVersionName(generateRandomToken(consentSettings));
            }
            if (consentSettings.isGranted(ConsentSettings.Type2.FIRST)) {
                existingSession.setGmpAppId(newAppId);
            }


        } else {
            if (consentSettings.isGranted(ConsentSettings.Type2.FIRST) && newAppId != null) {
                TaskExecutor measurementService = existingSession.measurementContext.taskRunner;
                AppMeasurementService.requireComponent(measurementService);
                measurementService.checkOnWorkerThread();

                // newAppId != existing session appid
                if (!newAppId.equals(existingSession.gmpAppId)) {
                    // A changed hashed id is stored. With tracking on and an ad id other than the
                    // resolved value, the version name is regenerated, and when the first named
                    // property exists and the second does not, the second is saved with value 1.
                    existingSession.setGmpAppId(newAppId);
                    if (trackingEnabled) {
                        int expectedValueChecksum = AppUtils.getFlagsL();
                        String expectedValue = AppUtils.decryptStringC(4, 44, expectedValueChecksum * 5 % expectedValueChecksum != 0 ? ScanHelper.decodeWithKeys("", 42, 106) : "");
                        Pair<String, Boolean> cachedValue = new Pair<>("", false);
                        if (consentSettings.isGranted(ConsentSettings.Type2.FIRST)) {
                            cachedValue = consentManager.getAdIdInfo(appPackage);
                        }
                        if (
                                !expectedValue.equals(cachedValue.first)
                        ) {
                            existingSession.setVersionName(generateRandomToken(consentSettings));



                            requireValid(database2);
                            int firstPropertyChecksum = AppUtils.getFlagsL();
                            String firstPropertyName = AppUtils.decryptStringC(3, 37, firstPropertyChecksum * 4 % firstPropertyChecksum != 0 ? app.actions.AppUtils.xorStringShifted(67, 116, "") : "");
                            AttributeRecord firstProperty = database2.getUserProperty(appPackage, firstPropertyName);
                            if (firstProperty != null) {
                                requireValid(database2);
                                int secondPropertyChecksum = AppUtils.getFlagsL();
                                String secondPropertyName = AppUtils.decryptStringC(3, 107, secondPropertyChecksum * 3 % secondPropertyChecksum == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(50, 16, ""));
                                if (database2.getUserProperty(appPackage, secondPropertyName) == null) {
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
                                    database2.saveUserProperty(conditionalPropertyValue);
                                }
                            }
                        }
                    }
                } else {
                    // An unchanged id, like missing FIRST consent, only fills an empty version
                    // name when analytics consent allows.
                    if (TextUtils.isEmpty(existingSession.getVersionName()) && consentSettings.hasAnalyticsConsent()) {
                        existingSession.setVersionName(generateRandomToken(consentSettings));
                    }
                }
            } else {
                if (TextUtils.isEmpty(existingSession.getVersionName()) && consentSettings.hasAnalyticsConsent()) {
                    existingSession.setVersionName(generateRandomToken(consentSettings));
                }
            }
        }

        // Copies the metadata fields onto the record; the optional ones are skipped when empty or
        // zero, so stored values survive.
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
        String adId = eventData.firebaseInstanceId;
        if (adId != null) {
            existingSession.setAdId(adId);
        }
        existingSession.setFirstOpenCount(eventData.lastReportedTime);
        existingSession.setModuleVersion(eventData.trialStartTime);
        String pendingReferrer = eventData.deepLinkUrl;
        if (!TextUtils.isEmpty(pendingReferrer)) {
            existingSession.setPendingReferrer(pendingReferrer);
        }

        // Each direct field update below marks the record as changed when the value differs.
        AppMeasurementService sessionContext = existingSession.measurementContext;
        TaskExecutor sessionExecutor = sessionContext.taskRunner;
        AppMeasurementService.requireComponent(sessionExecutor);
        sessionExecutor.checkOnWorkerThread();
        existingSession.changed |= existingSession.trackingEnabled != trackingEnabled;
        existingSession.trackingEnabled = trackingEnabled;

        sessionExecutor = sessionContext.taskRunner;
        AppMeasurementService.requireComponent(sessionExecutor);
        sessionExecutor.checkOnWorkerThread();
        boolean changed = existingSession.changed;
        Boolean measurementEnabled = existingSession.measurementEnabled;
        Boolean consentGranted = eventData.consentGranted;
        existingSession.changed = changed | !AppUtils.objectsEqual(measurementEnabled, consentGranted);
        existingSession.measurementEnabled = consentGranted;

        existingSession.setSessionId(eventData.sessionStartOffset);
        de_2.a();
        // This id is copied only when one of the two flags is on.
        if (getSettings().resolveBoolean(null, AppSettings.booleanSettingDefaultTrueF)
                || getSettings().resolveBoolean(appPackage, AppSettings.booleanSettingI)) {
            sessionExecutor = sessionContext.taskRunner;
            AppMeasurementService.requireComponent(sessionExecutor);
            sessionExecutor.checkOnWorkerThread();
            boolean changedBefore = existingSession.changed;
            String currentAppId = existingSession.appInstaller;
            String firebaseInstanceId = eventData.firebaseInstanceId;
            existingSession.changed = changedBefore | !AppUtils.objectsEqual(currentAppId, firebaseInstanceId);
            existingSession.appInstaller = firebaseInstanceId;
        }

        zb_2 experimentFlags = zb_2.b;
        ((yb_2) experimentFlags.s()).s();
        // Activity names follow the metadata when the first flag is on; otherwise the second flag
        // clears them, and with both off the stored list stays.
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
            sessionExecutor.checkOnWorkerThread();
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
            sessionExecutor.checkOnWorkerThread();
            boolean changedBefore = existingSession.changed;
            int appVersionCode = existingSession.appVersionCode;
            int engagementLevel = eventData.engagementLevel;
            existingSession.changed = changedBefore | appVersionCode != engagementLevel;
            existingSession.appVersionCode = engagementLevel;
        }

        sessionExecutor = sessionContext.taskRunner;
        AppMeasurementService.requireComponent(sessionExecutor);
        sessionExecutor.checkOnWorkerThread();
        boolean changedBefore = existingSession.changed;
        long nextUploadTime = existingSession.nextUploadTime;
        long installTimestamp = eventData.installTimestamp;
        existingSession.changed = changedBefore | nextUploadTime != installTimestamp;
        existingSession.nextUploadTime = installTimestamp;

        sessionExecutor = sessionContext.taskRunner;
        AppMeasurementService.requireComponent(sessionExecutor);
        sessionExecutor.checkOnWorkerThread();

        // Persist only when a field changed.
        if (existingSession.changed) requireValid(database2);
        if (existingSession.changed) database2.saveApp(existingSession);

        return existingSession;
    }

    /**
     * Compares the stored version with the installed package: by version code unless the stored
     * code is Integer.MIN_VALUE, then by version name. TRUE on a match, FALSE otherwise, null when
     * the package is not installed; stored 42 against installed 43 gives FALSE.
     */
    public final Boolean matchesInstalledVersion(SessionState session) {

        long appVersionCode;

        try {
            appVersionCode = session.getLastUpdate();

            AppMeasurementService appMeasurement2 = this.appMeasurement;
            if (appVersionCode != Integer.MIN_VALUE) {
                com.google.android.gms.common.wrappers.PackageManagerWrapper packageManager = Wrappers.packageManager(appMeasurement2.context);
                String packageName = session.getPackageName();
                int installedVersionCode = packageManager.getPackageInfo(packageName, 0).versionCode;

                if (session.getLastUpdate() == installedVersionCode) {
                    return Boolean.TRUE;
                }

            } else {
                com.google.android.gms.common.wrappers.PackageManagerWrapper packageManager = Wrappers.packageManager(appMeasurement2.context);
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
        // accumulate selects the second property name and, further down, the second log message.
        if (accumulate) {
            int accumulatedNameChecksum = ScanHelper.getCodeA();
            propertyName = ScanHelper.xorTransform(6, accumulatedNameChecksum * 4 % accumulatedNameChecksum != 0 ? app.actions.AppUtils.xorStringShifted(108, 14, "") : "");
        }

        requireValid(database2);
        AttributeRecord counter = database2.getUserProperty(eventBuilder.G(), propertyName);

        // A missing counter starts at count; otherwise the stored Long plus count, so a stored 5
        // with count 3 gives 8. Both cases take the current time and a fixed origin.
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

        // The counter replaces a property with the same name already in the bundle, or is appended
        // when there is none.
        int counterIndex = BundleEncoder.findIndex(eventBuilder, propertyName);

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

        // The bundle always carries the value, but the store is written and the log made only for
        // a positive count, so a call with 0 reports the stored value without rewriting it.
        if (count > 0) {
            requireValid(database2);
            database2.saveUserProperty(counter);

            int loggerMessageChecksum = ScanHelper.getCodeA();
            String loggerMessage = ScanHelper.xorTransform(4, loggerMessageChecksum * 3 % loggerMessageChecksum != 0 ? AppUtils.decryptStringB(57, "") : "");
            if (accumulate) {
                int loggerMessageAccumulateChecksum = ScanHelper.getCodeA();
                loggerMessage = ScanHelper.xorTransform(5, loggerMessageAccumulateChecksum * 2 % loggerMessageAccumulateChecksum == 0 ? "" : ScanHelper.xorTransform(56, ""));
            }

            AppLogger appLogger = getLogger();
            int loggerKeyChecksum = ScanHelper.getCodeA();
            String loggerKey = ScanHelper.xorTransform(2, loggerKeyChecksum * 2 % loggerKeyChecksum == 0 ? "" : ScanHelper.xorTransform(22, ""));

            appLogger.verboseLogger.logWithTwoValues(loggerKey, loggerMessage, value);
        }
    }

    /**
     * Removes a conditional user property: deletes the conditional row and, if it was active, the
     * user property, then logs the request's expiry event with the stored entry's origin. A
     * missing entry only produces a warning.
     */
    public final void processEvent(ConditionalUserProperty conditionalUserProperty, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(conditionalUserProperty);
        Preconditions.checkNotEmpty(conditionalUserProperty.appId);
        Preconditions.checkNotNull(conditionalUserProperty.value);
        Preconditions.checkNotEmpty(conditionalUserProperty.value.name);
        getExecutor().checkOnWorkerThread();
        checkReady();
        if (hasIdentifiers(appMetadata)) {
            if (appMetadata.analyticsEnabled) {
                EventStore store = this.database2;
                requireValid(store);
                store.beginTransaction();
                try {
                    upsertAppRecord(appMetadata);
                    String notNull = Preconditions.checkNotNull(conditionalUserProperty.appId);
                    EventStore store2 = this.database2;
                    requireValid(store2);
                    ConditionalUserProperty existing = store2.readEntry(notNull, conditionalUserProperty.value.name);
                    AppMeasurementService appMeasurementService = this.appMeasurement;
                    if (existing != null) {
                        LogHelper logHelper = getLogger().debugLogger;
                        int seed = codec.StringCodec.seed();
                        String message = codec.StringCodec.decode(5, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD(77, ""));
                        logHelper.logWithTwoValues(conditionalUserProperty.appId, message, appMeasurementService.appStore.sanitizeReservedName(conditionalUserProperty.value.name));
                        store2 = this.database2;
                        requireValid(store2);
                        store2.deleteWhereEquals(notNull, conditionalUserProperty.value.name);
                        if (existing.active) {
                            EventStore store3 = this.database2;
                            requireValid(store3);
                            store3.deleteUserProperty(notNull, conditionalUserProperty.value.name);
                        }
                        EventParcel eventParcel = conditionalUserProperty.expiredEvent;
                        if (eventParcel != null) {
                            EventParams params = eventParcel.params;
                            Bundle bundle = params != null ? params.copyBundle() : null;
                            // createEvent builds the event from the request's expiredEvent name,
                            // parameters and timestamp with the stored origin; a null parameter
                            // set is passed as a null bundle.
                            uploadBundle(Preconditions.checkNotNull(getService().createEvent(Preconditions.checkNotNull(eventParcel).name, bundle, existing.origin, eventParcel.timestamp, true)), appMetadata);
                        }
                    } else {
                        LogHelper logHelper2 = getLogger().warnLogger;
                        int seed = codec.StringCodec.seed();
                        String message = codec.StringCodec.decode(2, seed * 2 % seed == 0 ? "" : AppUtils.decryptString("", 93, 52));
                        logHelper2.logWithTwoValues(AppLogger.toSensitiveString(conditionalUserProperty.appId), message, appMeasurementService.appStore.sanitizeReservedName(conditionalUserProperty.value.name));
                    }
                    EventStore store3 = this.database2;
                    requireValid(store3);
                    store3.setTransactionSuccessful();
                } finally {
                    store = this.database2;
                    requireValid(store);
                    store.endTransaction();
                }
            } else {
                upsertAppRecord(appMetadata);
            }
        }
    }

    /**
     * Logs an event after handling the conditional user properties that depend on it: those timed
     * out, those expired and those it triggers, all in one transaction.
     */
    public final void processEventBundle(EventParcel eventParcel, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(appMetadata);
        Preconditions.checkNotEmpty(appMetadata.packageName);
        getExecutor().checkOnWorkerThread();
        checkReady();
        long timestamp = eventParcel.timestamp;
        EventRecord eventRecord = EventRecord.fromEvent(eventParcel);
        getExecutor().checkOnWorkerThread();
        EventRecord3 current = this.connections;
        String targetAppId = appMetadata.packageName;
        String currentAppId;
        EventRecord3 eventRecord3;
        // connections is applied only when it belongs to this package; otherwise applyRecord
        // receives null.
        if (current != null && (currentAppId = this.appId) != null && currentAppId.equals(targetAppId)) {
            eventRecord3 = this.connections;
        } else {
            eventRecord3 = null;
        }
        MeasurementUtils.applyRecord(eventRecord3, eventRecord.params, false);
        EventParcel event = eventRecord.toEvent();
        getService();
        Preconditions.checkNotNull(event);
        Preconditions.checkNotNull(appMetadata);
        if (TextUtils.isEmpty(appMetadata.gmpAppId) && TextUtils.isEmpty(appMetadata.languageTag)) {
            return;
        }
        if (!appMetadata.analyticsEnabled) {
            upsertAppRecord(appMetadata);
            return;
        }
        // With an allow-list, an event not on it is dropped with a debug log; an allowed one gets
        // an extra marker parameter of 1.
        List<String> allowedEventNames = appMetadata.experimentIds;
        if (allowedEventNames != null) {
            String eventName = event.name;
            if (!allowedEventNames.contains(eventName)) {
                AppLogger logger = getLogger();
                int seed = AppUtils.seed();
                String message = AppUtils.decryptString(seed * 2 % seed == 0 ? "" : codec.StringCodec.decodeKeyed(13, 123, ""), 117, 5);
                String origin = event.origin;
                logger.debugLogger.logWithThreeValues(message, targetAppId, eventName, origin);
                return;
            }
            Bundle copyBundle = event.params.copyBundle();
            int seed = AppUtils.seed();
            copyBundle.putLong(AppUtils.decryptString(seed * 5 % seed == 0 ? "" : codec.StringCodec.decode(22, ""), 74, 2), 1L);
            event = new EventParcel(event.name, new EventParams(copyBundle), event.origin, event.timestamp);
        }
        EventStore store = this.database2;
        requireValid(store);
        store.beginTransaction();
        try {
            EventStore store2 = this.database2;
            requireValid(store2);
            Preconditions.checkNotEmpty(targetAppId);
            store2.checkOnWorkerThread();
            store2.ensureStarted();
            List<ConditionalUserProperty> timedOut;
            // A negative timestamp skips each of the three queries below with a warning and uses
            // an empty list.
            if (timestamp < 0L) {
                LogHelper logHelper = store2.getLogger().warnLogger;
                int seed = AppUtils.seed();
                String message = AppUtils.decryptString(seed * 2 % seed != 0 ? c1.v(60, 67, "") : "", 47, 2);
                logHelper.logWithTwoValues(AppLogger.toSensitiveString(targetAppId), message, timestamp);
                timedOut = Collections.emptyList();
            } else {
                int seed = AppUtils.seed();
                timedOut = store2.queryRecords(AppUtils.decryptString(seed * 5 % seed == 0 ? "" : c1.v(64, 89, ""), 22, 3),
                        new String[]{targetAppId, String.valueOf(timestamp)});
            }
            AppMeasurementService service = this.appMeasurement;
            // Conditions that timed out by this timestamp: each sends its timeout event with the
            // current timestamp and its row is deleted; it never becomes active.
            for (ConditionalUserProperty conditionalUserProperty3 : timedOut) {
                if (conditionalUserProperty3 != null) {
                    LogHelper logHelper2 = getLogger().verboseLogger;
                    int seed = AppUtils.seed();
                    logHelper2.logWithThreeValues(AppUtils.decryptString(seed * 4 % seed != 0 ? AppUtils.decryptString("", 66, 118) : "", 107, 2), conditionalUserProperty3.appId, service.appStore.sanitizeReservedName(conditionalUserProperty3.value.name), conditionalUserProperty3.value.getValue());
                    EventParcel timedOutEvent = conditionalUserProperty3.timedOutEvent;
                    if (timedOutEvent != null) {
                        uploadBundle(new EventParcel(timedOutEvent, timestamp), appMetadata);
                    }
                    EventStore store3 = this.database2;
                    requireValid(store3);
                    store3.deleteWhereEquals(targetAppId, conditionalUserProperty3.value.name);
                }
            }
            EventStore store4 = this.database2;
            requireValid(store4);
            Preconditions.checkNotEmpty(targetAppId);
            store4.checkOnWorkerThread();
            store4.ensureStarted();
            List<ConditionalUserProperty> expired;
            if (timestamp < 0L) {
                LogHelper logHelper3 = store4.getLogger().warnLogger;
                int seed = AppUtils.seed();
                String message = AppUtils.decryptString(seed * 2 % seed == 0 ? "" : codec.StringCodec.decode(61, ""), 47, 2);
                logHelper3.logWithTwoValues(AppLogger.toSensitiveString(targetAppId), message, timestamp);
                expired = Collections.emptyList();
            } else {
                int seed = AppUtils.seed();
                expired = store4.queryRecords(AppUtils.decryptString(seed * 3 % seed != 0 ? app.model8.TextHelper.unscramble(36, 71, "") : "", 45, 5),
                        new String[]{targetAppId, String.valueOf(timestamp)});
            }
            ArrayList arrayList3 = new ArrayList<>(expired.size());
            // Expired properties lose their user property and their row; their expiry events are
            // collected and sent after the loop, each with the current timestamp.
            for (ConditionalUserProperty conditionalUserProperty4 : expired) {
                if (conditionalUserProperty4 != null) {
                    LogHelper logHelper4 = getLogger().verboseLogger;
                    int seed = AppUtils.seed();
                    logHelper4.logWithThreeValues(AppUtils.decryptString(seed * 3 % seed == 0 ? "" : MaskDecoder.decode(104, ""), 84, 2), conditionalUserProperty4.appId, service.appStore.sanitizeReservedName(conditionalUserProperty4.value.name), conditionalUserProperty4.value.getValue());
                    EventStore store5 = this.database2;
                    requireValid(store5);
                    store5.deleteUserProperty(targetAppId, conditionalUserProperty4.value.name);
                    EventParcel expiredEvent = conditionalUserProperty4.expiredEvent;
                    if (expiredEvent != null) {
                        arrayList3.add(expiredEvent);
                    }
                    EventStore store6 = this.database2;
                    requireValid(store6);
                    store6.deleteWhereEquals(targetAppId, conditionalUserProperty4.value.name);
                }
            }
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                uploadBundle(new EventParcel((EventParcel) it.next(), timestamp), appMetadata);
            }
            EventStore store7 = this.database2;
            requireValid(store7);
            String eventName = event.name;
            Preconditions.checkNotEmpty(targetAppId);
            Preconditions.checkNotEmpty(eventName);
            store7.checkOnWorkerThread();
            store7.ensureStarted();
            List<ConditionalUserProperty> triggered;
            if (timestamp < 0L) {
                LogHelper logHelper5 = store7.getLogger().warnLogger;
                int seed = AppUtils.seed();
                logHelper5.logWithThreeValues(AppUtils.decryptString(seed * 3 % seed == 0 ? "" : ShiftDecoder.decode(103, 102, ""), 2, 4), AppLogger.toSensitiveString(targetAppId), store7.getSettings().encodeKey(eventName), timestamp);
                triggered = Collections.emptyList();
            } else {
                int seed = AppUtils.seed();
                triggered = store7.queryRecords(AppUtils.decryptString(seed * 3 % seed == 0 ? "" : app.model8.TextHelper.unscramble(90, 55, ""), 4, 5),
                        new String[]{targetAppId, eventName, String.valueOf(timestamp)});
            }
            ArrayList arrayList = new ArrayList<>(triggered.size());
            // Properties triggered by this event name become active: the user property is written
            // with the event's timestamp, the row is stored again as active, and its event is
            // collected.
            for (ConditionalUserProperty conditionalUserProperty5 : triggered) {
                if (conditionalUserProperty5 != null) {
                    UserAttributeParcel attribute = conditionalUserProperty5.value;
                    AttributeRecord attributeRecord = new AttributeRecord(Preconditions.checkNotNull(conditionalUserProperty5.appId), conditionalUserProperty5.origin, attribute.name, timestamp,
                            Preconditions.checkNotNull(attribute.getValue()));
                    Object value = attributeRecord.value;
                    String attributeName = attributeRecord.name;
                    EventStore store8 = this.database2;
                    requireValid(store8);
                    if (store8.saveUserProperty(attributeRecord)) {
                        LogHelper logHelper6 = getLogger().verboseLogger;
                        int seed = AppUtils.seed();
                        logHelper6.logWithThreeValues(AppUtils.decryptString(seed * 3 % seed == 0 ? "" : AppUtils.decryptStringD(81, ""), 42, 2), conditionalUserProperty5.appId, service.appStore.sanitizeReservedName(attributeName), value);
                    } else {
                        LogHelper logHelper7 = getLogger().errorLogger;
                        int seed = AppUtils.seed();
                        logHelper7.logWithThreeValues(AppUtils.decryptString(seed * 2 % seed == 0 ? "" : AppUtils.decryptStringD(14, ""), 91, 5), AppLogger.toSensitiveString(conditionalUserProperty5.appId), service.appStore.sanitizeReservedName(attributeName), value);
                    }
                    EventParcel triggeredEvent = conditionalUserProperty5.timedOutEvent;
                    if (triggeredEvent != null) {
                        arrayList.add(triggeredEvent);
                    }
                    conditionalUserProperty5.value = new UserAttributeParcel(attributeRecord);
                    conditionalUserProperty5.active = true;
                    EventStore store9 = this.database2;
                    requireValid(store9);
                    store9.insertUserProperty(conditionalUserProperty5);
                }
            }
            // The event itself is logged before the triggered events.
            uploadBundle(event, appMetadata);
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                uploadBundle(new EventParcel((EventParcel) it2.next(), timestamp), appMetadata);
            }
            EventStore store10 = this.database2;
            requireValid(store10);
            store10.setTransactionSuccessful();
        } finally {
            store = this.database2;
            requireValid(store);
            store.endTransaction();
        }
    }

    // An event that the processor logs itself for an app (an error report, say): it is processed on the worker thread.
    @Override
    public final void onEvent(String appId, String name, Bundle params) {
        // An empty app id is logged and the event dropped.
        if (TextUtils.isEmpty(appId)) {
            getLogger().errorLogger.logWithValue(name, "");
            return;
        }
        // The timestamp is taken on the calling thread before posting; null parameters become an
        // empty bundle and the origin is empty.
        final EventParcel event = new EventParcel(name, new EventParams(params == null ? new Bundle() : params), "", getClock().currentTimeMillis());
        final String targetAppId = appId;
        getExecutor().postRunnable(new Runnable() {
            @Override
            public void run() {
                processUserAttribute(event, targetAppId);
            }
        });
    }

    /**
     * Worker-thread half of onEvent: rebuilds the app's metadata from its stored record and passes
     * the event to processConfigRequest.
     */
    public final void processUserAttribute(EventParcel eventParcel, String str) {
        EventStore store = this.database2;
        requireValid(store);
        SessionState state = store.loadAppMetadata(str);
        // Apps without a stored record or app version are skipped with a debug log.
        if (state == null || TextUtils.isEmpty(state.getAppVersion())) {
            AppLogger logger = getLogger();
            int u = c1.u();
            String message = c1.v(80, 5, u * 5 % u == 0 ? "" : codec.StringCodec.decode(69, ""));
            logger.debugLogger.logWithValue(str, message);
            return;
        }
        Boolean matches = matchesInstalledVersion(state);
        // An uninstalled package only warns, except for one event name, and processing goes on; a
        // version mismatch stops it.
        if (matches == null) {
            int u2 = c1.u();
            if (!c1.v(121, 2, u2 * 4 % u2 != 0 ? codec.StringCodec.decodeKeyed(70, 93, "") : "").equals(eventParcel.name)) {
                AppLogger logger = getLogger();
                int u3 = c1.u();
                String message = c1.v(122, 4, u3 * 4 % u3 != 0 ? AppUtils.decryptStringD(36, "") : "");
                NamedValue sensitiveAppId = AppLogger.toSensitiveString(str);
                logger.warnLogger.logWithValue(sensitiveAppId, message);
            }
        } else if (!matches) {
            AppLogger logger = getLogger();
            int u4 = c1.u();
            String message = c1.v(3, 4, u4 * 2 % u4 != 0 ? AppUtils.decryptStringD(31, "") : "");
            NamedValue sensitiveAppId = AppLogger.toSensitiveString(str);
            logger.errorLogger.logWithValue(sensitiveAppId, message);
            return;
        }
        ConsentSettings loadEntry = lookupConsent(str);
        ub_2.a();
        String str3;
        int i;
        if (getSettings().resolveBoolean(null, AppSettings.booleanSettingO)) {
            str3 = getEntry(str).serializedValue;
            i = loadEntry.source;
        } else {
            str3 = "";
            i = 100;
        }
        String primaryAppId = state.gmpAppId;
        String appVersion = state.getAppVersion();
        long versionCode = state.getVersionCode();
        AppMeasurementService service = state.measurementContext;
        TaskExecutor executor = service.taskRunner;
        AppMeasurementService.requireComponent(executor);
        executor.checkOnWorkerThread();
        String installerPackage = state.installerPackage;
        TaskExecutor executor1 = service.taskRunner;
        AppMeasurementService.requireComponent(executor1);
        executor1.checkOnWorkerThread();
        long sdkVersion = state.sdkVersion;
        TaskExecutor executor2 = service.taskRunner;
        AppMeasurementService.requireComponent(executor2);
        executor2.checkOnWorkerThread();
        long certificateHash = state.certificateHash;
        TaskExecutor executor3 = service.taskRunner;
        AppMeasurementService.requireComponent(executor3);
        executor3.checkOnWorkerThread();
        boolean measurementEnabled = state.measurementEnabled;
        String instanceId = state.getInstanceId();
        TaskExecutor executor4 = service.taskRunner;
        AppMeasurementService.requireComponent(executor4);
        executor4.checkOnWorkerThread();
        boolean adTrackingEnabled = state.isAdTrackingEnabled();
        String linkedAppId = state.getLinkedAppId();
        Boolean personalizationAllowed = state.getPersonalizationAllowed();
        long moduleVersion = state.getModuleVersion();
        TaskExecutor executor5 = service.taskRunner;
        AppMeasurementService.requireComponent(executor5);
        executor5.checkOnWorkerThread();
        ArrayList allowedEvents = state.allowedEvents;
        String serializedConsent = loadEntry.serialize();
        boolean dataSharingAllowed = state.isDataSharingAllowed();
        TaskExecutor executor6 = service.taskRunner;
        AppMeasurementService.requireComponent(executor6);
        executor6.checkOnWorkerThread();
        long consentTimestamp = state.consentTimestamp;
        TaskExecutor executor7 = service.taskRunner;
        AppMeasurementService.requireComponent(executor7);
        executor7.checkOnWorkerThread();
        int consentSource = state.consentSource;
        TaskExecutor executor8 = service.taskRunner;
        AppMeasurementService.requireComponent(executor8);
        executor8.checkOnWorkerThread();
        long attributionTime = state.attributionTime;
        // The metadata is rebuilt field by field from the stored record, with the same
        // worker-thread checks as getAppConfig.
        processConfigRequest(eventParcel, new AppMetadata2(str, primaryAppId, appVersion, versionCode, installerPackage, sdkVersion, certificateHash, null, measurementEnabled, false, instanceId, 0L, 0, adTrackingEnabled, false, linkedAppId, personalizationAllowed, moduleVersion, allowedEvents, serializedConsent, "", null,
                dataSharingAllowed, consentTimestamp, i, str3, consentSource, attributionTime));
    }

    /**
     * Validates and stores a user property for an app; a bad name or value is reported through
     * reportError rather than thrown.
     */
    public final void setUserProperty(UserAttributeParcel property, AppMetadata2 appInfo) {
        try {
            getExecutor().checkOnWorkerThread();
            checkReady();
            if (!hasIdentifiers(appInfo)) {
                return;
            }
            if (!appInfo.analyticsEnabled) {
                upsertAppRecord(appInfo);
                return;
            }
            int nameError = getService().validatePropertyName(property.name);
            androidx.fragment.app.f_2 listener = fragmentListener;
            String name = property.name;
            // The report carries the name cut to 24 characters and its full length, 0 for a null
            // name.
            if (nameError != 0) {
                getService();
                getSettings();
                String truncated = MeasurementUtils.truncate(24, name, true);
                int length = name != null ? name.length() : 0;
                getService();
                String appId = appInfo.packageName;
                int seed = ScanHelper.getCodeC();
                MeasurementUtils.reportError(listener, appId, nameError, ScanHelper.xorWithKey(seed * 5 % seed != 0 ? ScanHelper.shiftDecode(18, "") : "", 74, 5), truncated, length);
                return;
            }
            int valueError = getService().validatePropertyValue(property.getValue(), name);
            if (valueError != 0) {
                getService();
                getSettings();
                String truncated = MeasurementUtils.truncate(24, name, true);
                Object rawValue = property.getValue();
                // Only text values report their length; other types report 0.
                int length = rawValue != null && (rawValue instanceof String || rawValue instanceof CharSequence) ? String.valueOf(rawValue).length()
                        : 0;
                getService();
                String appId = appInfo.packageName;
                int seed = ScanHelper.getCodeC();
                MeasurementUtils.reportError(listener, appId, valueError, ScanHelper.xorWithKey(seed * 2 % seed != 0 ? TextDecoder.decode(82, "") : "", 119, 4), truncated, length);
                return;
            }
            // normalizeUserProperty returning null drops the property without a report.
            Object value = getService().normalizeUserProperty(property.getValue(), name);
            if (value == null) {
                return;
            }
            int seed = ScanHelper.getCodeC();
            boolean isCounterProperty = ScanHelper.xorWithKey(seed * 5 % seed != 0
                    ? com.google.android.gms.internal.measurement.c1.v(49, 37,
                    "") : "", 101, 6).equals(name);
            String appId = appInfo.packageName;
            if (isCounterProperty) {
                // Bumps the companion counter property before the value itself is stored
                long timestamp = property.timestamp;
                String origin = property.origin;
                String checkedAppId = Preconditions.checkNotNull(appId);
                EventStore counterStore = this.database2;
                requireValid(counterStore);
                int keySeed = ScanHelper.getCodeC();
                AttributeRecord previous = counterStore.getUserProperty(checkedAppId, ScanHelper.xorWithKey(keySeed * 2 % keySeed != 0 ? stringcodec.StringDecoder.decode(7, "") : "", 70, 3));
                Object previousValue;
                long counter;
                // The counter is the stored Long when there is one, else the lifetime count of a
                // named event aggregate, else 0. The companion property is then set to counter + 1
                // (a stored 7 gives 8) through this same method.
                if (previous != null && (previousValue = previous.value) instanceof Long) {
                    counter = (Long) previousValue;
                } else {
                    if (previous != null) {
                        AppLogger logger = getLogger();
                        int warnSeed = ScanHelper.getCodeC();
                        String warnMessage = ScanHelper.xorWithKey(warnSeed * 3 % warnSeed != 0
                                ? ScanHelper.xorWithKey("", 57, 63)
                                : "",
                                83, 4);
                        Object storedValue = previous.value;
                        logger.warnLogger.logWithValue(storedValue, warnMessage);
                    }
                    EventStore statsStore = this.database2;
                    requireValid(statsStore);
                    int statsSeed = ScanHelper.getCodeC();
                    EventAggregate stats = statsStore.getEventAggregate(checkedAppId,
                            ScanHelper.xorWithKey(statsSeed * 3 % statsSeed != 0
                            ? charcodec.CharDecoder.decode(108, 12, "")
                            : "", 7, 3));
                    if (stats != null) {
                        AppLogger logger = getLogger();
                        int logSeed = ScanHelper.getCodeC();
                        String logMessage = ScanHelper.xorWithKey(logSeed * 3 % logSeed != 0
                                ? stringcodec.StringDecoder.decode(99,
                                "")
                                : "", 84, 1);
                        counter = stats.lifetimeCount;
                        Long boxedCounter = counter;
                        logger.verboseLogger.logWithValue(boxedCounter, logMessage);
                    } else {
                        counter = 0L;
                    }
                }
                long nextCounter = counter + 1L;
                int nameSeed;
                UserAttributeParcel counterProperty;
                counterProperty = new UserAttributeParcel(ScanHelper.xorWithKey((nameSeed = ScanHelper.getCodeC()) * 3 % nameSeed != 0
                        ? stringcodec.StringDecoder.decode(29, "") : "", 98, 4), origin, timestamp,
                        Long.valueOf(nextCounter));
                setUserProperty(counterProperty, appInfo);
            }
            AttributeRecord userProperty = new AttributeRecord(Preconditions.checkNotNull(appId), Preconditions.checkNotNull(property.origin), property.name, property.timestamp, value);
            AppLogger logger = getLogger();
            int setSeed = ScanHelper.getCodeC();
            String setMessage = ScanHelper.xorWithKey(setSeed * 3 % setSeed == 0 ? "" : KeyDecoder.decode(75, 106, ""),
                    56, 3);
            AppMeasurementService service = this.appMeasurement;
            EventBundleLogger formatter = service.appStore;
            String propertyName = userProperty.name;
            String formattedName = formatter.sanitizeReservedName(propertyName);
            logger.verboseLogger.logWithTwoValues(formattedName, setMessage, value);
            EventStore store = this.database2;
            requireValid(store);
            store.beginTransaction();
            boolean isHashedProperty;
            Throwable error;
            try {
                int checkSeed = ScanHelper.getCodeC();
                isHashedProperty = ScanHelper.xorWithKey(checkSeed * 4 % checkSeed != 0 ? charcodec.CharDecoder.decode(7, 73, "") : "", 4, 3).equals(propertyName);
            } catch (Throwable e) {
                error = e;
                EventStore failedStore = this.database2;
                requireValid(failedStore);
                failedStore.endTransaction();
                throw error;
            }
            Object newValue = userProperty.value;
            boolean stored;
            updateHash: {
                long hash;
                SessionState session;
                try {
                    // When the stored value under one resolved name differs from the new value,
                    // the property under another resolved name is deleted.
                    if (isHashedProperty) {
                        EventStore lookupStore = this.database2;
                        requireValid(lookupStore);
                        int lookupSeed = ScanHelper.getCodeC();
                        AttributeRecord existing = lookupStore.getUserProperty(appId,
                                ScanHelper.xorWithKey(lookupSeed * 2 % lookupSeed != 0 ? LogStrings.decodePair(53, 73, "") : "", 16, 2));
                        if (existing != null && !newValue.equals(existing.value)) {
                            EventStore deleteStore = this.database2;
                            requireValid(deleteStore);
                            int deleteSeed = ScanHelper.getCodeC();
                            deleteStore.deleteUserProperty(appId, ScanHelper.xorWithKey(deleteSeed * 2 % deleteSeed != 0 ? charcodec.CharDecoder.decode(65, 65, "") : "", 2, 2));
                        }
                    }
                    // The app record is refreshed in the same transaction before the property is
                    // written.
                    upsertAppRecord(appInfo);
                    EventStore putStore = this.database2;
                    requireValid(putStore);
                    stored = putStore.saveUserProperty(userProperty);
                    int hashSeed = ScanHelper.getCodeC();
                    // For one property name the hash of the app signature goes into the session,
                    // which is saved only when the hash changed.
                    if (!ScanHelper.xorWithKey(hashSeed * 2 % hashSeed != 0 ? ScanHelper.xorWithKey("", 57, 41)
                            : "", 26, 2).equals(name)) {
                        break updateHash;
                    }
                    BundleEncoder encoder = backoffPolicy;
                    requireValid(encoder);
                    hash = encoder.computeHash(appInfo.appSignature);
                    EventStore sessionStore = this.database2;
                    requireValid(sessionStore);
                    session = sessionStore.loadAppMetadata(appId);
                    if (session == null) {
                        break updateHash;
                    }
                } catch (Throwable e) {
                    error = e;
                    EventStore failedStore = this.database2;
                    requireValid(failedStore);
                    failedStore.endTransaction();
                    throw error;
                }
                AppMeasurementService context = session.measurementContext;
                try {
                    TaskExecutor executor = context.taskRunner;
                    AppMeasurementService.requireComponent(executor);
                    executor.checkOnWorkerThread();
                    session.changed |= session.propertyHash != hash;
                    session.propertyHash = hash;
                    TaskExecutor executor2 = context.taskRunner;
                    AppMeasurementService.requireComponent(executor2);
                    executor2.checkOnWorkerThread();
                    if (session.changed) {
                        EventStore upsertStore = this.database2;
                        requireValid(upsertStore);
                        upsertStore.saveApp(session);
                    }
                } catch (Throwable e) {
                    error = e;
                    EventStore failedStore = this.database2;
                    requireValid(failedStore);
                    failedStore.endTransaction();
                    throw error;
                }
            }
            try {
                EventStore commitStore = this.database2;
                requireValid(commitStore);
                // The transaction is committed even when the write failed; the failure is logged
                // and reported as error 9.
                commitStore.setTransactionSuccessful();
                if (!stored) {
                    LogHelper errorLogger = getLogger().errorLogger;
                    int failSeed = ScanHelper.getCodeC();
                    String failMessage = ScanHelper.xorWithKey(failSeed * 3 % failSeed != 0 ? LogStrings.decode(43, "")
                            : "", 10, 3);
                    errorLogger.logWithTwoValues(service.appStore.sanitizeReservedName(propertyName), failMessage, newValue);
                    getService();
                    MeasurementUtils.reportError(listener, appInfo.packageName, 9, null, null, 0);
                }
            } catch (Throwable e) {
                error = e;
                EventStore failedStore = this.database2;
                requireValid(failedStore);
                failedStore.endTransaction();
                throw error;
            }
            EventStore endStore = this.database2;
            requireValid(endStore);
            endStore.endTransaction();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Handles a config reply inside a transaction: a failure records timing and reschedules, a
     * success or 404 stores the config and starts an upload round. Every exit clears connected and
     * runs pending runnables.
     */
    public final void onConfigFetched(String appId, int responseCode, Throwable error, byte[] response, Map<String, List<String>> headers) {
        try {
            getExecutor().checkOnWorkerThread();
            checkReady();
            Preconditions.checkNotEmpty(appId);
            Throwable transactionError;
            Throwable failure;
            rollback: {
                commit: {
                    byte[] body;
                    SessionState session;
                    int flag;
                    int success;
                    try {
                        if (response == null) {
                            body = new byte[0];
                        } else {
                            body = response;
                        }
                        LogHelper verboseLogger = getLogger().verboseLogger;
                        int seed = LogStrings.getSeed();
                        String sizeMessage = LogStrings.decode(3,
                                seed * 4 % seed == 0 ? ""
                                : PairDecoder.decode(55, 44, ""));
                        verboseLogger.logWithValue(body.length, sizeMessage);
                        EventStore store = this.database2;
                        requireValid(store);
                        store.beginTransaction();
                        try {
                            EventStore sessionStore = this.database2;
                            requireValid(sessionStore);
                            session = sessionStore.loadAppMetadata(appId);
                            flag = 1;
                            // Only 200, 204 and 304 without an exception count as success.
                            success = responseCode != 200 && responseCode != 204 && responseCode != 304 || error != null ? 0 : 1;
                            // An unknown package is logged and the transaction committed without
                            // changes.
                            if (session == null) {
                                LogHelper warnLogger = getLogger().warnLogger;
                                int warnSeed = LogStrings.getSeed();
                                String warnMessage = LogStrings.decode(2,
                                        warnSeed * 2 % warnSeed == 0
                                        ? ""
                                        : PairDecoder.decode(49, 3, ""));
                                warnLogger.logWithValue(AppLogger.toSensitiveString(appId), warnMessage);
                                break commit;
                            }
                        } catch (Throwable e) {
                            transactionError = e;
                            break rollback;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        connected = false;
                        runPendingRunnables();
                        throw failure;
                    }
                    AppConfigStore configStore = this.settings;
                    try {
                        try {
                            // Failure other than 404: the attempt time goes into the record and
                            // secondPreference, the app's entry in appIds is cleared, and 503 or
                            // 429 also set thirdPreference, which scheduleUpload uses to space the
                            // next try.
                            if (success == 0 && responseCode != 404) {
                                long currentTimeMillis = getClock().currentTimeMillis();
                                TaskExecutor executor = session.measurementContext.taskRunner;
                                AppMeasurementService.requireComponent(executor);
                                executor.checkOnWorkerThread();
                                session.changed |= session.eventCount != currentTimeMillis;
                                session.eventCount = currentTimeMillis;
                                EventStore store = this.database2;
                                requireValid(store);
                                store.saveApp(session);
                                LogHelper verboseLogger = getLogger().verboseLogger;
                                int seed = LogStrings.getSeed();
                                String failMessage = LogStrings.decode(4,
                                        seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 45, 40)
                                        : "");
                                verboseLogger.logWithTwoValues(responseCode, failMessage, error);
                                requireValid(configStore);
                                configStore.checkOnWorkerThread();
                                configStore.appIds.put(appId, null);
                                consentManager.secondPreference.set(getClock().currentTimeMillis());
                                if ((responseCode != 503 && responseCode != 429 ? 0 : flag) != 0) {
                                    consentManager.thirdPreference.set(getClock().currentTimeMillis());
                                }
                                scheduleUpload();
                            } else {
                                List<String> primaryHeaderValues;
                                if (headers != null) {
                                    int seed = LogStrings.getSeed();
                                    primaryHeaderValues = headers.get(LogStrings.decode(1,
                                            seed * 5 % seed != 0
                                            ? PairDecoder.decode(15, 109, "")
                                            : ""));
                                } else {
                                    primaryHeaderValues = null;
                                }
                                String primaryHeader = primaryHeaderValues != null && !primaryHeaderValues.isEmpty() ? primaryHeaderValues.get(0) : null;
                                List<String> secondaryHeaderValues;
                                if (headers != null) {
                                    int seed = LogStrings.getSeed();
                                    secondaryHeaderValues = headers.get(LogStrings.decode(4,
                                            seed * 5 % seed == 0 ? "" : stringcodec.StringDecoder.decode(84, "")));
                                } else {
                                    secondaryHeaderValues = null;
                                }
                                String secondaryHeader = secondaryHeaderValues != null && !secondaryHeaderValues.isEmpty() ? secondaryHeaderValues.get(0) : null;
                                // A new body is stored with the first value of two response
                                // headers; 304 and 404 keep any stored config and, when none
                                // exists, store an empty one.
                                if (responseCode != 404 && responseCode != 304) {
                                    requireValid(configStore);
                                    configStore.storeConfig(appId, body, primaryHeader, secondaryHeader);
                                } else {
                                    requireValid(configStore);
                                    if (configStore.getConfig(appId) == null) {
                                        requireValid(configStore);
                                        configStore.storeConfig(appId, null, null, null);
                                    }
                                }
                                session.setTrialExpiry(getClock().currentTimeMillis());
                                EventStore store = this.database2;
                                requireValid(store);
                                store.saveApp(session);
                                if (responseCode == 404) {
                                    LogHelper sensitiveWarnLogger = getLogger().sensitiveWarnLogger;
                                    int seed = LogStrings.getSeed();
                                    sensitiveWarnLogger.logWithValue(appId, LogStrings.decode(5,
                                            seed * 5 % seed == 0
                                            ? ""
                                            : ScanHelper.shiftDecode(66, "")));
                                } else {
                                    LogHelper verboseLogger = getLogger().verboseLogger;
                                    int seed = LogStrings.getSeed();
                                    String successMessage = LogStrings.decode(2,
                                            seed * 3 % seed == 0
                                            ? ""
                                            : com.google.android.gms.internal.measurement.c1.v(66, 20, ""));
                                    verboseLogger.logWithTwoValues(responseCode, successMessage, body.length);
                                }
                                AppLogger2 appLogger = database;
                                requireValid(appLogger);
                                // A round started here runs while connected is still true, so its
                                // closing runPendingRunnables only logs; the runnables run when
                                // this method clears connected.
                                if (appLogger.isNetworkConnected() && hasStoredIdentity()) {
                                    uploadPendingBatches();
                                } else {
                                    scheduleUpload();
                                }
                            }
                        } catch (Throwable e) {
                            transactionError = e;
                            break rollback;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        connected = false;
                        runPendingRunnables();
                        throw failure;
                    }
                }
                // Commit path, also reached from the unknown-package case.
                try {
                    try {
                        EventStore store = this.database2;
                        requireValid(store);
                        store.setTransactionSuccessful();
                    } catch (Throwable e) {
                        transactionError = e;
                        break rollback;
                    }
                    EventStore store = this.database2;
                    requireValid(store);
                    store.endTransaction();
                } catch (Throwable e) {
                    failure = e;
                    connected = false;
                    runPendingRunnables();
                    throw failure;
                }
                connected = false;
                runPendingRunnables();
                return;
            }
            try {
                EventStore store = this.database2;
                requireValid(store);
                store.endTransaction();
                throw transactionError;
            } catch (Throwable e) {
                failure = e;
            }
            connected = false;
            runPendingRunnables();
            throw failure;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Clears the user property named by appId for the package. For one resolved name with a
     * consent value present, it instead sets a property to 1 or 0.
     */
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
            String originText = com.google.android.gms.internal.measurement.c1.v(7, 1, i2 * 2 % i2 == 0 ? "" : app.util.AppUtils.decode(99, ""));

            setUserProperty(new UserAttributeParcel(keyText, originText, eventTsMillis, isGranted), metadata);
            return;
        }

        AppLogger logger = getLogger();

        int v1 = com.google.android.gms.internal.measurement.c1.u();
        String msg = com.google.android.gms.internal.measurement.c1.v(47, 4, v1 * 4 % v1 == 0 ? "" : ResourceUtils.decode(86, ""));

        AppMeasurementService service = this.appMeasurement;
        String mappedEvent = service.appStore.formatEventName(appId);

        logger.debugLogger.logWithValue(mappedEvent, msg);

        EventStore store = this.database2;
        requireValid(store);
        store.beginTransaction();

        try {
            upsertAppRecord(metadata);

            int version2 = com.google.android.gms.internal.measurement.c1.u();
            String v3 = com.google.android.gms.internal.measurement.c1.v(108, 4, version2 * 2 % version2 != 0 ? ResourceUtils.decode(52, "") : "");

            boolean isMatch = v3.equals(appId);

            String packageName = metadata.packageName;

            // For one resolved name a second property is deleted as well.
            if (isMatch) {
                EventStore store2 = this.database2;
                requireValid(store2);
                String pkg = Preconditions.checkNotNull(packageName);

                int vv = com.google.android.gms.internal.measurement.c1.u();
                String secondKey = com.google.android.gms.internal.measurement.c1.v(50, 1, vv * 4 % vv == 0 ? "" : FormatHelper.decode(53, 1, ""));

                store2.deleteUserProperty(pkg, secondKey);
            }

            EventStore store3 = this.database2;
            requireValid(store3);
            String pkg2 = Preconditions.checkNotNull(packageName);
            store3.deleteUserProperty(pkg2, appId);

            EventStore store4 = this.database2;
            requireValid(store4);
            store4.setTransactionSuccessful();

            LogHelper debugLogger = getLogger().debugLogger;

            int v5 = com.google.android.gms.internal.measurement.c1.u();
            String v5str = com.google.android.gms.internal.measurement.c1.v(110, 5, v5 * 4 % v5 != 0 ? ScanHelper.decode(25, "") : "");

            String finalKey = this.appMeasurement.appStore.formatEventName(appId);
            debugLogger.logWithValue(finalKey, v5str);

        } finally {
            EventStore store6 = this.database2;
            requireValid(store6);
            store6.endTransaction();
        }
    }



    /**
     * Sets the tracked flag of a package's record and saves only when the value changed; without a
     * record nothing happens.
     */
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
                store2.saveApp(sessionState);
            }
        }
    }



    /**
     * Handles the reply to an upload posted by uploadPendingBatches: on success deletes the sent
     * queue rows and goes on with the next round, on failure records the attempt and reschedules.
     */
    public final void onUploadResult(boolean forced, int status, Throwable error, byte[] response) {
        getExecutor().checkOnWorkerThread();
        checkReady();

        try {
            byte[] bytes = (response == null) ? new byte[0] : response;

            // The in-flight ids are taken and cleared first; with no upload in flight checkNotNull
            // throws.
            java.util.List listaIds = Preconditions.checkNotNull(listeners);
            listeners = null;

            com.google.android.gms.internal.measurement.tb_2.a();
            AppConfig cfg = getSettings();
            FlagValue<Boolean> flag = AppSettings.booleanSettingT;
            boolean resolve = cfg.resolveBoolean(null, flag);

            // With flag T on and the call not forced, the success branch runs whatever the status;
            // otherwise only 200 or 204 without an error counts as success.
            if ((resolve && !forced) ||
                    ((status == 200 || status == 204) && error == null)) {

                try {
                    com.google.android.gms.internal.measurement.tb_2.a();

                    // firstPreference gets the upload time except when flag T is on and the call
                    // is not forced; secondPreference goes back to 0.
                    if (!getSettings().resolveBoolean(null, flag) || forced) {
                        long now = getClock().currentTimeMillis();
                        consentManager.firstPreference.set(now);
                    }

                    consentManager.secondPreference.set(0L);

                    // The next upload is planned before the rows below are deleted.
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
                    store.beginTransaction();

                    try {
                        java.util.Iterator it = listaIds.iterator();
                        while (it.hasNext()) {
                            Long id = (Long) it.next();

                            try {
                                EventStore s2 = this.database2;
                                requireValid(s2);
                                long rowId = id.longValue();
                                s2.checkOnWorkerThread();
                                s2.ensureStarted();

                                SQLiteDatabase db = s2.getDatabase();
                                String[] args = new String[]{String.valueOf(rowId)};

                                try {
                                    int seed = TextHelper.seed();
                                    String table = TextHelper.decode(92, 4,
                                            seed * 3 % seed == 0 ? "" : ScanHelper.decodeWithKeys("", 17, 50));
                                    int seed2 = TextHelper.seed();
                                    String whereClause = TextHelper.decode(16, 4,
                                            seed2 * 4 % seed2 != 0 ? CodecHelper.decode(18, "") : "");

                                    int deleted = db.delete(table, whereClause, args);
                                    // Each id must delete exactly one row; any other count becomes
                                    // an SQLiteException.
                                    if (deleted != 1) {
                                        int seed3 = TextHelper.seed();
                                        throw new SQLiteException(TextHelper.decode(89, 5,
                                                seed3 * 4 % seed3 != 0 ? TextHelper.decode(61, 48, "") : ""));
                                    }

                                } catch (SQLiteException e) {
                                    LogHelper le = s2.getLogger().errorLogger;
                                    int seed = TextHelper.seed();
                                    String logPrefix = TextHelper.decode(36, 3,
                                            seed * 4 % seed == 0 ? "" : app.util.AppUtils.decodeRange(76, 113, ""));
                                    le.logWithValue(e, logPrefix);
                                    throw e;
                                }

                            } catch (SQLiteException ex) {
                                // Rows that are expected to be gone may fail without aborting the batch.
                                ArrayList l2 = this.listeners2;
                                // Ids copied by deleteEntries may already be gone and are skipped;
                                // any other failure aborts the loop before
                                // setTransactionSuccessful.
                                if (l2 == null || !l2.contains(id)) {
                                    throw ex;
                                }
                            }
                        }

                        EventStore s3 = this.database2;
                        requireValid(s3);
                        s3.setTransactionSuccessful();

                    } finally {
                        EventStore s4 = this.database2;
                        requireValid(s4);
                        s4.endTransaction();
                    }

                    this.listeners2 = null;
                    AppLogger2 appLogger = this.database;
                    requireValid(appLogger);

                    boolean a = appLogger.isNetworkConnected();
                    // With network and queued data the next round starts at once; otherwise
                    // lastRowId is reset and the next time planned.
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

                    // Stores the failure time, so scheduleUpload pauses for an hour and
                    // uploadPendingBatches does not run meanwhile.
                    lastFailureTime = getClock().elapsedRealtime();

                    LogHelper lh2 = getLogger().verboseLogger;
                    int seed2 = TextHelper.seed();
                    String part2 = TextHelper.decode(100, 4, seed2 * 5 % seed2 == 0 ? "" : app.util.AppUtils.decodeRange(60, 85, ""));
                    long l3 = lastFailureTime;
                    lh2.logWithValue(l3, part2);
                }

            } else {

                LogHelper v = getLogger().verboseLogger;
                int seed = TextHelper.seed();
                String txt = TextHelper.decode(39, 3, seed * 5 % seed == 0 ? "" : app.util.AppUtils.decode(100, ""));
                v.logWithTwoValues(status, txt, error);

                // Failure: the attempt time goes into secondPreference, 503 and 429 also set
                // thirdPreference, and the in-flight ids go to deleteRowsByIds before
                // rescheduling.
                long now2 = getClock().currentTimeMillis();
                consentManager.secondPreference.set(now2);

                if ((status == 503 ? 1 : 0) != 0) {
                    consentManager.thirdPreference.set(getClock().currentTimeMillis());
                } else if ((status == 429 ? 1 : 0) != 0) {
                    consentManager.thirdPreference.set(getClock().currentTimeMillis());
                }

                EventStore store2 = this.database2;
                requireValid(store2);
                store2.deleteRowsByIds(listaIds);

                scheduleUpload();
            }

        } finally {
            // Clears the upload flag on every path and runs pending work when idle.
            this.authorized = false;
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
            // Truncates first so no stale bytes stay past the int, then force(true) flushes
            // content and metadata to storage. A size other than 4 is logged but true is still
            // returned; 42 is written as 00 00 00 2A.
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
            String msg = ResourceUtils.decode(1, seed * 5 % seed == 0 ? "" : app.util.AppUtils.decode(66, ""));
            logger.errorLogger.logWithValue(exception, msg);
            return false;
        }
    }

    @Override
    public final Clock getClock() {
        AppMeasurementService sdk = this.appMeasurement;
        return Preconditions.checkNotNull(sdk).clock;
    }

    /**
     * Builds the service and the components that need no worker thread, then posts ServiceTask to
     * the executor; the remaining components come from initialize, and checkReady fails until it
     * has run.
     */
    public EventProcessor(ProcessorParams processorParams) {
        Preconditions.checkNotNull(processorParams);
        this.appMeasurement = AppMeasurementService.create(processorParams.context, null, null);

        // -1 means the row id must be read again before the next upload.
        lastRowId = -1L;
        scheduler = new ConfigFetcher(this);

        BundleEncoder encoder = new BundleEncoder(this);
        encoder.start();
        backoffPolicy = encoder;

        AppLogger2 logger2 = new AppLogger2(this);
        logger2.start();
        database = logger2;

        AppConfigStore settings = new AppConfigStore(this);
        settings.start();
        this.settings = settings;

        this.counters = new HashMap();
        this.callbacksByKey = new HashMap();
        this.errorCounts = new HashMap();

        TaskExecutor executor = getExecutor();
        ServiceTask task = new ServiceTask(this, processorParams, 4);
        executor.postRunnable(task);
    }
    /**
     * An app needs a gmpAppId or a languageTag value; with neither, the callers drop the request.
     */
    public static boolean hasIdentifiers(AppMetadata2 metadata) {
        return !TextUtils.isEmpty(metadata.gmpAppId) || ! TextUtils.isEmpty(metadata.languageTag);
    }
    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock keeps two threads from both creating one.
     */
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

    /**
     * Runs the queued runnables only when no config fetch, upload or upload round is in progress,
     * then clears the list; otherwise it logs the three flags and leaves the list.
     */
    public final void runPendingRunnables() {
        getExecutor().checkOnWorkerThread();
        if ( !connected && !authorized && !initialized2) {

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
        String msg = ScanHelper.decode(2, seed * 3 % seed == 0 ? "" : app.util.AppUtils.decodeRange(119, 76, ""));

        Boolean e1 = connected;
        Boolean e2 = authorized;
        Boolean e3 = initialized2;
        helper.logWithThreeValues(msg, e1, e2, e3);
    }

    /**
     * Runs StringTask on the executor and waits up to 30,000 ms; a timeout, interruption or
     * failure is logged with the masked package and gives null.
     */
    public final String getStringWithTimeout(AppMetadata2 metadata) {
        TaskExecutor executor = getExecutor();
        StringTask task = new StringTask(this, metadata);
        FutureTask future = executor.submitCallable(task);

        try {
            return (String) future.get(30000L, TimeUnit.MILLISECONDS);

        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            AppLogger logger = getLogger();
            int seed = app.util.AppUtils.seed();
            String v = seed * 5 % seed != 0 ? ResourceUtils.decode(87, "") : "";

            LogHelper helper = logger.errorLogger;
            String part1 = app.util.AppUtils.decodeRange(5, 114, v);

            NamedValue package2 = AppLogger.toSensitiveString(metadata.packageName);
            helper.logWithTwoValues(package2, part1, e);

            return null;
        }
    }

    /**
     * Start-checked accessor of the AppMetadata4 built in initialize.
     */
    public final AppMetadata4 getScheduler() {
        requireValid(appMetadata);
        return appMetadata;
    }

  /**
   * Stores the metadata of the given app and logs the user properties and events that go with
   * its install or update.
   */
  public final void updatePackageData(AppMetadata2 appMetadata) {
    try {
      getExecutor().checkOnWorkerThread();
      checkReady();

      Preconditions.checkNotNull(appMetadata);
      Preconditions.checkNotEmpty(appMetadata.packageName);
      if (!hasIdentifiers(appMetadata)) {
        return;
      }

      EventStore eventStore = getManager();
      String packageName = appMetadata.packageName;
      SessionState oldAppMetadata =
          eventStore.loadAppMetadata(packageName);
      String gmpAppId = appMetadata.gmpAppId;
      // An app that gains a gmpAppId while its record had no installer id gets its trial expiry
      // reset to 0 and its stored config removed.
      if (oldAppMetadata != null
          && TextUtils.isEmpty(oldAppMetadata.getAppInstaller())
          && !TextUtils.isEmpty(gmpAppId)) {
        oldAppMetadata.setTrialExpiry(0L);
        getManager().saveApp(oldAppMetadata);

        getSettings2().removeConfig(packageName);
      }

      if (!appMetadata.analyticsEnabled) {
        upsertAppRecord(appMetadata);
        return;
      }

      // trialStartTime, when non-zero, is the timestamp of every event and property set here;
      // otherwise the current time is used.
      long timestamp =
          appMetadata.trialStartTime != 0 ? appMetadata.trialStartTime : getClock().currentTimeMillis();

      appMeasurement.getUploader().flush();
      // The opaque key only selects which branch yields the empty string.
      int key;
      int sessionAction = appMetadata.sessionCount;
      // Only 0 and 1 are known session actions; any other value is logged and handled as 0.
      if (sessionAction != 0 && sessionAction != 1) {
        LogHelper warnLog = getLogger().getWarnLogger();
        key = TextHelper.key();
        String message = TextHelper.decodeSegment(2,
            key * 2 % key == 0 ? "" : StringDecoder.decodeShift(58, ""));
        warnLog.logWithTwoValues(AppLogger.toSensitiveString(packageName), message, sessionAction);
        sessionAction = 0;
      }

      getManager().beginTransaction();
      try {
        EventStore propertyStore = getManager();
        key = TextHelper.key();
        AttributeRecord userProperty = propertyStore.getUserProperty(packageName,
            TextHelper.decodeSegment(4, key * 5 % key != 0 ? RangeDecoder.decodeRange(60, 91, "") : ""));
        boolean propertyMatches = true;
        if (userProperty != null) {
          key = TextHelper.key();
          propertyMatches = TextHelper.decodeSegment(2,
              key * 5 % key == 0 ? "" : CharDecoder.decodePair(102, 57, ""))
              .equals(userProperty.origin);
        }
        // The consent property is handled only when it is absent or its origin matches: a consent
        // value sets it to 1 or 0 when different, and no consent value clears an existing one
        // through sendEvent.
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
              setUserProperty(attribute, appMetadata);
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
          // When the ids changed, the app's stored rows in twelve tables are deleted and the
          // record is treated as absent, so the code below handles it as a new install.
          if (MeasurementUtils.hasChanged(gmpAppId, storedAppMetadata.getAppInstaller(),
              appMetadata.languageTag, storedAppMetadata.getSecondaryAppId())) {
            LogHelper resetLog = getLogger().getWarnLogger();
            key = TextHelper.key();
            String resetMessage = TextHelper.decodeSegment(2,
                key * 4 % key == 0 ? "" : StringDecoder.decodeShift(26, ""));
            resetLog.logWithValue(
                AppLogger.toSensitiveString(storedAppMetadata.getPackageName()), resetMessage);
            EventStore store = getManager();
            String appId = storedAppMetadata.getPackageName();
            store.checkOnWorkerThread();
            store.ensureStarted();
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
                LogHelper infoLog = store.getLogger().getInfoLogger();
                key = TextHelper.key();
                infoLog.logWithTwoValues(appId,
                    TextHelper.decodeSegment(3,
                        key * 2 % key != 0 ? TextHelper.decodeSegment(47, "") : ""),
                    deleted);
              }
            } catch (SQLiteException e) {
              LogHelper errorLog = store.getLogger().getErrorLogger();
              key = TextHelper.key();
              String errorMessage = TextHelper.decodeSegment(4,
                  key * 2 % key != 0 ? CharDecoder.decodePair(34, 121, "") : "");
              errorLog.logWithTwoValues(AppLogger.toSensitiveString(appId), errorMessage, e);
            }
            storedAppMetadata = null;
          }
        }
        if (storedAppMetadata != null) {
          // A changed version code, or with no code a changed version name, logs an event carrying
          // the previous name.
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

        // The record is updated only after the version comparison, so that comparison reads the
        // old values.
        upsertAppRecord(appMetadata);

        EventRecord engagementEvent = null;
        // A stored record of the engagement event for this action means the app was seen before:
        // at most one event is logged, and only when deviceEnabled.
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
            // Example of the rounding: 37,200,000 ms (10:20 past the epoch) becomes 39,600,000
            // (11:00), and a time already on the hour, 36,000,000, also moves up to 39,600,000.
            Long hourValue = sessionIdentifier;
            key = TextHelper.key();
            String propertyOrigin = TextHelper.decodeSegment(5,
                key * 2 % key != 0 ? TextHelper.decodeSegment(18, "") : "");
            setUserProperty(new UserAttributeParcel(propertyName, propertyOrigin, timestamp, hourValue),
                appMetadata);
            getExecutor().checkOnWorkerThread();
            // On a first open, the helper tries to bind a service resolved for a fixed component;
            // the bind is attempted only when the resolved service's package matches and the
            // version is supported.
            ServiceCallbackHelper listener = Preconditions.checkNotNull(this.buffer);
            if (packageName == null || packageName.isEmpty()) {
              LogHelper sanitizedLog = listener.service.getLogger().getSanitizedWarnLogger();
              key = TextHelper.key();
              sanitizedLog.logMessage(TextHelper.decodeSegment(4,
                  key * 2 % key != 0 ? StringDecoder.decodeMixed("", 94, 110) : ""));
            } else {
              listener.service.getExecutor().checkOnWorkerThread();
              boolean supported = listener.isVersionSupported();
              AppMeasurementService appMeasurementService = listener.service;
              if (!supported) {
                LogHelper verboseLog = appMeasurementService.getLogger().getVerboseLogger();
                key = TextHelper.key();
                verboseLog.logMessage(TextHelper.decodeSegment(5,
                    key * 3 % key == 0 ? "" : StringDecoder.decodeMixed("", 20, 126)));
              } else {
                AppMeasurementConnection connection =
                    new AppMeasurementConnection(listener, packageName);
                appMeasurementService.getExecutor().checkOnWorkerThread();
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
                  LogHelper sanitizedLog = appMeasurementService.getLogger().getSanitizedWarnLogger();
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
                          // Flag 1 is Context.BIND_AUTO_CREATE; the result is logged, and a
                          // RuntimeException from binding is logged instead of breaking the
                          // install handling.
                          boolean success =
                              ConnectionTracker.getInstance()
                                  .bindService(
                                      appMeasurementService.getContext(), serviceIntent, connection, 1);
                          LogHelper infoLog = appMeasurementService.getLogger().getInfoLogger();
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
                          LogHelper errorLog = appMeasurementService.getLogger().getErrorLogger();
                          key = TextHelper.key();
                          String bindMessage = TextHelper.decodeSegment(5,
                              key * 5 % key == 0 ? "" : StringDecoder.decodeShift(110, ""));
                          errorLog.logWithValue(e.getMessage(), bindMessage);
                        }
                      } else {
                        LogHelper warnLog = appMeasurementService.getLogger().getWarnLogger();
                        key = TextHelper.key();
                        warnLog.logMessage(TextHelper.decodeSegment(3,
                            key * 3 % key == 0 ? "" : StringDecoder.decodeShift(110, "")));
                      }
                    }
                  } else {
                    LogHelper verboseLog = appMeasurementService.getLogger().getVerboseLogger();
                    key = TextHelper.key();
                    verboseLog.logMessage(TextHelper.decodeSegment(5,
                        key * 4 % key == 0 ? "" : RangeDecoder.decodeRange(53, 74, "")));
                  }
                }
              }
            }

            getExecutor().checkOnWorkerThread();
            checkReady();
            // Parameters of the first-open event: fixed markers, an extra one when
            // dataUploadEnabled, and further markers from the package info.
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
            eventStore2.ensureStarted();
            eventStore2.checkOnWorkerThread();
            key = TextHelper.key();
            // incrementCount returns a count for this package that is used below; only a value of
            // 0 or more goes into the event.
            long firstOpenCount =
                eventStore2.incrementCount(packageName2, TextHelper.decodeSegment(4,
                    key * 4 % key == 0 ? "" : c1.v(99, 4, "")));
            if (appMeasurement.getContext().getPackageManager() == null) {
              LogHelper errorLog = getLogger().getErrorLogger();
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
                LogHelper errorLog = getLogger().getErrorLogger();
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
                  // firstInstallTime equal to lastUpdateTime means no update since install, so the
                  // install property gets 1; otherwise it gets 0 and an update marker is added,
                  // which under the global flag requires the count to be 0.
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
                  setUserProperty(new UserAttributeParcel(installProperty, installOrigin, timestamp, installValue),
                      appMetadata);
                }
              }
              ApplicationInfo applicationInfo = null;
              try {
                applicationInfo = Wrappers.packageManager(appMeasurement.getContext())
                    .getApplicationInfo(packageName2, 0);
              } catch (PackageManager.NameNotFoundException e) {
                LogHelper errorLog = getLogger().getErrorLogger();
                key = TextHelper.key();
                String errorMessage = TextHelper.decodeSegment(2,
                    key * 5 % key == 0 ? "" : StringHelper.decodeSpan(76, 34, ""));
                errorLog.logWithTwoValues(AppLogger.toSensitiveString(packageName2), errorMessage, e);
              }
              if (applicationInfo != null) {
                // System and updated-system apps are marked from the ApplicationInfo flags.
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
            // Action 1 sets the other hourly property, with the same rounding, and logs a shorter
            // event with three markers.
            Long hourValue = sessionIdentifier;
            key = TextHelper.key();
            String propertyOrigin = TextHelper.decodeSegment(4,
                key * 2 % key == 0 ? "" : TextHelper.decodeSegment(100, ""));
            setUserProperty(new UserAttributeParcel(propertyName, propertyOrigin, timestamp, hourValue),
                appMetadata);
            getExecutor().checkOnWorkerThread();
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
        // Everything above commits together; the finally ends the transaction on every path.
        getManager().setTransactionSuccessful();
      } finally {
        getManager().endTransaction();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

	/**
	 * Start-checked accessor of database2.
	 */
	public final EventStore getManager() {
		EventStore database2 = this.database2;
		requireValid(database2);
		return database2;
	}

	public final AppLogger2 getLogger3() {
		AppLogger2 logger3 = this.database;
		requireValid(logger3);
		return logger3;
	}

	public final AppConfigStore getSettings2() {
		AppConfigStore settings = this.settings;
		requireValid(settings);
		return settings;
	}

	public final AppMeasurementService getRuntime() {
		return this.appMeasurement;
	}

	public final BundleEncoder getBundleEncoder() {
		BundleEncoder backoffPolicy = this.backoffPolicy;
		requireValid(backoffPolicy);
		return backoffPolicy;
	}

	/**
	 * Throws IllegalStateException until initialize has set disabled to true.
	 */
	public final void checkReady() {
		if (!this.disabled) {
			int code;
			throw new IllegalStateException(ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*3)%code!=0?com.google.android.gms.internal.measurement.c1.v(17, 60, ""):"", 99, 5));
		}
	}

	/**
	 * Day number of the current time shifted by a random offset that is chosen once and stored:
	 * floor((now + offset) / 86,400,000).
	 */
	public final long computeDayIndex() {
		long currentTimeMillis = getClock().currentTimeMillis();
		ConfigCache consentManager = this.consentManager;
		consentManager.checkOnWorkerThread();
		consentManager.ensureStarted();
		LongPreference dayOffset = consentManager.fifthPreference;
		long offset = dayOffset.get();
		// nextInt(86400000) gives 0–86,399,999, so the offset is 1–86,400,000 and never 0, and a
		// stored 0 always means unset. Example: now 86,399,000 with offset 2,000 gives 86,401,000
		// ms, day 1, though now alone is still day 0.
		if (offset == 0) {
			// Random offset within one day, chosen once and then stored
			offset = 1 + consentManager.getMeasurementUtils().secureRandom().nextInt(86400000);
			dayOffset.set(offset);
		}
		return ((currentTimeMillis + offset) / 1000) / 60 / 60 / 24;
	}

	/**
	 * Throws until initialize has built the receiver.
	 */
	public final ConnectivityReceiver getConfigStore() {
		ConnectivityReceiver auditLog = this.auditLog;
		if (auditLog == null) {
			int flags;
			throw new IllegalStateException(AppUtils.decryptStringD(2, ((flags = AppUtils.getFlagsV())*5)%flags==0?"":com.google.android.gms.internal.measurement.c1.v(12, 44, "")));
		}
		return auditLog;
	}

	/**
	 * 16 secure random bytes read as a non-negative 128-bit BigInteger and formatted with the
	 * resolved pattern in Locale.US; null without analytics consent.
	 */
	public final String generateRandomToken(ConsentSettings record) {
		if (record.hasAnalyticsConsent()) {
			byte[] randomBytes = new byte[16];
			getService().secureRandom().nextBytes(randomBytes);
			Locale locale = Locale.US;
			int flagsL = AppUtils.getFlagsL();
			return String.format(locale, AppUtils.decryptStringC(4, 87, flagsL * 2 % flagsL == 0 ? "" : ScanHelper.xorTransform(10, "")), new BigInteger(1, randomBytes));
		}
		return null;
	}

	@Override // app.measurement.MeasurementEngine
	public final Context getContext() {
		return this.appMeasurement.context;
	}

	/**
	 * Marks queue row ids as in flight; an empty list throws. If an upload is already marked, the
	 * new list is not taken and an error is logged.
	 */
	public final void setTimestamps(List<Long> list) {
		Preconditions.checkArgument(!list.isEmpty());
		if (this.listeners == null) {
			this.listeners = new ArrayList(list);
		} else {
			int code;
			getLogger().errorLogger.logMessage(ResourceUtils.decodeString(5, ((code = ResourceUtils.getCode())* 3 )%code!=0?app.model8.TextHelper.decode(2, ""):""));
		}
	}

	/**
	 * Merges two events when their named text parameter matches: the second event's count becomes
	 * the sum and the first's is set to 1. It returns true whenever the values match, even if no
	 * count could be merged, and false otherwise.
	 */
	public final boolean mergeSessionCounts(com.google.android.gms.internal.measurement.u3_2.a_2 firstEvent, com.google.android.gms.internal.measurement.u3_2.a_2 secondEvent) {
		int code;
		// checkArgument throws IllegalArgumentException when the first event's p() does not equal
		// the resolved name.
		Preconditions.checkArgument(ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*4)%code!=0?app.model3.TextHelper.decode(27, 22, ""):"", 15, 5).equals(firstEvent.p()));
		getBundleEncoder();
		com.google.android.gms.internal.measurement.w3_2 firstParam = BundleEncoder.findParam((com.google.android.gms.internal.measurement.u3_2) firstEvent.h(), ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*3)%code!=0?app.model8.TextHelper.decode(12, ""):"", 47, 3));
		String firstValue = firstParam == null ? null : firstParam.Q();
		getBundleEncoder();
		com.google.android.gms.internal.measurement.w3_2 secondParam = BundleEncoder.findParam((com.google.android.gms.internal.measurement.u3_2) secondEvent.h(), ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*5)%code==0?"":app.model8.TextHelper.decode(108, ""), 72, 4));
		String secondValue = secondParam == null ? null : secondParam.Q();
		if (secondValue != null && secondValue.equals(firstValue)) {
			Preconditions.checkArgument(ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*3)%code==0?"":app.text.StringHelper.decode(39, 45, ""), 10, 3).equals(firstEvent.p()));
			getBundleEncoder();
			com.google.android.gms.internal.measurement.w3_2 firstCountParam = BundleEncoder.findParam((com.google.android.gms.internal.measurement.u3_2) firstEvent.h(), ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*5)%code!=0?AppUtils.decryptStringD(22, ""):"", 98, 6));
			if (firstCountParam != null && firstCountParam.U() && firstCountParam.L() > 0) {
				long total = firstCountParam.L();
				getBundleEncoder();
				com.google.android.gms.internal.measurement.w3_2 secondCountParam = BundleEncoder.findParam((com.google.android.gms.internal.measurement.u3_2) secondEvent.h(), ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*4)%code!=0?app.text.StringHelper.decode(62, 25, ""):"", 46, 5));
				// Example: counts 3 and 4 leave 7 on the second event and 1 on the first; a second
				// count that is missing or not positive leaves the total at 3.
				if (secondCountParam != null && secondCountParam.L() > 0) {
					total += secondCountParam.L();
				}
				getBundleEncoder();
				BundleEncoder.setParam(secondEvent, ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*5)%code!=0?ScanHelper.xorTransform(47, ""):"", 84, 2), total);
				getBundleEncoder();
				BundleEncoder.setParam(firstEvent, ScanHelper.xorWithKey(((code = ScanHelper.getCodeC())*5)%code==0?"":AppUtils.decryptStringD(72, ""), 90, 4), 1L);
			}
			return true;
		}
		return false;
	}

	@Override // app.measurement.MeasurementEngine
	public final ScanHelper getConfig() {
		return this.appMeasurement.loggerFactory;
	}

	/**
	 * Throws any Throwable without the caller declaring it: the cast to T is erased so nothing is
	 * checked at run time, and T is inferred as unchecked. The RuntimeException return type lets
	 * callers write throw rethrow(e); the method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	/**
	 * Moves raw events of one app into the upload queue as one bundle: the app is the one whose raw event is
	 * oldest, and its events that share that event's bundle metadata go in, oldest first, as many as one
	 * bundle holds (see {@link EventBatch}). The app's events logged before {@code cutoffTime} are too old to
	 * send and are dropped. Returns whether there were raw events to handle.
	 */
	public final boolean processPendingBatch(long cutoffTime) {
		EventStore store = getManager();
		store.beginTransaction();
		try {
			SQLiteDatabase db = store.getDatabase();
			String bundleAppId;
			long fingerprint;
			// The oldest raw event by rowid decides the app and the metadata fingerprint of this
			// bundle.
			Cursor cursor = db.query("raw_events", new String[]{"app_id", "metadata_fingerprint"}, null, null, null, null, "rowid", "1");
			try {
				if (!cursor.moveToFirst()) {
					return false;
				}
				bundleAppId = cursor.getString(0);
				fingerprint = cursor.getLong(1);
			} finally {
				cursor.close();
			}
			// Drops the app's events older than the cutoff, which may include the row just read;
			// the later query only sees what is left.
			db.delete("raw_events", "app_id=? AND timestamp<?", new String[]{bundleAppId, String.valueOf(cutoffTime)});

			byte[] metadata = null;
			// Missing metadata leaves the bundle without it; the events are still moved.
			cursor = db.query("raw_events_metadata", new String[]{"metadata"}, "metadata_fingerprint=?",
					new String[]{String.valueOf(fingerprint)}, null, null, null, "1");
			try {
				if (cursor.moveToFirst()) {
					metadata = cursor.getBlob(0);
				}
			} finally {
				cursor.close();
			}

			EventBatch batch = new EventBatch();
			long firstRowId = -1L;
			long lastTimestamp = 0L;
			// Reads at most the count flag of rows (at least 1), oldest first, for that app and
			// fingerprint.
			cursor = db.query("raw_events", new String[]{"rowid", "name", "timestamp", "data"}, "app_id=? AND metadata_fingerprint=?",
					new String[]{bundleAppId, String.valueOf(fingerprint)}, null, null, "rowid",
					String.valueOf(Math.max(1, AppSettings.intSettingDefault1000A.resolve(null).intValue())));
			try {
				while (cursor.moveToNext()) {
					long rowId = cursor.getLong(0);
					if (firstRowId == -1L) {
						firstRowId = rowId;
					}
					u3_2 event = toEventMessage(cursor.getString(1), cursor.getLong(2), cursor.getBlob(3));
					// tryAdd returns false both when the event did not fit and when it fit but
					// filled the bundle; the contains check tells the two apart, so lastTimestamp
					// comes only from events actually added.
					boolean more = batch.tryAdd(rowId, event);
					if (batch.eventIds != null && batch.eventIds.contains(rowId)) {
						lastTimestamp = event.L();
					}
					if (!more) {
						break;
					}
				}
			} finally {
				cursor.close();
			}
			// Also reached when the cutoff removed every row of the fingerprint: firstRowId stays
			// -1, nothing is deleted, and true lets the caller try again.
			if (batch.events == null || batch.events.isEmpty()) {
				// The oldest event cannot go into any bundle (too large, say): drop it so the rest can move.
				if (firstRowId != -1L) {
					db.delete("raw_events", "rowid=?", new String[]{String.valueOf(firstRowId)});
				}
				store.setTransactionSuccessful();
				return true;
			}

			z3_2.a_2 bundleBuilder = z3_2.c2();
			// A metadata blob that fails to parse is logged and the bundle built without it.
			if (metadata != null) {
				try {
					BundleEncoder.parseFrom(bundleBuilder, metadata);
				} catch (IOException e) {
					getLogger().errorLogger.logWithTwoValues(AppLogger.toSensitiveString(bundleAppId), "", e);
				}
			}
			bundleBuilder.j();
			z3_2.N0(bundleBuilder.b);
			z3_2.R0(bundleBuilder.b, batch.events);
			batch.setBundle((z3_2) bundleBuilder.h());

			// The queue row holds the app, the last added event's timestamp and the serialized
			// bundle.
			android.content.ContentValues values = new android.content.ContentValues();
			values.put("app_id", bundleAppId);
			values.put("bundle_end_timestamp", lastTimestamp);
			values.put("data", batch.bundle.j());
			// A failed insert returns false before setTransactionSuccessful, and the raw rows
			// stay.
			if (db.insert("queue", null, values) == -1L) {
				getLogger().errorLogger.logWithValue(AppLogger.toSensitiveString(bundleAppId), "");
				return false;
			}
			// One placeholder per moved row: three ids give rowid IN (?,?,?).
			StringBuilder placeholders = new StringBuilder();
			String[] ids = new String[batch.eventIds.size()];
			for (int i = 0; i < ids.length; i++) {
				placeholders.append(i == 0 ? "?" : ",?");
				ids[i] = String.valueOf(batch.eventIds.get(i));
			}
			db.delete("raw_events", "rowid IN (" + placeholders + ")", ids);
			store.setTransactionSuccessful();
			return true;
		} catch (SQLiteException e) {
			getLogger().errorLogger.logWithValue(e, "");
			return false;
		} finally {
			store.endTransaction();
		}
	}

	// One stored raw event (its parameters as a marshalled Bundle) as an event message.
	private static u3_2 toEventMessage(String name, long timestamp, byte[] data) {
		u3_2.a_2 builder = u3_2.M().setName(name).setTimestamp(timestamp);
		Bundle params = new Bundle();
		if (data != null) {
			android.os.Parcel parcel = android.os.Parcel.obtain();
			try {
				// unmarshall leaves the position at the end, so it is reset to 0 before
				// readBundle.
				parcel.unmarshall(data, 0, data.length);
				parcel.setDataPosition(0);
				Bundle read = parcel.readBundle(EventProcessor.class.getClassLoader());
				if (read != null) {
					params = read;
				}
			} finally {
				// The Parcel goes back to the pool even if reading fails.
				parcel.recycle();
			}
		}
		// Integer and Float values are widened to long and double; values that are neither numbers
		// nor Strings are left out.
		for (String key : params.keySet()) {
			Object value = params.get(key);
			com.google.android.gms.internal.measurement.w3_2.a_2 param = com.google.android.gms.internal.measurement.w3_2.N().m(key);
			if (value instanceof Long || value instanceof Integer) {
				param.l(((Number) value).longValue());
			} else if (value instanceof Double || value instanceof Float) {
				param.setDouble(((Number) value).doubleValue());
			} else if (value instanceof String) {
				param.n((String) value);
			} else {
				continue;
			}
			u3_2.E(builder.b, (com.google.android.gms.internal.measurement.w3_2) param.h());
		}
		return (u3_2) builder.h();
	}

	/**
	 * Collects raw events for one bundle under three limits: the same hour as the first event, a
	 * total size below a byte flag, and a count flag.
	 */
	public final class EventBatch {

		/**
		 * Row ids of the added events, in the same order as events.
		 */
		public ArrayList eventIds;

		public ArrayList events;

		public com.google.android.gms.internal.measurement.z3_2 bundle;

		/**
		 * Sum of g(null) over the added events, compared with the byte flag.
		 */
		public long totalSize;

		public final boolean tryAdd(long eventId, com.google.android.gms.internal.measurement.u3_2 event) {
			Preconditions.checkNotNull(event);
			if (this.events == null) {
				this.events = new ArrayList();
			}
			if (this.eventIds == null) {
				this.eventIds = new ArrayList();
			}
			// Hours are whole hours since the epoch from L(): 7,200,000 and 10,799,999 are both
			// hour 2, while 10,800,000 is hour 3 and is refused.
			if (!this.events.isEmpty() && ((com.google.android.gms.internal.measurement.u3_2) this.events.get(0)).L() / 1000 / 60 / 60 != event.L() / 1000 / 60 / 60) {
				return false;
			}
			// An event that would bring the total to the flag or above is refused and not added.
			long newSize = this.totalSize + event.g(null);
			EventProcessor measurementContext = EventProcessor.this;
			measurementContext.getSettings();
			if (newSize >= Math.max(0, AppSettings.intSettingDefault65536B.resolve(null).intValue())) {
				return false;
			}
			this.totalSize = newSize;
			this.events.add(event);
			this.eventIds.add(Long.valueOf(eventId));
			int size = this.events.size();
			measurementContext.getSettings();
			// After adding, returns false once the count reaches the flag (at least 1), telling
			// the caller to stop although this event was taken.
			return size < Math.max(1, AppSettings.intSettingDefault1000A.resolve(null).intValue());
		}

		/**
		 * Holds the finished bundle for the caller to serialize; null is rejected.
		 */
		public final void setBundle(com.google.android.gms.internal.measurement.z3_2 bundle) {
			Preconditions.checkNotNull(bundle);
			this.bundle = bundle;
		}
	}
}
