/*
 * Singleton ObjectEncoder for ReporterState values. Class initialization calls
 * Descriptors.describe for tags 1 through 6, each with FieldTag.class and a BindingKey of the tag
 * and the shared ProbeKey. Tags 1 to 5 go through b_2.i, whose int result selects the second
 * argument of a TextCodec.decode call, and tag 6 goes to d_2.h. encode casts both arguments and
 * then throws NullPointerException.
 */
package app.actions;

import codec.StringCodec;
import common.Descriptors;
import common.Strings;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import misc.Decoder;
import text.TextCodec;
import util.TextUtil;

public final class ProbeConfigB implements ObjectEncoder {

    /**
     * Assigned before the static block below runs, since static initializers execute in source
     * order.
     */
    public static final ProbeConfigB INSTANCE = new ProbeConfigB();

    // Field descriptors for tags 1 to 6; the computed values are discarded.
    static {
        int seed = TextCodec.seed();
        // The remainder can be nonzero only when seed*4 overflows; seed 5 gives 20 % 5 = 0 and the
        // empty string. A zero seed throws ArithmeticException and class initialization fails.
        TextCodec.decode(5, seed * 4 % seed != 0 ? TextCodec.decode(72, "") : "");
        Class<FieldTag> tag1Class = FieldTag.class;
        ProbeKey tag1Encoding = ProbeKey.INSTANCE;
        // FieldTag.class and ProbeKey.INSTANCE are the same for every tag; only the BindingKey tag
        // number changes, from 1 to 6.
        int tag1Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag1Class, new BindingKey(1, tag1Encoding)));
        TextCodec.decode(3, tag1Hash * 2 % tag1Hash == 0 ? "" : StringCodec.decode(114, 18, ""));
        Class<FieldTag> tag2Class = FieldTag.class;
        ProbeKey tag2Encoding = ProbeKey.INSTANCE;
        int tag2Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag2Class, new BindingKey(2, tag2Encoding)));
        TextCodec.decode(4, tag2Hash * 5 % tag2Hash != 0 ? Decoder.decode(28, 49, "") : "");
        Class<FieldTag> tag3Class = FieldTag.class;
        ProbeKey tag3Encoding = ProbeKey.INSTANCE;
        int tag3Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag3Class, new BindingKey(3, tag3Encoding)));
        TextCodec.decode(6, tag3Hash * 3 % tag3Hash != 0 ? Decoder.decode(99, 66, "") : "");
        Class<FieldTag> tag4Class = FieldTag.class;
        ProbeKey tag4Encoding = ProbeKey.INSTANCE;
        int tag4Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag4Class, new BindingKey(4, tag4Encoding)));
        TextCodec.decode(3, tag4Hash * 4 % tag4Hash != 0 ? TextUtil.decode(49, "") : "");
        Class<FieldTag> tag5Class = FieldTag.class;
        ProbeKey tag5Encoding = ProbeKey.INSTANCE;
        int tag5Hash = android.support.v4.media.b_2.i(Descriptors.describe(tag5Class, new BindingKey(5, tag5Encoding)));
        TextCodec.decode(2, tag5Hash * 4 % tag5Hash == 0 ? "" : Strings.decode(73, ""));
        Class<FieldTag> tag6Class = FieldTag.class;
        ProbeKey tag6Encoding = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag6Class, new BindingKey(6, tag6Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        // A value of any other type fails the cast with ClassCastException.
        ReporterState protoEncoderDoNotUse = (ReporterState) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
