/*
 * Provides a shared ObjectEncoder for IntervalRecord values. Its static block builds three tagged
 * descriptors with SessionJsonAdapter.checkAndCreate, wraps each one through
 * ErrorMessages.annotate against Descriptor, and uses the int from SdkHelper.snapshotCount on each
 * wrapped descriptor to choose the next string argument. The third wrapped descriptor is handed to
 * a final call whose result is not kept.
 */
package app.model8;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.Result2;
import app.meta.ErrorMessages;

public final class IntervalRegistrar implements ObjectEncoder {
    public final static IntervalRegistrar INSTANCE = new IntervalRegistrar();

    // Builds the descriptors for tags 1 to 3.
    static {
        int version = app.analytics3.AppUtils.getFlagsV();
        String svc;
        // For a nonzero version the product divides evenly unless it overflows, so 6 gives 24 % 6
        // = 0 and svc stays empty. A zero version throws ArithmeticException while the class
        // initialises.
        if (version * 4 % version != 0) {
            svc = StringHelper.decode(96, "");
        } else {
            svc = "";
        }
        Result2 r1 = app.util.SessionJsonAdapter.checkAndCreate(4, svc);
        // The tag is set before build() so the built result includes it.
        r1.tag = 1;
        // The count from this step is the divisor for endpoint, so the steps must stay in order.
        int count = app.util.SdkHelper.snapshotCount(ErrorMessages.annotate(Descriptor.class, r1.build()));
        String endpoint = count * 2 % count == 0 ? "" : app.analytics3.AppUtils.decode(30, 23, "");
        Result2 r2 = app.util.SessionJsonAdapter.checkAndCreate(3, endpoint);
        r2.tag = 2;
        int count2 = app.util.SdkHelper.snapshotCount(ErrorMessages.annotate(Descriptor.class, r2.build()));
        String optionsVal = count2 * 5 % count2 == 0 ? "" : StringHelper.decode(78, "");
        Result2 r3 = app.util.SessionJsonAdapter.checkAndCreate(2, optionsVal);
        r3.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(Descriptor.class, r3.build()));
    }

    @Override
    public final void encode(Object intervalRecord, Object objectEncoderContext) {
        // Arguments of any other type fail these casts with ClassCastException.
        IntervalRecord intervalRecordObject = (IntervalRecord)intervalRecord;
        ObjectEncoderContext contextObject = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
