/*
 * Singleton ObjectEncoder for MetricPayload values. Class initialization calls
 * Descriptors.describe for tags 1 through 6, pairing FieldTag.class with a BindingKey of the tag
 * and the shared ProbeKey. FormatMessages.hash receives the results for tags 1 to 5, and each int
 * chooses the third argument of a StringCodec.decode call. d_2.h receives the tag-6 result. encode
 * casts its arguments and throws NullPointerException.
 */
package app.actions;

import app.shared.KeyedStrings;
import codec.StringCodec;
import common.Descriptors;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import format.StringHelper;
import messages.FormatMessages;
import misc.Decoder;

public final class ProbeConfigE implements ObjectEncoder {

    /**
     * Created before the static block, as static initializers run in source order.
     */
    public static final ProbeConfigE INSTANCE = new ProbeConfigE();

    // Field descriptors for tags 1 to 6; the computed values are discarded.
    static {
        int seed = StringCodec.seed();
        // seed*4 % seed is zero unless the product overflows; seed 9 gives 36 % 9 = 0 and passes
        // the empty string. A zero seed throws ArithmeticException and class initialization fails.
        StringCodec.decode(5, 68, seed * 4 % seed != 0 ? StringHelper.decode(112, 19, "") : "");
        Class<FieldTag> tag1Class = FieldTag.class;
        ProbeKey tag1Encoding = ProbeKey.INSTANCE;
        // Each tag hash lives only in a local of this block and feeds only the decode call that
        // follows it.
        int tag1Hash = FormatMessages.hash(Descriptors.describe(tag1Class, new BindingKey(1, tag1Encoding)));
        StringCodec.decode(1, 25, tag1Hash * 2 % tag1Hash == 0 ? "" : StringCodec.decode(121, 120, ""));
        Class<FieldTag> tag2Class = FieldTag.class;
        ProbeKey tag2Encoding = ProbeKey.INSTANCE;
        int tag2Hash = FormatMessages.hash(Descriptors.describe(tag2Class, new BindingKey(2, tag2Encoding)));
        StringCodec.decode(2, 88, tag2Hash * 4 % tag2Hash != 0 ? Decoder.decode(57, 73, "") : "");
        Class<FieldTag> tag3Class = FieldTag.class;
        ProbeKey tag3Encoding = ProbeKey.INSTANCE;
        int tag3Hash = FormatMessages.hash(Descriptors.describe(tag3Class, new BindingKey(3, tag3Encoding)));
        StringCodec.decode(4, 63, tag3Hash * 2 % tag3Hash != 0 ? KeyedStrings.decode(104, 38, "") : "");
        Class<FieldTag> tag4Class = FieldTag.class;
        ProbeKey tag4Encoding = ProbeKey.INSTANCE;
        int tag4Hash = FormatMessages.hash(Descriptors.describe(tag4Class, new BindingKey(4, tag4Encoding)));
        StringCodec.decode(4, 3, tag4Hash * 4 % tag4Hash != 0 ? Decoder.decode(47, 45, "") : "");
        Class<FieldTag> tag5Class = FieldTag.class;
        ProbeKey tag5Encoding = ProbeKey.INSTANCE;
        int tag5Hash = FormatMessages.hash(Descriptors.describe(tag5Class, new BindingKey(5, tag5Encoding)));
        StringCodec.decode(5, 91, tag5Hash * 2 % tag5Hash == 0 ? "" : StringCodec.decode(72, 43, ""));
        Class<FieldTag> tag6Class = FieldTag.class;
        ProbeKey tag6Encoding = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag6Class, new BindingKey(6, tag6Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        // The casts throw ClassCastException for any other types.
        MetricPayload protoEncoderDoNotUse = (MetricPayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
