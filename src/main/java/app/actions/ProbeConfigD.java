/*
 * Singleton ObjectEncoder for TracePayload values. Its static initializer calls
 * Descriptors.describe for tags 1 through 7, each with FieldTag.class and a BindingKey joining the
 * tag with the shared ProbeKey. Checks.hash receives the results for tags 1 to 6, and d_2.h
 * receives the seventh. Each Checks.hash result drives a ternary that chooses between an empty
 * string and a decoder call, and TextUtil.decode receives the choice.
 */
package app.actions;

import app.shared.KeyedStrings;
import checks.Checks;
import codec.StringCodec;
import common.Descriptors;
import common.Strings;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import format.StringHelper;
import util.TextUtil;

public final class ProbeConfigD implements ObjectEncoder {

    /**
     * Exists before the static block runs, because static initializers execute top to bottom.
     */
    public static final ProbeConfigD INSTANCE = new ProbeConfigD();

    // Field descriptors for tags 1 to 7; the computed values are discarded.
    static {
        int seed = TextUtil.seed();
        // Ternaries written with == 0 list the empty string first, while those with != 0 list the
        // decoder first. Either way the decoder runs only when the multiplication overflows. Seed
        // 6 gives 30 % 6 = 0, and a zero seed throws ArithmeticException.
        TextUtil.decode(4, seed * 5 % seed == 0 ? "" : Strings.decode("", 92, 102));
        Class<FieldTag> tag1Class = FieldTag.class;
        ProbeKey tag1Encoding = ProbeKey.INSTANCE;
        int tag1Hash = Checks.hash(Descriptors.describe(tag1Class, new BindingKey(1, tag1Encoding)));
        TextUtil.decode(5, tag1Hash * 5 % tag1Hash != 0 ? Strings.decode("", 61, 10) : "");
        Class<FieldTag> tag2Class = FieldTag.class;
        ProbeKey tag2Encoding = ProbeKey.INSTANCE;
        int tag2Hash = Checks.hash(Descriptors.describe(tag2Class, new BindingKey(2, tag2Encoding)));
        TextUtil.decode(2, tag2Hash * 3 % tag2Hash == 0 ? "" : StringHelper.decode(77, 25, ""));
        Class<FieldTag> tag3Class = FieldTag.class;
        ProbeKey tag3Encoding = ProbeKey.INSTANCE;
        int tag3Hash = Checks.hash(Descriptors.describe(tag3Class, new BindingKey(3, tag3Encoding)));
        TextUtil.decode(3, tag3Hash * 3 % tag3Hash == 0 ? "" : KeyedStrings.decode(37, 35, ""));
        Class<FieldTag> tag4Class = FieldTag.class;
        ProbeKey tag4Encoding = ProbeKey.INSTANCE;
        int tag4Hash = Checks.hash(Descriptors.describe(tag4Class, new BindingKey(4, tag4Encoding)));
        TextUtil.decode(1, tag4Hash * 5 % tag4Hash != 0 ? StringCodec.decode(39, 13, "") : "");
        Class<FieldTag> tag5Class = FieldTag.class;
        ProbeKey tag5Encoding = ProbeKey.INSTANCE;
        int tag5Hash = Checks.hash(Descriptors.describe(tag5Class, new BindingKey(5, tag5Encoding)));
        TextUtil.decode(5, tag5Hash * 5 % tag5Hash == 0 ? "" : StringHelper.decode(124, 108, ""));
        Class<FieldTag> tag6Class = FieldTag.class;
        ProbeKey tag6Encoding = ProbeKey.INSTANCE;
        int tag6Hash = Checks.hash(Descriptors.describe(tag6Class, new BindingKey(6, tag6Encoding)));
        // Same pattern as the other tags: tag6Hash*4 % tag6Hash is zero unless the product
        // overflows, so c1.v is called only in that case.
        TextUtil.decode(2, tag6Hash * 4 % tag6Hash != 0
                ? com.google.android.gms.internal.measurement.c1.v(79, 92, "")
                : "");
        Class<FieldTag> tag7Class = FieldTag.class;
        ProbeKey tag7Encoding = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag7Class, new BindingKey(7, tag7Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        // Values of other types fail the cast with ClassCastException.
        TracePayload protoEncoderDoNotUse = (TracePayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
