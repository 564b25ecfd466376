/*
 * Callable that reports a timestamped event through the owning Event's EventLogger when run. call
 * builds a Bundle holding an int of 1 and the stored timestamp, each under a key built by
 * AppConfig.xorWithKey. It logs the bundle under another built name and returns null, so a Future
 * on it yields no result.
 */
package app.telemetry;

import android.os.Bundle;

import java.util.concurrent.Callable;

import app.events.EventLogger;
import app.model8.TextHelper;
import app.util.AppConfig;

public final class BundleLogCallable implements Callable {
    public final Event owner;
    public final long timestamp;

    public BundleLogCallable(Event owner, long l) {
        this.owner = owner;
        this.timestamp = l;
    }

    @Override
    public final Object call() {
        Bundle b = new Bundle();
        int code = AppConfig.getCodeC();
        b.putInt(AppConfig.xorWithKey(code * 5 % code != 0 ? TextHelper.decode(82, "") : "", 4, 2), 1);

        int code1 = AppConfig.getCodeC();
        b.putLong(AppConfig.xorWithKey(code1 * 4 % code1 == 0 ? "" : TextHelper.decode(71, ""), 76, 5), timestamp);
        EventLogger eventLogger = owner.eventLogger;
        int code2 = AppConfig.getCodeC();
        eventLogger.logBundle(b, AppConfig.xorWithKey(code2 * 3 % code2 != 0 ? app.model3.TextHelper.decryptSegment(32, 16, "") : "", 20, 4));
        return null;
    }
}
