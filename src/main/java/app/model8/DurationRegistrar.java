/*
 * Provides a shared ObjectEncoder for DurationRecord values. Its static block builds three tagged
 * descriptors through SessionJsonAdapter.checkAndCreate and wraps each one with
 * ErrorMessages.annotate. The int that SdkHelper.snapshotCount returns for one wrapped descriptor
 * decides the string argument for the next, which chains the steps in a fixed order.
 */
package app.model8;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.Result2;
import app.meta.ErrorMessages;

public final class DurationRegistrar implements ObjectEncoder {
    public final static DurationRegistrar INSTANCE = new DurationRegistrar();

    // Builds the descriptors for tags 1 to 3.
    static {
        int version = app.analytics3.AppUtils.getFlagsV();
        String svc;
        // For a nonzero version without overflow the remainder is 0, so 7 gives 35 % 7 = 0 and svc
        // is empty. A version of 0 throws ArithmeticException during class initialisation.
        if (version * 5 % version != 0) {
            svc = app.util.ScanHelper.xorWithKey("", 31, 95);
        } else {
            svc = "";
        }
        Result2 r1 = app.util.SessionJsonAdapter.checkAndCreate(1, svc);
        // Tag 1 is assigned before build(), so the built descriptor carries it.
        r1.tag = 1;
        // This count becomes the divisor when endpoint is chosen.
        int count = app.util.SdkHelper.snapshotCount(ErrorMessages.annotate(Descriptor.class, r1.build()));
        String endpoint = count * 5 % count == 0 ? "" : app.util.ScanHelper.xorWithKey("", 77, 47);
        Result2 r2 = app.util.SessionJsonAdapter.checkAndCreate(5, endpoint);
        r2.tag = 2;
        // count2 plays the same part for optionsVal.
        int count2 = app.util.SdkHelper.snapshotCount(ErrorMessages.annotate(Descriptor.class, r2.build()));
        String optionsVal = count2 * 2 % count2 == 0 ? "" : app.format.ResourceUtils.decode(40, "");
        Result2 r3 = app.util.SessionJsonAdapter.checkAndCreate(4, optionsVal);
        r3.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(Descriptor.class, r3.build()));
    }

    @Override
    public final void encode(Object durationRecord, Object objectEncoderContext) {
        // Both casts throw ClassCastException when the arguments have other types.
        DurationRecord durationRecordObject = (DurationRecord)durationRecord;
        ObjectEncoderContext contextObject = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
