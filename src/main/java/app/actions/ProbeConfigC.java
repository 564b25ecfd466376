/*
 * Singleton ObjectEncoder for SessionPayload values whose class initialization describes tags 1 to
 * 3 with FieldTag.class and a BindingKey of the tag and ProbeKey. Tags 1 and 2 pass through
 * Descriptors.checksum, whose result selects the argument of a StringCodec.decode call, and tag 3
 * goes to d_2.h.
 */
package app.actions;

import codec.StringCodec;
import common.Descriptors;
import common.Strings;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import text.TextCodec;

public final class ProbeConfigC implements ObjectEncoder {

    public static final ProbeConfigC INSTANCE = new ProbeConfigC();

    // Field descriptors for tags 1 to 3; the computed values are discarded.
    static {
        int seed = StringCodec.altSeed();
        // Only overflow of seed*3 can make the remainder nonzero. A zero seed throws
        // ArithmeticException during class initialization.
        StringCodec.decode(4, seed * 3 % seed != 0 ? StringCodec.decode(34, 39, "") : "");
        Class<FieldTag> tag1Class = FieldTag.class;
        ProbeKey tag1Encoding = ProbeKey.INSTANCE;
        int tag1Hash = Descriptors.checksum(Descriptors.describe(tag1Class, new BindingKey(1, tag1Encoding)));
        StringCodec.decode(4, tag1Hash * 4 % tag1Hash != 0 ? Strings.decode(89, "") : "");
        Class<FieldTag> tag2Class = FieldTag.class;
        ProbeKey tag2Encoding = ProbeKey.INSTANCE;
        int tag2Hash = Descriptors.checksum(Descriptors.describe(tag2Class, new BindingKey(2, tag2Encoding)));
        StringCodec.decode(4, tag2Hash * 5 % tag2Hash != 0 ? TextCodec.decode(6, "") : "");
        Class<FieldTag> tag3Class = FieldTag.class;
        ProbeKey tag3Encoding = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag3Class, new BindingKey(3, tag3Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        // The casts throw ClassCastException for mismatched types before the final throw.
        SessionPayload protoEncoderDoNotUse = (SessionPayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
