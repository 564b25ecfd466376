/*
 * Computes the enabled flag once, in the constructor, from three sources in order: a stored
 * preference, then an application meta-data entry, then a default of true. The preference file
 * name is a computed prefix followed by name, so each name has its own file, and config is only
 * stored here.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.android.gms.internal.measurement.c1;

import app.analytics3.AppUtils;
import app.config.InitConfig;
import app.context.AppContext;
import app.strings.StringHelper;
import app.util.ScanHelper;

public final class AutoInitFlag {
    public final Context context;
    public final boolean enabled;
    public final InitConfig config;

    public AutoInitFlag(Context context, String name, InitConfig config) {
        // From API 24 on, the context goes through AppContext.wrap before preferences or the
        // package manager are touched.
        this.context = (Build.VERSION.SDK_INT >= 24 ? AppContext.wrap(context) : context);
        int key = c1.u();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(c1.v(29, 4, (key * 2) % key != 0 ? ScanHelper.xorWithKey("", 102, 82) : "") + name, 0);
        this.config = config;
        int flags = AppUtils.getFlagsL();
        // When the preference file lacks the checked key the manifest decides; otherwise the
        // stored boolean is read, with true as its fallback.
        if (!sharedPreferences.contains(AppUtils.decryptStringC(2, 100, (flags * 5) % flags != 0 ? StringHelper.decodeString(96, 76, "") : ""))) {
            this.enabled = readManifestFlag();
        } else {
            int flags2 = AppUtils.getFlagsL();
            this.enabled = sharedPreferences.getBoolean(AppUtils.decryptStringC(2, 13, (flags2 * 2) % flags2 == 0 ? "" : app.actions.AppUtils.xorStringShifted(70, 73, "")), true);
        }
    }

    /**
     * Reads a boolean from the application's meta-data, fetched with flag 128
     * (PackageManager.GET_META_DATA); a null manager, info or bundle, a missing key, or
     * NameNotFoundException all give true.
     */
    public final boolean readManifestFlag() {
        Context context = this.context;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle baseBundle = applicationInfo.metaData;
                    if (baseBundle != null) {
                        int key = app.actions.AppUtils.fallbackValue();
                        if (baseBundle.containsKey(app.actions.AppUtils.xorStringShifted(2, 113, (key * 5) % key != 0 ? app.actions.AppUtils.xorStringShifted(37, 103, "") : ""))) {
                            BaseBundle baseBundle2 = applicationInfo.metaData;
                            int key2 = app.actions.AppUtils.fallbackValue();
                            return baseBundle2.getBoolean(app.actions.AppUtils.xorStringShifted(2, 33, (key2 * 5) % key2 == 0 ? "" : ScanHelper.xorTransform(118, "")));
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }
}
