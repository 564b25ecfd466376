/*
 * Builds a map that describes one app and returns it as the Callable's result. It loads the stored
 * metadata for appId from the config store's scheduler state. Three entries are always put: a
 * fixed value, the app id and the constant 81010. When metadata exists, the version code and SDK
 * version are added, plus the app version when it is non-null.
 */
package app.measurement;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.util.ScanHelper;
import com.google.android.gms.internal.measurement.c1;
import app.analytics3.AppUtils;
import utils.LabelHelper;

public final class AppInfoMapCallable implements Callable {
    public final AppConfigStore service;
    public final String appId;

    public AppInfoMapCallable(AppConfigStore service, String appId) {
        this.service = service;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        SessionState state;
        EventStore cache = this.service.getSchedulerState();
        // A null result means no metadata is stored; the three base entries are still returned.
        state = cache.loadAppMetadata(this.appId);
        HashMap map = new HashMap();
        int n = LabelHelper.seed();
        String key = LabelHelper.decode(2, ((n * 2) % n == 0) ? "" : AppUtils.decryptStringD(114, ""));
        n = LabelHelper.seed();
        map.put(key, LabelHelper.decode(6, (n * 5) % n != 0 ? c1.v(71, 94, "") : ""));
        n = LabelHelper.seed();
        map.put(LabelHelper.decode(5, (n * 2) % n != 0 ? LabelHelper.decode(23, "") : ""), this.appId);
        n = LabelHelper.seed();
        // The constant is boxed as a Long, so readers of this entry receive a Long, not an
        // Integer.
        map.put(LabelHelper.decode(3, (n * 4) % n != 0 ? LabelHelper.decode(106, "") : ""), 81010L);
        int m;
        if (state != null) {
            String version = state.getAppVersion();
            // Only the app version is null-checked. Version code and SDK version are put whenever
            // metadata exists.
            if (version != null) {
                m = LabelHelper.seed();
                map.put(LabelHelper.decode(3, ((m * 2) % m == 0) ? "" : ScanHelper.xorTransform(79, "")), version);
            }
            m = LabelHelper.seed();
            map.put(LabelHelper.decode(5, ((m * 4) % m) != 0 ? ScanHelper.xorTransform(23, "") : ""), state.getVersionCode());
            m = LabelHelper.seed();
            map.put(LabelHelper.decode(4, (((m * 3) % m) != 0) ? ScanHelper.xorWithKey("", 7, 110) : ""), state.getSdkVersion());
        }
        return map;
    }


}
