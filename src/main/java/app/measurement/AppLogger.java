/*
 * Supplies the measurement service's leveled loggers and turns log arguments into text. Nine
 * LogHelper instances are bound to this logger, each fixed to one Android priority and two flags.
 * toLogString and buildLogMessage format up to three arguments, optionally redacted. logInternal
 * sends warnings and above to the service's task runner as a DebugLogTask. All paths use the tag
 * that getTag resolves once and caches under this object's lock.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import analytics.AnalyticsUtils;
import format.FormatHelper;
import model.TextHelper;
import strings.StringHelper;
import app.util.ScanHelper;
import util.StringUtil;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.mc_2;

public final class AppLogger extends LifecycleGuard {
    /** Writes a message straight to the system log when the persisted log store is not ready for it. */
    public final void handleUnavailable(String message) {
        // Always uses the ERROR priority, whatever level the message was meant for, under the same
        // tag as the other paths.
        android.util.Log.println(android.util.Log.ERROR, getTag(), message);
    }


    public char logType = '\0';
    public long lastLoggedTime = -1L;
    /**
     * Null until the first getTag call fills it; reused after that.
     */
    public String tag;

    /**
     * The second argument is the android.util.Log priority (6 ERROR, 5 WARN, 4 INFO, 3 DEBUG, 2
     * VERBOSE). Only the error and warn levels have variants with either boolean flag set.
     */
    public final LogHelper errorLogger = new LogHelper(this, 6, false, false);
    public final LogHelper sanitizedErrorLogger = new LogHelper(this, 6, true, false);
    public final LogHelper sensitiveErrorLogger = new LogHelper(this, 6, false, true);
    public final LogHelper warnLogger = new LogHelper(this, 5, false, false);
    public final LogHelper sanitizedWarnLogger = new LogHelper(this, 5, true, false);
    public final LogHelper sensitiveWarnLogger = new LogHelper(this, 5, false, true);
    public final LogHelper infoLogger = new LogHelper(this, 4, false, false);
    public final LogHelper debugLogger = new LogHelper(this, 3, false, false);
    public final LogHelper verboseLogger = new LogHelper(this, 2, false, false);

    public AppLogger(AppMeasurementService app) {
        super(app);
    }

    public final LogHelper getDebugLogger() {
        return debugLogger;
    }

    public final LogHelper getErrorLogger() {
        return errorLogger;
    }

    public final LogHelper getInfoLogger() {
        return infoLogger;
    }

    public final LogHelper getVerboseLogger() {
        return verboseLogger;
    }

    public final LogHelper getWarnLogger() {
        return warnLogger;
    }

    public final LogHelper getSensitiveWarnLogger() {
        return sensitiveWarnLogger;
    }

    public final LogHelper getSanitizedWarnLogger() {
        return sanitizedWarnLogger;
    }

    @Override
    public final boolean isEligible() {
        return false;
    }

    /**
     * Turns one log argument into text, with z asking for redacted output; null gives an empty
     * string. Booleans always print in full, a NamedValue prints its name, and any other
     * non-Throwable prints empty when z is set. Integers are widened to Long so both share the
     * numeric branch.
     */
    public static String toLogString(Object obj, boolean z) {
        String substring = "";
        long j;
        if (obj == null) {
            return "";
        }
        if (obj instanceof Integer) {
            obj = Long.valueOf((long) ((Integer) obj).intValue());
        }
        int i = 0;
        if (obj instanceof Long) {
            if (!z) {
                return String.valueOf(obj);
            }
            // Magnitudes under 100 print exactly even when redacting.
            if (Math.abs(((Long) obj).longValue()) < 100) {
                return String.valueOf(obj);
            }
            if (String.valueOf(obj).charAt(0) == '-') {
                substring = "";
            }
            String strValueOf = String.valueOf(Math.abs(((Long) obj).longValue()));
            // Redaction keeps only the digit count. For 12345 the digit string has length 5, so j
            // = 10^4 = 10000 and length = 10^5 - 1 = 99999. The result is the two bounds joined by
            // a FormatHelper string.
            j = Math.round(Math.pow(10.0d, strValueOf.length() - 1));
            long length = Math.round(Math.pow(10.0d, strValueOf.length()) - 1.0d);
            StringBuilder sb = new StringBuilder();
            sb.append(substring);
            sb.append(j);
            int seed = FormatHelper.seed();
            sb.append(FormatHelper.decode(2, seed * 2 % seed != 0 ? TextHelper.decodeSegment(13, "") : ""));
            sb.append(substring);
            sb.append(length);
            return sb.toString();
        }
        if (obj instanceof Boolean) {
            return String.valueOf(obj);
        }
        if (!(obj instanceof Throwable)) {
            return obj instanceof NamedValue ? ((NamedValue) obj).name : z ? "" : String.valueOf(obj);
        }
        Throwable th = (Throwable) obj;
        // Under redaction only the class name is kept, because Throwable.toString also includes
        // the message.
        StringBuilder sb2 = new StringBuilder(z ? th.getClass().getName() : th.toString());
        String packagePrefix = getPackagePrefix(AppMeasurementService.class.getCanonicalName());
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length2 = stackTrace.length;
        // Appends, after a FormatHelper separator, the first non-native frame whose package equals
        // AppMeasurementService's package, then stops. If no frame matches, only the header text
        // is returned.
        for (; i < length2; i++) {
            StackTraceElement stackTraceElement = stackTrace[i];
            if (!stackTraceElement.isNativeMethod()) {
                String className = stackTraceElement.getClassName();
                if (className != null && getPackagePrefix(className).equals(packagePrefix)) {
                    int seed = FormatHelper.seed();
                    sb2.append(FormatHelper.decode(4,
                            seed * 2 % seed == 0 ? "" : StringHelper.decodeChunk(119, 19, "")));
                    sb2.append(stackTraceElement);
                    break;
                }
            }
        }
        return sb2.toString();
    }

    /**
     * Joins the message and up to three formatted arguments, skipping any piece that is empty. The
     * separator starts empty and is replaced after each appended piece, so nothing comes before
     * the first non-empty part and nothing trails the last. For example, with str empty and only
     * obj2 present, the result is just obj2's text.
     */
    public static String buildLogMessage(boolean z, String str, Object obj, Object obj2, Object obj3) {
        String str2 = "";
        if (str == null) {
            str = "";
        }
        String logString = toLogString(obj, z);
        String logString2 = toLogString(obj2, z);
        String logString3 = toLogString(obj3, z);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            int seed = FormatHelper.seed();
            str2 = FormatHelper.decode(2, seed * 2 % seed == 0 ? "" : TextHelper.decodeSegment(22, ""));
        }
        if (!TextUtils.isEmpty(logString)) {
            sb.append(str2);
            sb.append(logString);
            int seed = FormatHelper.seed();
            str2 = FormatHelper.decode(3, seed * 3 % seed == 0 ? "" : TextHelper.decodeSegment(2, ""));
        }
        if (!TextUtils.isEmpty(logString2)) {
            sb.append(str2);
            sb.append(logString2);
            int seed = FormatHelper.seed();
            str2 = FormatHelper.decode(1, seed * 5 % seed != 0 ? AnalyticsUtils.decryptString(75, "") : "");
        }
        if (!TextUtils.isEmpty(logString3)) {
            sb.append(str2);
            sb.append(logString3);
        }
        return sb.toString();
    }

    public final boolean isLoggable(int i) {
        return Log.isLoggable(getTag(), i);
    }

    /**
     * Wrapping in a NamedValue makes toLogString print its name instead of dropping the value when
     * redacting. Null stays null.
     */
    public static NamedValue toSensitiveString(String str) {
        if (str == null) {
            return null;
        }
        return new NamedValue(str);
    }

    /**
     * z and z2 each switch off one of the two steps. Priority 5 (WARN) or higher requires a
     * non-null str and is queued only on an existing, started task runner. The priority is first
     * clamped into 0..8, so -3 becomes 0 and 12 becomes 8.
     */
    public final void logInternal(int i, boolean z, boolean z2, String str, Object obj, Object obj2, Object obj3) {
        if (!z && isLoggable(i)) {
            buildLogMessage(false, str, obj, obj2, obj3);
            getTag();
        }
        if (!z2 && i >= 5) {
            Preconditions.checkNotNull(str);
            TaskExecutor taskExecutor = ((AppMeasurementService) this.delegate).taskRunner;
            if (taskExecutor == null) {
                int seed = ScanHelper.seed();
                ScanHelper.xorWithKey(seed * 5 % seed == 0 ? "" : ScanHelper.xorTransform(3, ""), 87, 5);
            } else {
                if (taskExecutor.started) {
                    if (i < 0) {
                        i = 0;
                    }
                    taskExecutor.postRunnable(new DebugLogTask(this, i >= 9 ? 8 : i, str, obj, obj2, obj3));
                    return;
                }
                int seed = ScanHelper.seed();
                ScanHelper.xorWithKey(seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 104, 79) : "", 14, 4);
            }
            getTag();
        }
    }

    /**
     * Returns the text before the last '.' (char 46); for example, app.measurement.AppLogger gives
     * app.measurement. Null or empty input gives an empty string. With no dot,
     * AppSettings.booleanSettingQ chooses between an empty string and the whole input.
     */
    public static String getPackagePrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int iLastIndexOf = str.lastIndexOf(46);
        if (iLastIndexOf == -1) {
            ((lc_2) mc_2.b.s()).s();
            if (AppSettings.booleanSettingQ.resolve(null).booleanValue()) {
                return "";
            }
            return str;
        }
        return str.substring(0, iLastIndexOf);
    }

    /**
     * Returns null when the preferences have no timer, or when consumeSample gives null or the
     * shared EMPTY_PAIR marker. Otherwise it passes the pair's second element, an empty string and
     * its first element to StringUtil.join.
     */
    public final String getSessionId() {
        if (getAppPreferences().timer == null) {
            return null;
        }
        Pair schedule = getAppPreferences().timer.consumeSample();
        if (schedule == null || schedule == AppPreferences.EMPTY_PAIR) {
            return null;
        }
        return StringUtil.join(String.valueOf(schedule.second), "", (String) schedule.first);
    }

    /**
     * The lock lets concurrent callers fill tag once and share it. The value is the service's
     * appVersion when set, else a TextHelper string. checkNotNull makes a null result throw.
     */
    public final String getTag() {
        synchronized (this) {
            if (tag == null) {
                if (((AppMeasurementService) delegate).appVersion != null) {
                    tag = ((AppMeasurementService) delegate).appVersion;
                } else {
                    int seed = TextHelper.seed();
                    tag = TextHelper.decodeSegment(3, seed * 4 % seed != 0 ? ScanHelper.xorTransform(100, "") : "");
                }
            }
            Preconditions.checkNotNull(tag);
            return tag;
        }
    }
}
