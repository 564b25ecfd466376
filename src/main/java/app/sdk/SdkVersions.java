package app.sdk;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Versions of the platform's SDK extensions that the measurement code asks about. */
public final class SdkVersions {

    /** Extension number of the ad services module. */
    public static final int AD_SERVICES = 1000000;

    public static final SdkVersions instance = new SdkVersions();

    /** Version of the ad services extension; 0 below Android 11, where there are no extensions. */
    public int version() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return SdkExtensions.getExtensionVersion(AD_SERVICES);
    }
}
