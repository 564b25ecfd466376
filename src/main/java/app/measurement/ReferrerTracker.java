/*
 * Keeps one pending URI string in eventStore.appInstanceId, with the clock time it was stored in
 * eventStore.sessionStart. storeReferrer builds the URI from a path and a bundle and records both
 * values. processReferrer runs on the worker thread and takes one of two paths. If the stored time
 * is past the configured limit, it logs an event with a fixed bundle. Otherwise it parses the URI
 * back into a path and bundle and logs that. A sessionStart above 0 marks a pending value.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import actions.AppUtils;
import analytics.AnalyticsUtils;
import codec.CodecHelper;
import model.TextHelper;
import strings.StringHelper;
import app.util.ScanHelper;

public final class ReferrerTracker {
    public final AppMeasurementService app;

    public ReferrerTracker(AppMeasurementService app) {
        this.app = app;
    }

    /**
     * Must run on the worker thread, which checkOnWorkerThread enforces; does nothing unless
     * hasReferrer is true.
     */
    public final void processReferrer() {
        AppMeasurementService.requireComponent(app.taskRunner);
        app.taskRunner.checkOnWorkerThread();
        if (!hasReferrer()) {
            return;
        }
        String str;
        Pair pairF;
        // Expired case: the stored string is dropped unread. An event with four fixed entries
        // (three strings and a long of 1) is logged instead.
        if (isReferrerExpired()) {
            AppMeasurementService.requireNonNull(app.eventStore);
            app.eventStore.appInstanceId.setValue(null);
            Bundle bundle = new Bundle();
            int seed = ScanHelper.seed();
            String key = ScanHelper.xorWithKey(seed * 5 % seed != 0 ? AppUtils.xorStringShifted(79, 58, "") : "", 16, 4);
            int seed1 = ScanHelper.seed();
            bundle.putString(key,
                    ScanHelper.xorWithKey(seed1 * 2 % seed1 == 0 ? "" : CodecHelper.decode(23, 124, ""), 49, 5));
            int seed2 = ScanHelper.seed();
            String key1 = ScanHelper.xorWithKey(seed2 * 4 % seed2 == 0 ? "" : AppUtils.xorStringShifted(88, 88, ""), 77, 5);
            int seed3 = ScanHelper.seed();
            bundle.putString(key1,
                    ScanHelper.xorWithKey(seed3 * 4 % seed3 == 0 ? "" : ScanHelper.xorTransform(47, ""), 17, 4));
            int seed4 = ScanHelper.seed();
            String key2 = ScanHelper.xorWithKey(seed4 * 4 % seed4 != 0
                    ? com.google.android.gms.internal.measurement.c1.v(35, 83, "") : "", 64, 5);
            int seed5 = ScanHelper.seed();
            bundle.putString(key2,
                    ScanHelper.xorWithKey(seed5 * 4 % seed5 == 0 ? "" : CodecHelper.decode(22, 53, ""), 39, 4));
            int seed6 = ScanHelper.seed();
            bundle.putLong(ScanHelper.xorWithKey(seed6 * 4 % seed6 != 0 ? AnalyticsUtils.decryptString(103, "") : "", 33, 4), 1L);
            AppMeasurementService.requireInitialized(app.eventTracker);
            int seed7 = ScanHelper.seed();
            String origin = ScanHelper.xorWithKey(seed7 * 3 % seed7 != 0 ? ScanHelper.xorWithKey("", 39, 66) : "", 5, 5);
            int seed8 = ScanHelper.seed();
            app.eventTracker.logEventNow(origin,
                    ScanHelper.xorWithKey(seed8 * 4 % seed8 != 0 ? AnalyticsUtils.decryptString(107, "") : "", 126, 4), bundle);
        } else {
            AppMeasurementService.requireNonNull(app.eventStore);
            String str2 = app.eventStore.appInstanceId.getValue();
            // An empty stored string, while sessionStart is set, is reported to the sanitized
            // error logger, and no event is logged.
            if (TextUtils.isEmpty(str2)) {
                AppMeasurementService.requireComponent(app.logger);
                int seed = ScanHelper.seed();
                String message = ScanHelper.xorWithKey(seed * 4 % seed != 0 ? AppUtils.xorStringShifted(27, 115, "") : "", 114, 5);
                app.logger.sanitizedErrorLogger.logMessage(message);
            } else {
                AppMeasurementService.requireNonNull(app.eventStore);
                // Rounds the stored time down to a whole hour, then steps back one hour. For
                // 7,250,000 ms, 7250000 / 3600000 = 2, and (2 - 1) * 3600000 = 3,600,000, which
                // goes into the bundle.
                long j = app.eventStore.sessionStart.get();
                long j2 = 3600000;
                long j3 = ((j / j2) - 1) * j2;
                Uri uriParse = Uri.parse(str2);
                Bundle bundle2 = new Bundle();
                // The URI path becomes logEventNow's first argument, or a fixed string when the
                // path is null. Every query parameter is copied into the bundle as a string.
                pairF = new Pair<>(uriParse.getPath(), bundle2);
                for (String str3 : uriParse.getQueryParameterNames()) {
                    bundle2.putString(str3, uriParse.getQueryParameter(str3));
                }
                int seed = ScanHelper.seed();
                ((Bundle) pairF.second).putLong(
                        ScanHelper.xorWithKey(seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 2, 80) : "", 102, 2), j3);
                Object first = pairF.first;
                if (first == null) {
                    int seed1 = ScanHelper.seed();
                    str = ScanHelper.xorWithKey(seed1 * 3 % seed1 != 0 ? AnalyticsUtils.decryptString(118, "") : "", 92, 2);
                } else {
                    str = (String) first;
                }
                AppMeasurementService.requireInitialized(app.eventTracker);
                int seed1 = ScanHelper.seed();
                app.eventTracker.logEventNow(str,
                        ScanHelper.xorWithKey(seed1 * 3 % seed1 == 0 ? "" : TextHelper.decodeSegment(104, ""), 110, 5),
                        (Bundle) pairF.second);
            }
            // Cleared whether or not it was empty, so one stored value is logged at most once.
            AppMeasurementService.requireNonNull(app.eventStore);
            app.eventStore.appInstanceId.setValue(null);
        }
        AppMeasurementService.requireNonNull(app.eventStore);
        // Resetting to 0 keeps hasReferrer false until storeReferrer runs again.
        app.eventStore.sessionStart.set(0L);
    }

    /**
     * Stores only when isEnabledFlag returns false; an empty bundle stores nothing. A null or
     * empty str is replaced by a fixed AnalyticsUtils string. Each bundle key becomes a query
     * parameter, so path p with {a=1} gives p?a=1. The URI and the current clock time are then
     * saved.
     */
    public final void storeReferrer(Bundle bundle, String str) {
        AppMeasurementService.requireComponent(app.taskRunner);
        app.taskRunner.checkOnWorkerThread();
        if (!app.isEnabledFlag()) {
            String string;
            if (bundle.isEmpty()) {
                string = null;
            } else {
                if (str == null || str.isEmpty()) {
                    int seed = AnalyticsUtils.seed();
                    str = AnalyticsUtils.decryptString(2, seed * 5 % seed != 0 ? StringHelper.decodeChunk(38, 44, "") : "");
                }
                Uri.Builder path = new Uri.Builder();
                path.path(str);
                for (String str2 : bundle.keySet()) {
                    path.appendQueryParameter(str2, bundle.getString(str2));
                }
                string = path.build().toString();
            }
            if (!TextUtils.isEmpty(string)) {
                AppMeasurementService.requireNonNull(app.eventStore);
                app.eventStore.appInstanceId.setValue(string);
                AppMeasurementService.requireNonNull(app.eventStore);
                long jCurrentTimeMillis = app.clock.currentTimeMillis();
                app.eventStore.sessionStart.set(jCurrentTimeMillis);
            }
        }
    }

    /**
     * Clears only the string and leaves sessionStart as it is. hasReferrer therefore stays true,
     * and a later processReferrer still takes the expired branch.
     */
    public final void clearExpiredReferrer() {
        if (hasReferrer() && isReferrerExpired()) {
            AppMeasurementService.requireNonNull(app.eventStore);
            app.eventStore.appInstanceId.setValue(null);
        }
    }

    public final boolean hasReferrer() {
        AppMeasurementService.requireNonNull(app.eventStore);
        return app.eventStore.sessionStart.get() > 0;
    }

    /**
     * Expiry comes from configLoader.getLongFlag with AppSettings.longSettingDefault604800000. If
     * that gives 604,800,000 ms (7 days), a value stored at T expires only after T + 604,800,000;
     * exactly at the limit it has not expired.
     */
    public final boolean isReferrerExpired() {
        if (!hasReferrer()) {
            return false;
        }
        long jCurrentTimeMillis = app.clock.currentTimeMillis();
        AppMeasurementService.requireNonNull(app.eventStore);
        return jCurrentTimeMillis - app.eventStore.sessionStart.get() > app.configLoader.getLongFlag(null, AppSettings.longSettingDefault604800000);
    }
}
