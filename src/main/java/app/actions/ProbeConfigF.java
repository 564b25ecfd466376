/*
 * Singleton ObjectEncoder for LogPayload values. Class initialization calls Descriptors.describe
 * for tags 1 to 3 with FieldTag.class and a BindingKey of the tag and ProbeKey.
 * FormatMessages.digest receives the first two results, and each int picks the argument of a
 * Strings.decode call. d_2.h receives the third.
 */
package app.actions;

import codec.StringCodec;
import common.Descriptors;
import common.Strings;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import messages.FormatMessages;
import misc.Decoder;

public final class ProbeConfigF implements ObjectEncoder {

    public static final ProbeConfigF INSTANCE = new ProbeConfigF();

    // Field descriptors for tags 1 to 3; the computed values are discarded.
    static {
        int seed = Strings.seed();
        // The remainder is nonzero only when seed*4 overflows; seed 3 gives 12 % 3 = 0. A zero
        // seed throws ArithmeticException.
        Strings.decode(5, seed * 4 % seed == 0 ? "" : StringCodec.decode(53, ""));
        Class<FieldTag> tag1Class = FieldTag.class;
        ProbeKey tag1Encoding = ProbeKey.INSTANCE;
        int tag1Hash = FormatMessages.digest(Descriptors.describe(tag1Class, new BindingKey(1, tag1Encoding)));
        Strings.decode(4, tag1Hash * 2 % tag1Hash == 0 ? "" : Decoder.decode(11, 47, ""));
        Class<FieldTag> tag2Class = FieldTag.class;
        ProbeKey tag2Encoding = ProbeKey.INSTANCE;
        int tag2Hash = FormatMessages.digest(Descriptors.describe(tag2Class, new BindingKey(2, tag2Encoding)));
        Strings.decode(3, tag2Hash * 2 % tag2Hash == 0 ? "" : Strings.decode("", 83, 70));
        Class<FieldTag> tag3Class = FieldTag.class;
        ProbeKey tag3Encoding = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag3Class, new BindingKey(3, tag3Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        // A mismatched value fails the cast with ClassCastException.
        LogPayload protoEncoderDoNotUse = (LogPayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
