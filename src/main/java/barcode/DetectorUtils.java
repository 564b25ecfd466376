/*
 * Provides static helpers for barcode detection: lookup tables from numeric format and value-type
 * codes to logging enums, a conversion from a format bitmask to option flags, a cached
 * module-availability check and a throttled frame log. The static initializer fills the tables
 * once, and the shown code only reads them afterwards. `getLogTag` and `createOptions` depend on
 * `isEnabled` and on the flag table respectively.
 */
package barcode;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.internal.clearcut.f_2;
import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.vision.o3_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics3.AppUtils;
import app.common.ComponentRegistry;
import app.model3.TextHelper;
import app.model8.FailureBackoff;
import app.model8.FormatFlag;
import app.model8.ItemSource;
import app.model8.LatencyLogger;
import app.model8.MetricType;
import app.model8.SessionTracker;
import app.model8.ValueHolder;
import app.model8.View2;
import lifecycle.support.ExecutorKey;

public final class DetectorUtils {
    /**
     * The keys are the power-of-two format codes 1 through 4096, plus -1 for unknown. There is no
     * key 0, which is why the detector looks up format 0 under -1.
     */
    public static final SparseArray formatTypes;
    /**
     * The keys run from 0 to 12, with 0 holding the UNKNOWN entry.
     */
    public static final SparseArray valueTypes;
    /**
     * This stays null until `isEnabled` first runs, and afterwards holds the cached Boolean.
     */
    public static final AtomicReference cachedEnabled;
    @SuppressLint({"UseSparseArrays"})
    public static final HashMap formatFlags;

    /**
     * Returns one of two tags depending on `isEnabled`, so the first call may trigger the
     * module-availability check.
     */
    public static String getLogTag() {
        if (true != isEnabled()) {
            int flagsV = TextHelper.getSalt();
            return TextHelper.formatString(9, 2, flagsV * 5 % flagsV == 0 ? "" : AppUtils.decryptStringD(44, ""));
        } else {
            int flagsV = TextHelper.getSalt();
            return TextHelper.formatString(106, 2, flagsV * 5 % flagsV == 0 ? "" : c1.v(22, 49, ""));
        }
    }

    static {
        SparseArray sparseArray = new SparseArray();
        formatTypes = sparseArray;
        valueTypes = new SparseArray();
        cachedEnabled = new AtomicReference();
        sparseArray.put(-1, FailureBackoff.UNKNOWN);
        formatTypes.put(1, FailureBackoff.FORMAT_1);
        formatTypes.put(2, FailureBackoff.FORMAT_2);
        formatTypes.put(4, FailureBackoff.FORMAT_4);
        formatTypes.put(8, FailureBackoff.FORMAT_8);
        formatTypes.put(16, FailureBackoff.FORMAT_16);
        formatTypes.put(32, FailureBackoff.FORMAT_32);
        formatTypes.put(64, FailureBackoff.FORMAT_64);
        formatTypes.put(128, FailureBackoff.FORMAT_128);
        formatTypes.put(256, FailureBackoff.FORMAT_256);
        formatTypes.put(512, FailureBackoff.FORMAT_512);
        formatTypes.put(1024, FailureBackoff.FORMAT_1024);
        formatTypes.put(2048, FailureBackoff.FORMAT_2048);
        formatTypes.put(4096, FailureBackoff.FORMAT_4096);
        valueTypes.put(0, SessionTracker.UNKNOWN);
        valueTypes.put(1, SessionTracker.TYPE_1);
        valueTypes.put(2, SessionTracker.TYPE_2);
        valueTypes.put(3, SessionTracker.TYPE_3);
        valueTypes.put(4, SessionTracker.TYPE_4);
        valueTypes.put(5, SessionTracker.TYPE_5);
        valueTypes.put(6, SessionTracker.TYPE_6);
        valueTypes.put(7, SessionTracker.TYPE_7);
        valueTypes.put(8, SessionTracker.TYPE_8);
        valueTypes.put(9, SessionTracker.TYPE_9);
        valueTypes.put(10, SessionTracker.TYPE_10);
        valueTypes.put(11, SessionTracker.TYPE_11);
        valueTypes.put(12, SessionTracker.TYPE_12);
        formatFlags = new HashMap();
        formatFlags.put(1, FormatFlag.FLAG_1);
        formatFlags.put(2, FormatFlag.FLAG_2);
        formatFlags.put(4, FormatFlag.FLAG_4);
        formatFlags.put(8, FormatFlag.FLAG_8);
        formatFlags.put(16, FormatFlag.FLAG_16);
        formatFlags.put(32, FormatFlag.FLAG_32);
        formatFlags.put(64, FormatFlag.FLAG_64);
        formatFlags.put(128, FormatFlag.FLAG_128);
        formatFlags.put(256, FormatFlag.FLAG_256);
        formatFlags.put(512, FormatFlag.FLAG_512);
        formatFlags.put(1024, FormatFlag.FLAG_1024);
        formatFlags.put(2048, FormatFlag.FLAG_2048);
        formatFlags.put(4096, FormatFlag.FLAG_4096);
    }

    /**
     * Turns the key's bitmask into a list of FormatFlag values and wraps that list in a
     * ValueHolder.
     */
    public static ValueHolder createOptions(ExecutorKey executorKey) {
        int formatsCode;
        View2 formats;
        formatsCode = executorKey.code;
        formats = new View2();
        // A code of 0 selects every known format flag.
        if (formatsCode == 0) {
            formats.addAll(formatFlags.values());
        } else {
            Iterator iterator = formatFlags.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                // A flag is added when its bit is set in the code. For example, a code of 5 (4 |
                // 1) selects FLAG_1 and FLAG_4, while bits without a table entry, such as 8192,
                // add nothing.
                if ((formatsCode & (Integer)entry.getKey()) != 0) {
                    formats.add((FormatFlag)entry.getValue());
                }
            }
        }
        f_2 options = new f_2(2);
        options.b = formats.build();
        return new ValueHolder(options);
    }

    /**
     * Only the first call checks module availability, using the context of the ComponentRegistry
     * singleton. Later calls return the cached answer, so a module that appears later is not
     * detected until the process restarts. Concurrent first calls can each run the check before
     * one result is stored.
     */
    public static boolean isEnabled() {
        boolean isModuleAvailable;
        AtomicReference enabledRef;
        enabledRef = cachedEnabled;
        if (enabledRef.get() != null) return (Boolean)enabledRef.get();
        isModuleAvailable = DynamiteBarcodeDetector.isModuleAvailable(ComponentRegistry.getInstance().getContext());
        enabledRef.set(isModuleAvailable);
        return isModuleAvailable;
    }

    /**
     * Follows the same throttling pattern as detection logging, but under FRAME_LOG. Because
     * `lastLogTimes` is keyed by metric type, frame logs are limited independently of detection
     * logs.
     */
    public static void logEvent(LatencyLogger latencyLogger, ItemSource itemSource) {
        o3_2 eventFactory;
        // The event object is created before the throttle check, so it is built even when nothing
        // is submitted.
        eventFactory = new o3_2(itemSource, 3);
        MetricType metricType = MetricType.FRAME_LOG;
        long nowMillis = SystemClock.elapsedRealtime();
        if (latencyLogger.shouldLog(metricType, nowMillis)) {
            latencyLogger.lastLogTimes.put(metricType, nowMillis);
            latencyLogger.submitLog(eventFactory.t(), metricType, latencyLogger.getLibraryVersion());
        }
    }
}
