/*
 * Marks session ends for the measurement scheduler, with state kept in the app preferences. The
 * dataCollectionEnabled preference works as a flag: reset(), onResume() and onPause() set it when
 * asked, and endSession() clears it after recording the end. onPause() stores its timestamp in
 * minIntervalMs and ends the session only while the flag is set. endSession() records the time
 * again, sets a user property and maxAgeMs to the time in seconds, logs an event with that value,
 * and may log a second event carrying the stored clientId. Every entry point checks that it runs
 * on the worker thread first.
 */
package app.measurement;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.ac;
import com.google.android.gms.internal.measurement.dc;
import com.google.android.gms.internal.measurement.de_2;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.strings.StringHelper;
import app.util.ScanHelper;

public final class SessionTracker {
    public final MeasurementScheduler service;

    public SessionTracker(MeasurementScheduler service) {
        this.service = service;
    }

    /** Marks the current session as over: a new one starts with the next session end (see onPause). */
    public final void reset() {
        this.service.verifyWorkerThread();
        this.service.getAppPreferences().dataCollectionEnabled.setValue(true);
    }

    /**
     * Nothing happens unless isIntervalElapsed is true for the current time; then the flag is set,
     * and the session ends immediately only when the process is in the foreground, otherwise a
     * later onPause acts on the flag.
     */
    public final void onResume() {
        this.service.verifyWorkerThread();
        if (this.service.getAppPreferences().isIntervalElapsed(this.service.getClock().currentTimeMillis())) {
            this.service.getAppPreferences().dataCollectionEnabled.setValue(true);
            // getMyMemoryState fills this object with the state of the current process; only its
            // importance is used.
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (processInfo.importance == 100) {
                AppLogger logger = this.service.getLogger();
                int seed = ResourceUtils.getSeed();
                String message = ResourceUtils.decodeString(4,
                        seed * 2 % seed != 0 ? ScanHelper.xorTransform(85, "")
                        : "");
                logger.verboseLogger.logMessage(message);
                // Called with manual false, so the extra manual parameter is never added for ends
                // triggered here.
                this.endSession(this.service.getClock().currentTimeMillis(), false);
            }
        }
    }

    /**
     * The interval check runs first, then minIntervalMs is set to timestamp on every call, whether
     * or not the check passed; the session ends only if the flag is set now or by an earlier
     * reset() or onResume().
     */
    public final void onPause(long timestamp, boolean manual) {
        this.service.verifyWorkerThread();
        this.service.ensureHandler();
        if (this.service.getAppPreferences().isIntervalElapsed(timestamp)) {
            this.service.getAppPreferences().dataCollectionEnabled.setValue(true);
            // The delayed task is flushed only when both conditions hold, one being the
            // AppSettings.booleanSettingDefaultTrueG setting read with no app id.
            if (de_2.a() && this.service.getOptions().resolveBoolean((String) null, AppSettings.booleanSettingDefaultTrueG)) {
                this.service.getDelayedTask().flush();
            }
        }

        this.service.getAppPreferences().minIntervalMs.set(timestamp);
        if (this.service.getAppPreferences().dataCollectionEnabled.getValue()) {
            this.endSession(timestamp, manual);
        }
    }

    /**
     * Returns early while the service reports itself disabled, leaving the flag set, so a later
     * call can still end the session.
     */
    public final void endSession(long timestamp, boolean manual) {
        this.service.verifyWorkerThread();
        if (!((AppMeasurementService) this.service.delegate).isEnabledFlag()) {
            return;
        }
        this.service.getAppPreferences().minIntervalMs.set(timestamp);
        // Elapsed realtime only feeds the verbose log below; the stored and sent values use the
        // wall-clock timestamp.
        long elapsedRealtime = this.service.getClock().elapsedRealtime();
        AppLogger logger = this.service.getLogger();
        int seed = ResourceUtils.getSeed();
        String message = ResourceUtils.decodeString(6,
                seed * 4 % seed == 0 ? ""
                : com.google.android.gms.internal.measurement.c1.v(15, 17, ""));
        Long elapsed = elapsedRealtime;
        logger.verboseLogger.logWithValue(elapsed, message);
        // Integer division truncates: a timestamp of 65432 ms gives 65 seconds, which is used for
        // the user property, maxAgeMs and the event parameter, while the event itself keeps the
        // 65432 ms timestamp.
        Long seconds = timestamp / 1000L;
        EventManager eventManager = this.service.getEventManager();
        int originSeed = ResourceUtils.getSeed();
        String origin = ResourceUtils.decodeString(2,
                originSeed * 3 % originSeed == 0 ? "" : app.actions.AppUtils.xorStringShifted(91, 95, ""));
        int nameSeed = ResourceUtils.getSeed();
        eventManager.setUserPropertyInternal(origin,
                ResourceUtils.decodeString(4, nameSeed * 2 % nameSeed == 0 ? "" : ScanHelper.xorDecode("", 1, 59)),
                seconds, timestamp);
        this.service.getAppPreferences().maxAgeMs.set(seconds);
        // Cleared only after the property and maxAgeMs are stored, so a following onPause does not
        // end the same session again unless something sets the flag in between.
        this.service.getAppPreferences().dataCollectionEnabled.setValue(false);
        Bundle params = new Bundle();
        int keySeed = ResourceUtils.getSeed();
        params.putLong(ResourceUtils.decodeString(2,
                keySeed * 5 % keySeed != 0
                ? StringHelper.xorString(37, 87, "")
                : ""), seconds);
        // The extra parameter with value 1 is added only for manual ends, and only when
        // booleanSettingF is on.
        if (this.service.getOptions().resolveBoolean((String) null, AppSettings.booleanSettingF) && manual) {
            int flagSeed = ResourceUtils.getSeed();
            params.putLong(ResourceUtils.decodeString(1,
                    flagSeed * 3 % flagSeed == 0 ? "" : AppUtils.decryptStringC(95, 43, "")), 1L);
        }

        EventManager eventLogger = this.service.getEventManager();
        int eventSeed = ResourceUtils.getSeed();
        String eventOrigin = ResourceUtils.decodeString(5,
                eventSeed * 3 % eventSeed == 0 ? "" : ResourceUtils.decodeString(71, ""));
        int eventNameSeed = ResourceUtils.getSeed();
        // The event is logged with the millisecond timestamp, and params carry the same moment in
        // seconds.
        eventLogger.logEventWithTimestamp(timestamp, params, eventOrigin,
                ResourceUtils.decodeString(4,
                eventNameSeed * 3 % eventNameSeed != 0 ? AppUtils.decryptStringD(57, "") : ""));
        ((dc) ac.b.s()).s();
        // A second event is sent only when booleanSettingDefaultTrueB is on and clientId is
        // non-empty; TextUtils.isEmpty treats null as empty, so a missing id also skips it.
        if (this.service.getOptions().resolveBoolean((String) null, AppSettings.booleanSettingDefaultTrueB)) {
            String clientId = this.service.getAppPreferences().clientId.getValue();
            if (!TextUtils.isEmpty(clientId)) {
                Bundle clientParams = new Bundle();
                int clientKeySeed = ResourceUtils.getSeed();
                clientParams.putString(ResourceUtils.decodeString(5,
                        clientKeySeed * 4 % clientKeySeed != 0 ? AppUtils.decryptStringC(69, 91, "") : ""), clientId);
                EventManager clientEventLogger = this.service.getEventManager();
                int clientOriginSeed = ResourceUtils.getSeed();
                String clientOrigin = ResourceUtils.decodeString(5,
                        clientOriginSeed * 3 % clientOriginSeed != 0 ? AppUtils.decryptStringC(125, 124, "") : "");
                int clientNameSeed = ResourceUtils.getSeed();
                // Uses the same timestamp as the first event, so both record the same moment.
                clientEventLogger.logEventWithTimestamp(timestamp, clientParams, clientOrigin,
                        ResourceUtils.decodeString(5,
                        clientNameSeed * 5 % clientNameSeed == 0 ? ""
                        : AppUtils.decryptStringC(104, 76, "")));
            }
        }
    }
}
