/*
 * Moves Parcelable values and a few plain options between Android Bundles, keeping the Parcelables
 * in a nested Bundle instead of at the top level. getParcelable reads from a nested Bundle,
 * putParcelable creates or reuses one and writes into it, and copyOptions uses both to carry three
 * Parcelables, one string and one boolean from a source Bundle to a target. Every key name, the
 * nested ones included, is produced by a decode call on fixed arguments.
 */
package map.remote;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.c1;

import app.actions.AppUtils;

import app.common.CommonUtils;

import app.model3.TextHelper;

import app.model8.TextCodec;

import app.util.ScanHelper;

public final class BundleUtil {
    /**
     * Returns null when the outer bundle is null or has no nested Bundle under the decoded key;
     * otherwise returns the entry stored under str, which is null when that key is absent.
     */
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String str) {
        if (bundle == null) {
            return null;
        }
        // Unmarshalling a Parcelable needs a class loader that can see the app's classes, so the
        // loader is set on the outer bundle and again on the nested one before any read.
        bundle.setClassLoader(BundleUtil.class.getClassLoader());
        int seed = CommonUtils.seed();
        Bundle bundle2 = bundle.getBundle(CommonUtils.decode(4, 121,
                seed * 4 % seed != 0 ? CommonUtils.decode(60, 108, "") : ""));
        if (bundle2 == null) {
            return null;
        }
        bundle2.setClassLoader(BundleUtil.class.getClassLoader());
        return (T) bundle2.getParcelable(str);
    }

    /**
     * Does nothing unless both bundles are non-null. Each Parcelable is read through getParcelable
     * and written through putParcelable, so it stays nested on both sides; the read key and the
     * write key come from separate decode calls.
     */
    public static void copyOptions(Bundle bundle, Bundle bundle2) {
        if (!(bundle == null || bundle2 == null)) {
            int seed = TextHelper.seed();
            Parcelable parcelable = getParcelable(bundle, TextHelper.decode(28, 2,
                    seed * 5 % seed != 0 ? AppUtils.decode(126, 56, "") : ""));
            // A Parcelable missing from the source is skipped, so the target never gets a null
            // entry for it.
            if (parcelable != null) {
                seed = TextHelper.seed();
                putParcelable(bundle2, TextHelper.decode(62, 4,
                        seed * 3 % seed == 0 ? ""
                        : TextCodec.decode(29, "")),
                        parcelable);
            }
            seed = TextHelper.seed();
            Parcelable parcelable2 = getParcelable(bundle, TextHelper.decode(17, 5,
                    seed * 4 % seed != 0 ? ScanHelper.decode(59, "")
                    : ""));
            if (parcelable2 != null) {
                seed = TextHelper.seed();
                putParcelable(bundle2, TextHelper.decode(14, 5,
                        seed * 5 % seed == 0 ? ""
                        : c1.v(90, 121, "")), parcelable2);
            }
            seed = TextHelper.seed();
            Parcelable parcelable3 = getParcelable(bundle, TextHelper.decode(92, 5,
                    seed * 2 % seed != 0 ? TextCodec.decode(58, "") : ""));
            if (parcelable3 != null) {
                seed = TextHelper.seed();
                putParcelable(bundle2, TextHelper.decode(120, 5,
                        seed * 5 % seed == 0 ? "" : TextHelper.decode(43, 94, "")),
                        parcelable3);
            }
            // The string is copied only when the source contains its key; getString may still
            // return null, and that null is stored.
            seed = TextHelper.seed();
            if (bundle.containsKey(TextHelper.decode(58, 3,
                    seed * 5 % seed != 0 ? TextCodec.decode(23, "") : ""))) {
                seed = TextHelper.seed();
                String key = TextHelper.decode(109, 3, seed * 3 % seed != 0 ? CommonUtils.decode(65, 69, "") : "");
                seed = TextHelper.seed();
                bundle2.putString(key, bundle.getString(TextHelper.decode(104, 2,
                        seed * 3 % seed != 0 ? ScanHelper.decode(95, "") : "")));
            }
            // The boolean is likewise copied only when its key is present, and getBoolean falls
            // back to false if the stored value is not a boolean.
            seed = TextHelper.seed();
            if (bundle.containsKey(TextHelper.decode(71, 3,
                    seed * 5 % seed == 0
                    ? ""
                    : ScanHelper.unmask("", 18, 37)))) {
                seed = TextHelper.seed();
                String key = TextHelper.decode(70, 4,
                        seed * 2 % seed != 0 ? ScanHelper.decode(43, "")
                        : "");
                seed = TextHelper.seed();
                bundle2.putBoolean(key, bundle.getBoolean(TextHelper.decode(22, 2,
                        seed * 3 % seed == 0
                        ? ""
                        : c1.v(98, 1, "")), false));
            }
        }
    }

    /**
     * The bundle must not be null, because setClassLoader is called on it without a check.
     */
    public static void putParcelable(Bundle bundle, String str, Parcelable parcelable) {
        bundle.setClassLoader(BundleUtil.class.getClassLoader());
        int seed = TextCodec.seed();
        Bundle bundle2 = bundle.getBundle(TextCodec.decode(3,
                seed * 2 % seed == 0 ? "" : CommonUtils.decode(41, 66, "")));
        // With no nested Bundle yet, a fresh one is made, so the first put on an empty bundle
        // still works.
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle2.setClassLoader(BundleUtil.class.getClassLoader());
        bundle2.putParcelable(str, parcelable);
        seed = TextCodec.seed();
        // The nested Bundle is stored back into the outer one, which is what attaches a newly
        // created Bundle; re-storing an existing one is harmless.
        bundle.putBundle(TextCodec.decode(1, seed * 5 % seed != 0 ? TextHelper.decode(25, 57, "") : ""), bundle2);
    }
}
