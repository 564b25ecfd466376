/*
 * Provides a shared ObjectEncoder for TimeRecord values. Its static block builds three descriptors
 * with ErrorMessages.withOptions, tags them 1 to 3, and wraps each with ErrorMessages.annotate
 * against Descriptor. The int returned for each wrapped descriptor is the divisor that picks the
 * string argument for the next one, and the last wrapped descriptor goes to a final call whose
 * result is not kept.
 */
package app.model8;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.Result2;
import app.meta.ErrorMessages;

public final class TimeRegistrar implements ObjectEncoder {
    public final static TimeRegistrar INSTANCE = new TimeRegistrar();

    // Builds the descriptors for tags 1 to 3.
    static {
        int c = app.util.ScanHelper.getCodeC();
        // A nonzero c without overflow gives c * 4 % c == 0, so 5 gives 20 % 5 = 0 and nonce is
        // empty. A zero c throws ArithmeticException while the class initialises.
        String nonce = c * 4 % c == 0 ? "" : app.analytics3.AppUtils.decryptStringD(116, "");
        Result2 r1 = ErrorMessages.withOptions(nonce, 13, 5);
        // The tag is set before build() so it is part of the built result.
        r1.tag = 1;
        int count = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.annotate(Descriptor.class, r1.build()));
        String hex = count * 2 % count == 0 ? "" : app.common.CoreUtils.joinFormatted(112, 67, "");
        Result2 r2 = ErrorMessages.withOptions(hex, 74, 5);
        r2.tag = 2;
        int count2 = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.annotate(Descriptor.class, r2.build()));
        // The branches are written in the opposite order here, but a zero remainder still selects
        // the empty string.
        String b64 = count2 * 2 % count2 != 0 ? StringHelper.decode(62, "") : "";
        Result2 r3 = ErrorMessages.withOptions(b64, 38, 5);
        r3.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(Descriptor.class, r3.build()));
    }

    @Override
    public final void encode(Object timeRecord, Object objectEncoderContext) {
        // Casting throws ClassCastException for arguments of other types.
        TimeRecord timeRecordObject = (TimeRecord)timeRecord;
        ObjectEncoderContext contextObject = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
