/*
 * Picks the t5_2 endpoint configuration for an app key. resolveConfig builds it from the package's
 * stored config only when a boolean setting is on, the key has stored metadata, ad storage is
 * enabled and the config's L() value is non-empty. Every other case falls back to buildServiceUrl.
 * That method reads a URL from a string setting and, when the storage component holds a per-key
 * value, prepends that value to the URL's authority.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.gms.internal.measurement.oe_2;

import java.util.HashMap;

import cipher.XorHelper;
import codec.AppUtils;
import text.TextHelper;

public final class ConfigFetcher extends BaseComponent {
    public ConfigFetcher(EventProcessor eventProcessor) {
        super(eventProcessor);
    }

    /**
     * Returns a non-null t5_2 on every path. A ((oe_2) ke_2.b.s()).s() call runs first and its
     * result is discarded.
     */
    public final com.google.android.gms.internal.measurement.t5_2 resolveConfig(String key) {
        ((oe_2) ke_2.b.s()).s();
        com.google.android.gms.internal.measurement.t5_2 config = null;
        // When this setting resolves false, the whole block is skipped and the default URL at the
        // end is used.
        if (getOptions().resolveBoolean(null, AppSettings.booleanSettingJ)) {
            AppLogger logger = this.getLogger();
            int m = TextHelper.getSeed();
            String message = TextHelper.decodeText(60, 2,m*4%m==0?"":TextHelper.decodeText(122, 75, ""));
            logger.verboseLogger.logMessage(message);

            SessionState session = this.getSchedulerState().loadAppMetadata(key);
            // If the key has no stored metadata, the default is returned at once instead of
            // falling through.
            if (session == null) {
                return new com.google.android.gms.internal.measurement.t5_2(this.buildServiceUrl(key));
            }

            if (session.isAdStorageEnabled()) {

                AppLogger logger1 = this.getLogger();

                int l = TextHelper.getSeed();

                message = TextHelper.decodeText(95, 5,l*5%l==0?"":AppUtils.decryptStringC(20, 70, ""));
                logger1.verboseLogger.logMessage(message);

                AppConfigStore store = this.getStorage();

                com.google.android.gms.internal.measurement.i3_2 packageConfig = store.getConfig(session.getPackageName());

                if (packageConfig != null) {
                    String primary = packageConfig.L();

                    if (!TextUtils.isEmpty(primary)) {

                        String secondary = packageConfig.K();

                        AppLogger logger3 = this.getLogger();

                        int j = TextHelper.getSeed();
                        String s2= TextHelper.decodeText(53, 2,j*2%j==0?"":TextHelper.decodeText(28, 15, ""));

                        String s3= TextUtils.isEmpty(secondary) ? "" : "";
                        logger3.verboseLogger.logWithTwoValues(primary, s2, s3);

                        // With no K() value, only the primary string is passed. Otherwise a
                        // one-entry map holds K() under a decoded key, and the three-argument
                        // constructor is called with 1.
                        if (TextUtils.isEmpty(secondary)) {
                            config = new com.google.android.gms.internal.measurement.t5_2(primary);
                        } else {
                            int i = TextHelper.getSeed();

                            HashMap map = new HashMap<>();

                            int z=i*2%i;

                            String s=TextHelper.decodeText(45, 2,z==0?"":XorHelper.xorStringShifted(9, 39, ""));
                            map.put(s, secondary);

                            config = new com.google.android.gms.internal.measurement.t5_2(1, primary, map);
                        }
                    }
                }
            }

            // config is still null when ad storage is off, the package config is missing or L() is
            // empty, so the default is built below.
            if (config != null) {
                return config;
            }
        }


        return new com.google.android.gms.internal.measurement.t5_2(this.buildServiceUrl(key));
    }

    public final String buildServiceUrl(String key) {
        AppConfigStore  store= this.getStorage();
        store.ensureStarted();
        // The store has to be started and the key's config loaded before appVersions is read.
        store.ensureConfigLoaded(key);
        String appVersion = (String) store.appVersions.getOrDefault(key, null);

        // getOrDefault gives null for an unknown key, and isEmpty treats null like "", so both
        // cases return the unmodified setting.
        if (!TextUtils.isEmpty(appVersion)) {
            Uri uri = Uri.parse(AppSettings.stringSettingC.resolve(null));
            Uri.Builder builder = uri.buildUpon();
            // The stored value is joined to the authority with no separator: value "a" and
            // authority "b.c" give "ab.c". Scheme, path and query are unchanged.
            builder.authority(appVersion + "" + uri.getAuthority());
            return builder.build().toString();
        }

        return AppSettings.stringSettingC.resolve(null);
    }
}
