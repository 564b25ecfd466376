/*
 * Takes a snapshot of the device's charging state and charge fraction. read calls registerReceiver
 * with a null receiver, which returns the last sticky broadcast without keeping a receiver
 * registered. It reads the status extra from that intent and passes the intent to computeLevel. If
 * no intent comes back, or registration throws IllegalStateException, the defaults stay: not
 * charging and a null level.
 */
package app.telemetry;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.measurement.c1;

import app.actions.AppUtils;
import app.core.Logger;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.AppConfig;

public final class BatteryStatus {
    public final boolean charging;
    public final Float level;

    public BatteryStatus(Float f, boolean bl) {
        this.charging = bl;
        this.level = f;
    }

    public static BatteryStatus read(Context context) {
        Float f = null;
        boolean bl = false;
        try {
            int codeT = ResourceUtils.getCodeT();
            Intent intent = context.registerReceiver(null, new IntentFilter(ResourceUtils.decodeText(1, codeT * 4 % codeT != 0 ? app.model3.TextHelper.decryptSegment(77, 16, "") : "")));
            if (intent != null) {
                int codeC = AppConfig.getCodeC();
                int status = intent.getIntExtra(AppConfig.xorWithKey(codeC * 3 % codeC == 0 ? "" : app.model3.TextHelper.decryptSegment(51, 52, ""), 118, 5), -1);
                // Only status values 2 and 5 set charging; the -1 default marks a missing extra
                // and leaves charging false.
                if (status != -1 && (status == 2 || status == 5)) {
                    bl = true;
                }
                f = BatteryStatus.computeLevel(intent);
            }
        }
        catch (IllegalStateException illegalStateException) {
            Logger logger = Logger.defaultLogger;
            int codeT = ResourceUtils.getCodeT();
            ResourceUtils.decodeText(4, codeT * 5 % codeT == 0 ? "" : TextHelper.decode(81, ""));
            logger.log(6);
        }
        return new BatteryStatus(f, bl);
    }

    /**
     * Divides the first int extra by the second as floats, so 45 and 100 give 0.45. Returns null
     * if either extra is missing, which the -1 default marks.
     */
    public static Float computeLevel(Intent intent) {
        int codeU = c1.u();
        int intExtra = intent.getIntExtra(c1.v(78, 3, codeU * 3 % codeU != 0 ? AppUtils.xorStringShifted(55, 110, "") : ""), -1);
        int codeU1 = c1.u();
        int intExtra2 = intent.getIntExtra(c1.v(11, 2, codeU1 * 4 % codeU1 != 0 ? app.analytics3.AppUtils.decryptStringC(77, 46, "") : ""), -1);
        if (intExtra != -1 && intExtra2 != -1) {
            float f = intExtra;
            float f2 = intExtra2;
            return Float.valueOf(f / f2);
        }
        return null;
    }

}
