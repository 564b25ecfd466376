/*
 * Answers configuration questions for the measurement code from three sources: registered
 * FlagValue settings, per-app strings from the replaceable flagSource resolver, and the app's
 * manifest meta-data Bundle. The typed flag getters share one pattern. A null key, or an empty or
 * unparseable resolver answer, falls back to flag.resolve(null); otherwise the parsed value goes
 * to flag.resolve. Manifest booleans come back from getBundleBoolean as a nullable Boolean, and
 * each caller picks its own default for null. The debug and main-process answers are computed once
 * and cached in fields.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.measurement.xc_2;
import com.google.android.gms.internal.measurement.yc_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AppConfig extends DelegateHolder {

    /** Whether the number of bundles nested in one event parameter is limited. */
    public static final FlagValue<Boolean> nestedBundleLimitEnabled = AppSettings.register("nested_bundle_limit_enabled", Boolean.FALSE, Boolean.FALSE, () -> Boolean.FALSE);

    /** The lowest SDK extension version that the measurement API is used from. */
    public static final FlagValue<Integer> minExtensionVersion = AppSettings.register("min_extension_version", 4, 4, () -> 4);

    /** The apps allowed (a list split by the allowlist pattern); empty allows every app. */
    public static final FlagValue<String> allowlistedApps = AppSettings.register("allowlisted_apps", "", "", () -> "");
    /** The app ids of the last app that called the measurement service. */
    public volatile String lastAppId;
    public volatile String lastAdminAppId;

    /** Notes the app ids of an app that calls the measurement service. */
    public final void updateAppIds(String appId, String adminAppId) {
        this.lastAppId = appId;
        this.lastAdminAppId = adminAppId;
    }

    /**
     * Per-app string source queried with a key and a flag name. The constructor sets it to
     * NoOpStringResolver.INSTANCE, and because the field is public and non-final, other code may
     * swap it.
     */
    public Resolver flagSource;
    /**
     * Cache for isAnalyticsEnabled, where null means the manifest has not been read yet. FALSE is
     * stored when the key is absent, so the manifest read happens only once.
     */
    public Boolean cachedDebugFlag;
    /**
     * Cache for isMainProcess. It is filled under the instance lock, and once set it is returned
     * without locking.
     */
    public Boolean cachedMainProcessFlag;

    public AppConfig(AppMeasurementService delegate) {
        super(delegate);
        this.flagSource = NoOpStringResolver.INSTANCE;
    }

    /**
     * Passes null to the long setting, so neither an app key nor flagSource takes part in the
     * value.
     */
    public static long getServiceTimeout() {
        return AppSettings.longSettingDefault2419200000.resolve(null).longValue();
    }

    /**
     * Same as resolveBoolean with a null key, so flagSource is not consulted.
     */
    public final boolean getGlobalBoolean(FlagValue<Boolean> flag) {
        return resolveBoolean(null, flag);
    }

    public final boolean getBooleanFlagDirect(String key, FlagValue<Boolean> flag) {
        return resolveBoolean(key, flag);
    }

    /**
     * A null key skips flagSource. A resolver answer that is null or empty (TextUtils.isEmpty
     * covers both) also falls back to flag.resolve(null), so only a non-empty answer reaches the
     * last line.
     */
    public final boolean resolveBoolean(String key, FlagValue<Boolean> flag) {
        if (key == null) {
            return flag.resolve(null).booleanValue();
        }
        String value = flagSource.resolve(key, flag.name);
        if (TextUtils.isEmpty(value)) {
            return flag.resolve(null).booleanValue();
        }
        return flag.resolve("".equals(value)).booleanValue();
    }

    /**
     * Returns true when the cached manifest boolean is true or the delegate's developerEnabled is
     * false. Example: with the key absent and developerEnabled true, the result is FALSE || false
     * = false; with developerEnabled false, it is true. Only the manifest part is cached, and
     * developerEnabled is read on each call.
     */
    public final boolean isAnalyticsEnabled() {
        if (cachedDebugFlag == null) {
            int seed = app.format.ResourceUtils.seed();
            cachedDebugFlag = getBundleBoolean(app.format.ResourceUtils.decode(2, seed * 5 % seed == 0 ? "" : app.util.ScanHelper.xorTransform(57, "")));
            if (cachedDebugFlag == null) {
                cachedDebugFlag = Boolean.FALSE;
            }
        }
        return cachedDebugFlag || !((AppMeasurementService)delegate).developerEnabled;
    }

    /**
     * Double-checked lazy setup that compares ApplicationInfo.processName with
     * ProcessUtils.getMyProcessName(). Example: processName "pkg" and current process "pkg:worker"
     * give false, and a null processName also gives false.
     */
    public final boolean isMainProcess() {
        if (cachedMainProcessFlag == null) {
            synchronized (this) {
                if (cachedMainProcessFlag == null) {
                    ApplicationInfo applicationInfo = getContext().getApplicationInfo();
                    String myProcessName = ProcessUtils.getMyProcessName();
                    if (applicationInfo != null) {
                        String processName = applicationInfo.processName;
                        cachedMainProcessFlag = processName != null && processName.equals(myProcessName);
                    }
                    // The value is still null here only when getApplicationInfo() returned null;
                    // the method then assumes the main process and logs an error.
                    if (cachedMainProcessFlag == null) {
                        cachedMainProcessFlag = Boolean.TRUE;
                        AppLogger errLogger = getLogger();
                        int seed = app.util.ScanHelper.seed();
                        errLogger.errorLogger.logMessage(app.util.ScanHelper.xorTransform(2, seed * 3 % seed != 0 ? app.analytics3.AppUtils.decryptStringD(67, "") : ""));
                    }
                }
            }
        }
        return cachedMainProcessFlag;
    }

    /**
     * Fetches this package's ApplicationInfo with flag 128 (PackageManager.GET_META_DATA) so that
     * metaData is filled. It logs and returns null when the PackageManager is null, the info is
     * null, or the package is not found. info.metaData can itself be null when the manifest
     * declares no meta-data.
     */
    public final Bundle getAppMetaData() {
        try {
            if (getContext().getPackageManager() == null) {
                AppLogger errLogger = getLogger();
                int seed = app.actions.AppUtils.seed();
                errLogger.errorLogger.logMessage(app.actions.AppUtils.decode(3, 4, ((seed * 2) % seed == 0 ? "" : app.model3.TextHelper.decode(113, 89, ""))));
                return null;
            } else {
                ApplicationInfo info = Wrappers.packageManager(getContext()).getApplicationInfo(getContext().getPackageName(), 128);
                if (info == null) {
                    AppLogger errLogger = getLogger();
                    int seed = app.actions.AppUtils.seed();
                    errLogger.errorLogger.logMessage(app.actions.AppUtils.decode(4, 90, ((seed * 4) % seed == 0 ? "" : app.strings.StringHelper.decode(19, 11, ""))));
                    return null;
                } else {
                    return info.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException nnfe) {
            AppLogger errLogger = getLogger();
            int seed = app.actions.AppUtils.seed();
            errLogger.errorLogger.logWithValue(nnfe, app.actions.AppUtils.decode(4, 84, ((seed * 4) % seed == 0 ? "" : app.model3.TextHelper.decode(4, 65, ""))));
            return null;
        }
    }

    /**
     * Tri-state lookup: the result is null when the meta-data Bundle is missing (this case is
     * logged) or lacks the key, and otherwise comes from Bundle.getBoolean, which yields false for
     * a non-boolean value. checkNotEmpty throws on a null or empty key before any lookup.
     */
    public final Boolean getBundleBoolean(String key) {
        Preconditions.checkNotEmpty(key);
        Bundle meta = getAppMetaData();
        if (meta == null) {
            AppLogger errLogger = getLogger();
            int seed = app.model3.TextHelper.seed();
            String message = app.model3.TextHelper.decode(45, 5, (seed * 3) % seed != 0 ? app.strings.StringHelper.decode(113, 116, "") : "");
            errLogger.errorLogger.logMessage(message);
            return null;
        }
        return !meta.containsKey(key) ? null : meta.getBoolean(key);
    }

    /**
     * The tag is not used. The result is 500 when AppSettings.booleanSettingV resolves true with
     * no app key in the getOptions() config, and 100 otherwise.
     */
    public final int getMaxEvents(String tag) {
        // The result of this call is not used
        ((xc_2)yc_2.b.s()).s();
        if (getOptions().resolveBoolean(null, AppSettings.booleanSettingV)) {
            return 500;
        }
        return 100;
    }

    /**
     * Only an explicit false in the manifest turns this off; null (missing meta-data or key) and
     * true both give true.
     */
    public final boolean getBooleanDefaultTrue() {
        int seed = app.model8.TextHelper.seed();
        Boolean val = getBundleBoolean(app.model8.TextHelper.decode(3, seed * 2 % seed == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(37, 2, "")));
        return val == null || val;
    }

    /**
     * Same rule as getBooleanDefaultTrue, for another meta-data key: absent or true gives true,
     * and explicit false gives false.
     */
    public final boolean isEnabledByDefault() {
        int seed = app.model8.TextHelper.seed();
        Boolean val = getBundleBoolean(app.model8.TextHelper.decode(2, seed * 5 % seed != 0 ? app.model8.TextHelper.decode(1, "") : ""));
        return val == null || val;
    }

    /**
     * True only when flagSource answers with exactly the empty string; a null answer or any other
     * text gives false.
     */
    public final boolean isFlagEmpty(String key) {
        Resolver res = flagSource;
        int seed = app.model3.TextHelper.seed();
        String name = app.model3.TextHelper.decode(13, 4, (seed * 2) % seed == 0 ? "" : app.model8.TextHelper.decode(17, ""));
        return "".equals(res.resolve(key, name));
    }

    /**
     * Example: the resolver answer "25" gives flag.resolve(25). The answer "abc" makes parseInt
     * throw NumberFormatException and falls back to flag.resolve(null), as do a null or empty
     * answer and a null key.
     */
    public final int getIntFlag(String key, FlagValue<Integer> flag) {
        if (key == null) {
            return flag.resolve(null).intValue();
        }
        String strVal = flagSource.resolve(key, flag.name);
        if (TextUtils.isEmpty(strVal)) {
            return flag.resolve(null).intValue();
        }
        try {
            return flag.resolve(Integer.parseInt(strVal)).intValue();
        } catch (NumberFormatException e) {
            return flag.resolve(null).intValue();
        }
    }

    /**
     * Clamps getIntFlag into [min, max]. With min 1 and max 10, a value of 25 gives min(25,10)=10
     * and then max(10,1)=10, while -3 gives -3 and then 1. If min exceeds max, the result is min
     * for every value.
     */
    public final int getClampedInt(String key, FlagValue<Integer> flag, int min, int max) {
        return Math.max(Math.min(getIntFlag(key, flag), max), min);
    }

    /**
     * Opposite default to getBooleanDefaultTrue: true only when the meta-data key is present and
     * true.
     */
    public final boolean isEnabledExplicitly() {
        int seed = app.actions.AppUtils.seed();
        Boolean val = getBundleBoolean(app.actions.AppUtils.decode(3, 80, (seed * 2) % seed != 0 ? app.util.ScanHelper.xorWithKey("", 34, 50) : ""));
        return val != null && val;
    }

    /**
     * Same fallback rules as getIntFlag, but with Long.parseLong, so answers beyond int range such
     * as "3000000000" parse here.
     */
    public final long getLongFlag(String key, FlagValue<Long> flag) {
        if (key == null) {
            return flag.resolve(null).longValue();
        }
        String strVal = flagSource.resolve(key, flag.name);
        if (TextUtils.isEmpty(strVal)) {
            return flag.resolve(null).longValue();
        }
        try {
            return flag.resolve(Long.parseLong(strVal)).longValue();
        } catch (NumberFormatException e) {
            return flag.resolve(null).longValue();
        }
    }

    /**
     * Unlike the numeric getters, this has no empty-answer fallback: whatever flagSource returns,
     * including null or "", goes straight to flag.resolve.
     */
    public final String getStringFlag(String key, FlagValue<String> flag) {
        return key == null ? flag.resolve(null) : flag.resolve(flagSource.resolve(key, flag.name));
    }

    // Looks up a value through a method found by reflection; the second argument is not passed on
    public final String getSystemProperty(String key, String defaultValue) {
        // The target must be a public static method taking two Strings, and it is invoked with key
        // and "". A null result makes checkNotNull throw NullPointerException, and a non-String
        // result causes a ClassCastException; neither is caught here.
        try {
            int classSeed = app.actions.AppUtils.seed();
            Class<?> clazz = Class.forName(app.actions.AppUtils.decode(2, 28, (classSeed * 2) % classSeed != 0 ? app.format.ResourceUtils.decode(126, "") : ""));
            int seed = app.actions.AppUtils.seed();
            String methodName = app.actions.AppUtils.decode(2, 109, (seed * 4) % seed != 0 ? com.google.android.gms.internal.measurement.c1.v(7, 93, "") : "");
            Method m = clazz.getMethod(methodName, String.class, String.class);
            Object obj = m.invoke(null, key, "");
            Preconditions.checkNotNull((String)obj);
            return (String)obj;
        } catch (ClassNotFoundException cn) {
            // Each of the four reflective failures logs its exception with its own message and
            // returns "", so callers cannot tell a failure from an empty value.
            AppLogger errLogger = getLogger();
            int seed = app.actions.AppUtils.seed();
            String message = app.actions.AppUtils.decode(2, 21, (seed * 2) % seed != 0 ? app.analytics3.AppUtils.decryptStringC(56, 12, "") : "");
            errLogger.errorLogger.logWithValue(cn, message);
            return "";
        } catch (NoSuchMethodException ne) {
                AppLogger errLogger = getLogger();
                int seed = app.actions.AppUtils.seed();
                String message = app.actions.AppUtils.decode(2, 2, (seed * 4) % seed == 0 ? "" : app.analytics3.AppUtils.decryptStringC(110, 39, ""));
                errLogger.errorLogger.logWithValue(ne, message);
                return "";
        } catch (IllegalAccessException ie) {
                AppLogger errLogger = getLogger();
                int seed = app.actions.AppUtils.seed();
                String message = app.actions.AppUtils.decode(2, 115, (seed * 5) % seed != 0 ? app.format.ResourceUtils.decode(125, "") : "");
                errLogger.errorLogger.logWithValue(ie, message);
                return "";
        } catch (InvocationTargetException ite) {
                AppLogger errLogger = getLogger();
                int seed = app.actions.AppUtils.seed();
                String message = app.actions.AppUtils.decode(4, 5, (seed * 5) % seed != 0 ? com.google.android.gms.internal.measurement.c1.v(55, 95, "") : "");
                errLogger.errorLogger.logWithValue(ite, message);
                return "";
        }
    }

    /**
     * Reads one fixed property through getSystemProperty and yields "" when the reflection fails.
     */
    public final String getDefaultString() {
        int seed = app.analytics3.AppUtils.getFlagsL();
        return getSystemProperty(app.analytics3.AppUtils.decryptStringC(1, 9, seed * 3 % seed == 0 ? "" : app.model3.TextHelper.decode(67, 70, "")), "");
    }

    /**
     * Reads a second fixed property the same way, with the same "" result on failure.
     */
    public final String getStringFromResource() {
        int seed = app.util.ScanHelper.secondarySeed();
        return getSystemProperty(app.util.ScanHelper.xorWithKey(seed * 3 % seed != 0 ? app.strings.StringHelper.decode(21, 105, "") : "", 39, 3), "");
    }
}
