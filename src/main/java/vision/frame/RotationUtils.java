/*
 * Holds a single static lookup that accepts only the exact values 0, 90, 180 and 270, without
 * normalising negative or larger angles.
 */
package vision.frame;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.analytics3.AppUtils;
import codec.StringCodec;

/**
 * Maps a rotation in degrees to a rotation index from 0 to 3.
 */
@KeepForSdk
public final class RotationUtils {

    @KeepForSdk
    public static int degreesToRotationIndex(int rotationDegrees) {
        switch (rotationDegrees) {
            case 0:
                return 0;
            case 90:
                return 1;
            case 180:
                return 2;
            case 270:
                return 3;
            default:
                // Any other value, such as -90 or 360, throws IllegalArgumentException, and its
                // message ends with the rejected degrees.
                int code = StringCodec.getCode();
                throw new IllegalArgumentException(StringCodec.xorStringShifted(6, 94, code * 2 % code != 0 ? AppUtils.decryptStringC(112, 93, "") : "") + rotationDegrees);
        }
    }
}
