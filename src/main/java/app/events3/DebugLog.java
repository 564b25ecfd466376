/*
 * Carries a log tag, with a shared DEFAULT instance whose tag is set once in the static
 * initializer; logIfLoggable only asks Log.isLoggable about levels below 4 and writes nothing
 * itself.
 */
package app.events3;

import android.util.Log;

import app.analytics3.AppUtils;
import app.util.ScanHelper;

public final class DebugLog {
    public static final DebugLog DEFAULT;
    public final String tag;

    static {
        int key = ScanHelper.getCodeC();
        DEFAULT = new DebugLog(ScanHelper.xorWithKey((key * 4) % key == 0 ? "" : AppUtils.decryptStringD(96, ""), 72, 3));
    }

    public DebugLog(String tag) {
        this.tag = tag;
    }

    public final void logIfLoggable(int level) {
        if (4 > level) {
            Log.isLoggable(this.tag, level);
        }
    }
}
