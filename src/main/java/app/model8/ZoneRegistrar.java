/*
 * Provides a shared encoder that implements ObjectEncoder from the encoders package and handles
 * ZoneRecord values. Its static block builds three descriptors through ErrorMessages.withOptions,
 * tags them 1 to 3, and annotates each against Descriptor. The int returned for one wrapped
 * descriptor decides the string argument for the next, so the steps depend on running in order.
 */
package app.model8;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.fields.Result2;
import app.meta.ErrorMessages;

public final class ZoneRegistrar implements ObjectEncoder {
    public final static ZoneRegistrar INSTANCE = new ZoneRegistrar();

    // Builds the descriptors for tags 1 to 3.
    static {
        int c = app.util.ScanHelper.getCodeC();
        // For a nonzero c without overflow the remainder is 0, so 3 gives 12 % 3 = 0 and nonce is
        // empty. A zero c throws ArithmeticException during class initialisation.
        String nonce = c * 4 % c == 0 ? "" : app.util.ScanHelper.xorWithKey("", 21, 117);
        Result2 r1 = ErrorMessages.withOptions(nonce, 85, 2);
        // The tag is assigned before build() so the built descriptor carries it.
        r1.tag = 1;
        int count = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.annotate(Descriptor.class, r1.build()));
        String hex = count * 5 % count == 0 ? "" : app.actions.AppUtils.xorStringShifted(107, 51, "");
        Result2 r2 = ErrorMessages.withOptions(hex, 23, 3);
        r2.tag = 2;
        int count2 = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.annotate(Descriptor.class, r2.build()));
        // The branches are reversed here compared with the lines above, but a zero remainder still
        // gives the empty string.
        String b64 = count2 * 4 % count2 != 0 ? com.google.android.gms.internal.measurement.c1.v(26, 23, "") : "";
        Result2 r3 = ErrorMessages.withOptions(b64, 70, 2);
        r3.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(Descriptor.class, r3.build()));
    }

    @Override
    public final void encode(Object zoneRecord, Object objectEncoderContext) {
        // Both casts fail with ClassCastException when given other types.
        ZoneRecord zoneRecordObject = (ZoneRecord)zoneRecord;
        ObjectEncoderContext contextObject = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
