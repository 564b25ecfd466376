/*
 * Singleton ObjectEncoder for CrashPayload values. Its static initializer calls
 * Descriptors.describe for tags 1 to 3 with FieldTag.class and a BindingKey of the tag and the
 * shared ProbeKey. FormatMessages.digest receives tags 1 and 2, and its result chooses the
 * argument of a Strings.decode call. d_2.h receives tag 3.
 */
package app.actions;

import app.shared.KeyedStrings;
import common.Descriptors;
import common.Strings;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import messages.FormatMessages;
import misc.Decoder;

public final class ProbeConfigG implements ObjectEncoder {

    public static final ProbeConfigG INSTANCE = new ProbeConfigG();

    // Field descriptors for tags 1 to 3; the computed values are discarded.
    static {
        int seed = Strings.seed();
        // Decoder.decode runs only if seed*4 overflows, since otherwise seed*4 % seed is zero.
        // Seed 4 gives 16 % 4 = 0, and a zero seed throws ArithmeticException.
        Strings.decode(3, seed * 4 % seed != 0 ? Decoder.decode(79, 122, "") : "");
        Class<FieldTag> tag1Class = FieldTag.class;
        ProbeKey tag1Encoding = ProbeKey.INSTANCE;
        int tag1Hash = FormatMessages.digest(Descriptors.describe(tag1Class, new BindingKey(1, tag1Encoding)));
        Strings.decode(3, tag1Hash * 4 % tag1Hash == 0 ? "" : Strings.decode("", 122, 66));
        Class<FieldTag> tag2Class = FieldTag.class;
        ProbeKey tag2Encoding = ProbeKey.INSTANCE;
        int tag2Hash = FormatMessages.digest(Descriptors.describe(tag2Class, new BindingKey(2, tag2Encoding)));
        Strings.decode(5, tag2Hash * 3 % tag2Hash == 0 ? "" : KeyedStrings.decode(19, 55, ""));
        Class<FieldTag> tag3Class = FieldTag.class;
        ProbeKey tag3Encoding = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(Descriptors.describe(tag3Class, new BindingKey(3, tag3Encoding)));
    }

    @Override
    public final void encode(Object value, Object enc) {
        // Other value types fail the cast with ClassCastException.
        CrashPayload protoEncoderDoNotUse = (CrashPayload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
