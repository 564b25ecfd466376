/*
 * Singleton ObjectEncoder for HashKeyC values. Class initialization calls Descriptors.describe for
 * tags 1 through 9, each with FieldTag.class and a BindingKey of the tag and the shared ProbeKey.
 * Hashes.hash receives tags 1 to 8, and each result chooses between an empty string and a decoder
 * call. KeyedStrings.decode receives that choice. d_2.h receives the tag-9 result. encode casts
 * its arguments, then throws NullPointerException.
 */
package app.actions;

import app.shared.KeyedStrings;
import codec.StringCodec;
import common.Descriptors;
import common.Hashes;
import common.Strings;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import format.StringHelper;
import misc.Decoder;

public final class ProbeConfigH implements ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final ProbeConfigH INSTANCE = new ProbeConfigH();

    // Field descriptors for tags 1 to 9; the computed values are discarded.
    static {
        int seed = KeyedStrings.seed();
        // seed*4 % seed is zero unless the product overflows, so StringHelper.decode runs only
        // then. A zero seed throws ArithmeticException and class initialization fails.
        KeyedStrings.decode(2, 53, seed * 4 % seed != 0 ? StringHelper.decode(4, 21, "") : "");
        Class<FieldTag> tag1Class = FieldTag.class;
        ProbeKey tag1Encoding = ProbeKey.INSTANCE;
        // Multipliers differ by tag (2, 3, 4 or 5), but the rule is the same. For example, a hash
        // of 10 with multiplier 4 gives 40 % 10 = 0 and passes the empty string.
        int tag1Hash = Hashes.hash(Descriptors.describe(tag1Class, new BindingKey(1, tag1Encoding)));
        KeyedStrings.decode(4, 40, tag1Hash * 4 % tag1Hash != 0 ? Decoder.decode(3, 36, "") : "");
        Class<FieldTag> tag2Class = FieldTag.class;
        ProbeKey tag2Encoding = ProbeKey.INSTANCE;
        int tag2Hash = Hashes.hash(Descriptors.describe(tag2Class, new BindingKey(2, tag2Encoding)));
        KeyedStrings.decode(5, 116, tag2Hash * 4 % tag2Hash == 0 ? "" : StringHelper.decode(68, 100, ""));
        Class<FieldTag> tag3Class = FieldTag.class;
        ProbeKey tag3Encoding = ProbeKey.INSTANCE;
        int tag3Hash = Hashes.hash(Descriptors.describe(tag3Class, new BindingKey(3, tag3Encoding)));
        KeyedStrings.decode(2, 84, tag3Hash * 3 % tag3Hash != 0 ? Strings.decode("", 87, 87) : "");
        Class<FieldTag> tag4Class = FieldTag.class;
        ProbeKey tag4Encoding = ProbeKey.INSTANCE;
        int tag4Hash = Hashes.hash(Descriptors.describe(tag4Class, new BindingKey(4, tag4Encoding)));
        KeyedStrings.decode(4, 47, tag4Hash * 2 % tag4Hash != 0 ? StringCodec.decode(118, 5, "") : "");
        Class<FieldTag> tag5Class = FieldTag.class;
        ProbeKey tag5Encoding = ProbeKey.INSTANCE;
        int tag5Hash = Hashes.hash(Descriptors.describe(tag5Class, new BindingKey(5, tag5Encoding)));
        KeyedStrings.decode(2, 67, tag5Hash * 4 % tag5Hash != 0 ? Strings.decode("", 73, 107) : "");
        Class<FieldTag> tag6Class = FieldTag.class;
        ProbeKey tag6Encoding = ProbeKey.INSTANCE;
        int tag6Hash = Hashes.hash(Descriptors.describe(tag6Class, new BindingKey(6, tag6Encoding)));
        KeyedStrings.decode(4, 87, tag6Hash * 5 % tag6Hash != 0 ? Strings.decode(111, "") : "");
        Class<FieldTag> tag7Class = FieldTag.class;
        ProbeKey tag7Encoding = ProbeKey.INSTANCE;
        int tag7Hash = Hashes.hash(Descriptors.describe(tag7Class, new BindingKey(7, tag7Encoding)));
        // The inner and outer calls both use KeyedStrings.decode, so the inner one runs only when
        // tag7Hash*3 overflows.
        KeyedStrings.decode(5, 106, tag7Hash * 3 % tag7Hash != 0 ? KeyedStrings.decode(4, 50, "") : "");
        Class<FieldTag> tag8Class = FieldTag.class;
        ProbeKey tag8Encoding = ProbeKey.INSTANCE;
        int tag8Hash = Hashes.hash(Descriptors.describe(tag8Class, new BindingKey(8, tag8Encoding)));
        KeyedStrings.decode(5, 115, tag8Hash * 4 % tag8Hash != 0 ? KeyedStrings.decode(101, 20, "") : "");
        Class<FieldTag> tag9Class = FieldTag.class;
        ProbeKey tag9Encoding = ProbeKey.INSTANCE;
        // Only the tag-9 result goes to d_2.h; it is not hashed like tags 1 to 8.
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag9Class, new BindingKey(9, tag9Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        // The casts throw ClassCastException for other types.
        HashKeyC protoEncoderDoNotUse = (HashKeyC) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
