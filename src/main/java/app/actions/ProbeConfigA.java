/*
 * Singleton ObjectEncoder for EventPayload values. Its static initializer passes FieldTag.class
 * and a BindingKey pairing tags 1 through 5 with the shared ProbeKey to Descriptors.describe. Tags
 * 1 to 4 then go to Hashes.hash, and each int result picks the last argument of a
 * KeyedStrings.decode call. The tag-5 result goes to d_2.h instead.
 */
package app.actions;

import app.shared.KeyedStrings;
import codec.StringCodec;
import common.Descriptors;
import common.Hashes;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import text.TextCodec;
import util.TextUtil;

public final class ProbeConfigA implements ObjectEncoder {

    /**
     * Created before the static block runs, because static field initializers and static blocks
     * execute in source order.
     */
    public static final ProbeConfigA INSTANCE = new ProbeConfigA();

    // Field descriptors for tags 1 to 5; the computed values are discarded.
    static {
        int seed = KeyedStrings.seed();
        // A zero seed makes % throw ArithmeticException and fails class initialization. Otherwise
        // the remainder is nonzero only if seed*2 overflows. For example, seed 7 gives 14 % 7 = 0,
        // so the empty string is passed.
        KeyedStrings.decode(3, 87, seed * 2 % seed == 0 ? "" : StringCodec.decode(61, 76, ""));
        Class<FieldTag> tag1Class = FieldTag.class;
        ProbeKey tag1Encoding = ProbeKey.INSTANCE;
        int tag1Hash = Hashes.hash(Descriptors.describe(tag1Class, new BindingKey(1, tag1Encoding)));
        KeyedStrings.decode(3, 122, tag1Hash * 3 % tag1Hash == 0 ? "" : StringCodec.decode(93, 53, ""));
        Class<FieldTag> tag2Class = FieldTag.class;
        ProbeKey tag2Encoding = ProbeKey.INSTANCE;
        int tag2Hash = Hashes.hash(Descriptors.describe(tag2Class, new BindingKey(2, tag2Encoding)));
        KeyedStrings.decode(2, 82, tag2Hash * 4 % tag2Hash != 0 ? TextCodec.decode(7, "") : "");
        Class<FieldTag> tag3Class = FieldTag.class;
        ProbeKey tag3Encoding = ProbeKey.INSTANCE;
        int tag3Hash = Hashes.hash(Descriptors.describe(tag3Class, new BindingKey(3, tag3Encoding)));
        KeyedStrings.decode(3, 28, tag3Hash * 3 % tag3Hash != 0 ? TextUtil.decode(19, "") : "");
        Class<FieldTag> tag4Class = FieldTag.class;
        ProbeKey tag4Encoding = ProbeKey.INSTANCE;
        int tag4Hash = Hashes.hash(Descriptors.describe(tag4Class, new BindingKey(4, tag4Encoding)));
        KeyedStrings.decode(2, 28, tag4Hash * 5 % tag4Hash == 0 ? "" : StringCodec.decode(97, 17, ""));
        Class<FieldTag> tag5Class = FieldTag.class;
        ProbeKey tag5Encoding = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag5Class, new BindingKey(5, tag5Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        // Either cast throws ClassCastException for another type before the method reaches its
        // closing throw.
        EventPayload protoEncoderDoNotUse = (EventPayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
