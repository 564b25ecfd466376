/*
 * Keeps a per-name nesting count, a start time for each open name, and the start of the whole
 * batch. recordBegin and recordEnd reject empty names, then post AnimationTask or
 * DeferredSetProperty to the executor. beginTiming and endTiming require the worker thread. When a
 * name's count drops to zero its duration is sent, and when no names stay open the batch duration
 * is sent too. flushAll reports every open timing and restarts the clocks. Durations under 1000,
 * or those without a screen record, are only logged.
 */
package app.measurement;

import android.os.Bundle;

import app.util.ScanHelper;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;
import app.analytics3.AppUtils;
import helpers.StringHelper;
import java.util.Iterator;
import shared.StringDecoder;
import support.ShiftUtils;
import tools.TextHelper;

/* Tracks how long named events run and reports the durations. */
public final class EventTimeTracker extends AppServices {
    /**
     * Per-name nesting depth: beginTiming increments it, endTiming decrements it, and the entry is
     * removed when it reaches zero.
     */
    public final ArrayMap counts;
    /**
     * Start time per name. It is written only on the first begin of a name, so nested begins keep
     * the outermost start.
     */
    public final ArrayMap startTimes;
    /**
     * Set by a begin that finds counts empty; 0 means unset. While it is 0, endTiming logs an
     * error instead of sending the batch duration.
     */
    public long firstStartTime;

    public final void recordEnd(long time, String name) {
        // Null or empty names are rejected here with an error log, before anything is posted.
        if (name != null && name.length() != 0) {
            this.getExecutor().postRunnable(new DeferredSetProperty(this, name, time));
        } else {
            AppLogger logger = this.getLogger();
            int n = TextHelper.seed();
            String message = TextHelper.decode(3, 5, (n * 5) % n != 0 ? TextHelper.decode(77, 14, "") : "");
            logger.errorLogger.logMessage(message);
        }
    }

    public static void endTiming(EventTimeTracker tracker, String name, long time) {
        tracker.verifyWorkerThread();
        Preconditions.checkNotEmpty(name);
        ArrayMap counts = tracker.counts;
        // A name that is not open has no count, so the call only produces an error log carrying
        // the name.
        Integer count = (Integer)counts.getOrDefault(name, (Object)null);
        if (count != null) {
            // The screen record is fetched once, so the event send and the batch send below both
            // use the same record.
            EventRecord3 record = tracker.getScreenHelper().getCurrentScreen(false);
            int remaining = count - 1;
            // Example: two begins of "a" give a count of 2. The first end stores 1 and returns;
            // the second reaches 0 and reports time minus the stored start.
            if (remaining == 0) {
                counts.remove(name);
                ArrayMap startTimes = tracker.startTimes;
                Long startTime = (Long)startTimes.getOrDefault(name, (Object)null);
                // If no start time is stored, an error is logged and no event duration is sent,
                // but the count entry is still removed.
                if (startTime == null) {
                    AppLogger logger = tracker.getLogger();
                    int n = AppUtils.getFlagsL();
                    String message = AppUtils.decryptStringC(1, 104, (n * 2) % n != 0 ? TextHelper.decode(88, 19, "") : "");
                    logger.errorLogger.logMessage(message);
                } else {
                    long duration = time - startTime;
                    startTimes.remove(name);
                    tracker.sendEventTiming(name, duration, record);
                }

                // The batch duration is sent only when the last open name ends.
                if (counts.isEmpty()) {
                    long firstStart = tracker.firstStartTime;
                    if (firstStart == 0L) {
                        AppLogger logger = tracker.getLogger();
                        int n = AppUtils.getFlagsL();
                        String message = AppUtils.decryptStringC(3, 71, (n * 4) % n != 0 ? ShiftUtils.xorStringShifted(117, 49, "") : "");
                        logger.errorLogger.logMessage(message);
                    } else {
                        tracker.sendTiming(time - firstStart, record);
                        // Reset to 0 so the next begin on empty counts starts a new batch.
                        tracker.firstStartTime = 0L;
                    }
                }
            } else {
                counts.put(name, remaining);
            }
        } else {
            AppLogger logger = tracker.getLogger();
            int n = AppUtils.getFlagsL();
            logger.errorLogger.logWithValue(name, AppUtils.decryptStringC(5, 57, (n * 3) % n != 0 ? TextHelper.decode(34, 47, "") : ""));
        }
    }

    public final void sendEventTiming(String name, long duration, EventRecord3 record) {
        // A null record means no current screen, so the duration is dropped with a verbose log.
        if (record == null) {
            AppLogger logger = this.getLogger();
            int n = ShiftUtils.fallbackValue();
            String message = ShiftUtils.xorStringShifted(5, 50, (n * 4) % n != 0 ? StringHelper.decode(20, 53, "") : "");
            logger.verboseLogger.logMessage(message);
        } else if (duration < 1000L) {
            AppLogger logger = this.getLogger();
            int n = ShiftUtils.fallbackValue();
            Long boxedDuration = duration;
            logger.verboseLogger.logWithValue(boxedDuration, ShiftUtils.xorStringShifted(2, 53, (n * 3) % n != 0 ? ShiftUtils.xorStringShifted(93, 38, "") : ""));
        } else {
            Bundle bundle = new Bundle();
            int n = ShiftUtils.fallbackValue();
            bundle.putString(ShiftUtils.xorStringShifted(1, 37, ((n * 4) % n != 0) ? AppUtils.decryptStringC(14, 93, "") : ""), name);
            n = ShiftUtils.fallbackValue();
            bundle.putLong(ShiftUtils.xorStringShifted(2, 106, (n * 4) % n != 0 ? AppUtils.decryptStringD(121, "") : ""), duration);
            // The screen record is applied to the bundle, which already holds the name and
            // duration, before the event is logged.
            MeasurementUtils.applyRecord(record, bundle, true);
            EventManager eventManager = this.getEventManager();
            n = ShiftUtils.fallbackValue();
            String origin = ShiftUtils.xorStringShifted(2, 123, (n * 2) % n != 0 ? StringHelper.decode(87, 25, "") : "");
            n = ShiftUtils.fallbackValue();
            eventManager.logEventNow(origin, ShiftUtils.xorStringShifted(5, 64, (n * 2) % n != 0 ? AppUtils.decryptStringD(100, "") : ""), bundle);
        }

    }

    public final void sendTiming(long duration, EventRecord3 record) {
        // Uses the same filtering as sendEventTiming: a null record or a duration under 1000 is
        // only logged. Otherwise the bundle carries just the duration, with no name.
        if (record == null) {
            AppLogger logger = this.getLogger();
            int n = TextHelper.seed();
            String string = TextHelper.decode(50, 5, ((n * 4) % n != 0) ? AppUtils.decryptStringD(68, "") : "");
            logger.verboseLogger.logMessage(string);
        } else if (duration < 1000L) {
            AppLogger logger = this.getLogger();
            int n = TextHelper.seed();
            Long boxedDuration = duration;
            logger.verboseLogger.logWithValue(boxedDuration, TextHelper.decode(114, 5, ((n * 2) % n != 0) ? StringDecoder.decode(50, "") : ""));
        } else {
            Bundle bundle = new Bundle();
            int n = TextHelper.seed();
            bundle.putLong(TextHelper.decode(92, 5, ((n * 5) % n != 0) ? AppUtils.decryptStringC(34, 69, "") : ""), duration);
            MeasurementUtils.applyRecord(record, bundle, true);
            EventManager eventManager = this.getEventManager();
            n = TextHelper.seed();
            String string = TextHelper.decode(62, 1, ((n * 5) % n != 0) ? ShiftUtils.xorStringShifted(83, 15, "") : "");
            n = TextHelper.seed();
            eventManager.logEventNow(string, TextHelper.decode(63, 4, (n * 2) % n != 0 ? ScanHelper.xorTransform(17, "") : ""), bundle);
        }

    }

    public final void recordBegin(long time, String name) {
        if (name != null && name.length() != 0) {
            getExecutor().postRunnable(new AnimationTask(this, name, time));
        } else {
            AppLogger logger = this.getLogger();
            int n = StringDecoder.seed();
            String message = StringDecoder.decode(3, (n * 2) % n != 0 ? StringHelper.decode(18, 50, "") : "");
            logger.errorLogger.logMessage(message);
        }
    }

    /**
     * Gives every open name the new start time. firstStartTime moves to the same time only when at
     * least one timing is open.
     */
    public final void updateStartTimes(long time) {
        ArrayMap startTimes = this.startTimes;

        Object next;
        // The put in the loop's update clause rewrites the key just read, so each existing key
        // gets the new time once.
        for(Iterator iterator = ((Iterable)startTimes.keySet()).iterator(); iterator.hasNext(); startTimes.put(next, time)) {
            next = iterator.next();
        }

        if (!startTimes.isEmpty()) {
            this.firstStartTime = time;
        }

    }

    public final void flushAll(long time) {
        EventRecord3 record = this.getScreenHelper().getCurrentScreen(false);
        ArrayMap startTimes = this.startTimes;
        Iterator iterator = ((Iterable)startTimes.keySet()).iterator();

        while(iterator.hasNext()) {
            String name = (String)iterator.next();
            // Each open name is reported with its elapsed time. For example, start 2000 and time
            // 4500 give 2500, which is sent.
            this.sendEventTiming(name, time - (Long)startTimes.getOrDefault(name, (Object)null), record);
        }

        if (!startTimes.isEmpty()) {
            // The batch duration is sent only when at least one timing is open.
            this.sendTiming(time - this.firstStartTime, record);
        }

        // Restarting the clocks means a later flush or end measures only from this time, so no
        // interval is reported twice.
        this.updateStartTimes(time);
    }

    public static void beginTiming(EventTimeTracker tracker, String name, long time) {
        // The call must be on the worker thread, and the name must be non-empty, before counts are
        // touched.
        tracker.verifyWorkerThread();
        Preconditions.checkNotEmpty(name);
        ArrayMap counts = tracker.counts;
        // firstStartTime is set even if this begin is then rejected by the 100-name limit.
        if (counts.isEmpty()) {
            tracker.firstStartTime = time;
        }

        Integer count = (Integer)counts.getOrDefault(name, (Object)null);
        if (count != null) {
            counts.put(name, count + 1);
        } else if (counts.size() >= 100) {
            AppLogger logger = tracker.getLogger();
            int n = c1.u();
            String message = c1.v(85, 4, (n * 4) % n != 0 ? ShiftUtils.xorStringShifted(7, 59, "") : "");
            logger.warnLogger.logMessage(message);
        } else {
            // Only the first begin of a name records a start time.
            counts.put(name, 1);
            tracker.startTimes.put(name, time);
        }
    }

    public EventTimeTracker(AppMeasurementService service) {
        super(service);
        // Both maps start empty, and firstStartTime starts at 0.
        this.counts = new ArrayMap();
        this.startTimes = new ArrayMap();
    }
}
