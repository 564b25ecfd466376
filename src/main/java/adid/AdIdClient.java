package adid;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Reads the device's advertising id and whether the user limits ad tracking. The id comes from the
 * system settings that hold it ({@code advertising_id} and {@code limit_ad_tracking}); where the device
 * keeps none, no provider of the id is reachable and {@link PackageManager.NameNotFoundException} says so.
 */
public final class AdIdClient {

    /** An advertising id and the user's choice to limit ad tracking. */
    public static final class AdInfo {
        public final String id;
        public final boolean limitTracking;

        public AdInfo(String id, boolean limitTracking) {
            this.id = id;
            this.limitTracking = limitTracking;
        }
    }

    private AdIdClient() {
    }

    /** Reads the advertising id; must not run on the main thread of a real device (the lookup may block). */
    public static AdInfo getAdInfo(Context context) throws PackageManager.NameNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        String id = Settings.Secure.getString(resolver, "advertising_id");
        if (id == null) {
            throw new PackageManager.NameNotFoundException("no advertising id provider");
        }
        boolean limitTracking = Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0;
        return new AdInfo(id, limitTracking);
    }
}
