/*
 * Callable that, on each call, pairs a label from TextHelper.decodeShifted with a new
 * AppInfoMapCallable for the stored owner and appId, wrapped in a new af_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.af_2;

import java.util.concurrent.Callable;

import app.model8.TextHelper;
import app.util.ScanHelper;

public final class ConfigLoadTask implements Callable {
    public final AppConfigStore owner;
    public final String appId;

    public ConfigLoadTask(AppConfigStore owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        int seed = TextHelper.getOffsetSeed();
        // Nothing is cached between calls: every call builds a fresh af_2 and a fresh
        // AppInfoMapCallable from the same owner and appId.
        return new af_2(TextHelper.decodeShifted(65, 4, (seed * 2) % seed == 0 ? "" : ScanHelper.xorWithKey("", 60, 1)), new AppInfoMapCallable(this.owner, this.appId));
    }
}
