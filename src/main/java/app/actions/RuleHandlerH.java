/*
 * Provides one shared ObjectEncoder for HandlerInputQ values. Loading the class fetches propertyOf
 * values for BindingKeys 1 to 3. The first two become seeds through ProtoJsonCodec.seedOf, each
 * picking the argument of a TextHelper.decode call, and the third goes to
 * androidx.appcompat.widget.d_2.h. Its encode casts and then throws NullPointerException.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.model8.TextHelper;
import app.script.ProtoJsonCodec;
import app.util.ScanHelper;
import app.util.SdkHelper;
import l2.StringHelper;
import app.analytics3.StringCodec;

public final class RuleHandlerH implements ObjectEncoder {
    public static final RuleHandlerH INSTANCE = new RuleHandlerH();

    static {
        int seed = TextHelper.seed();
        // For seed 8, 8*5 % 8 is 0, the != test fails, and the empty string is passed without
        // calling xorWithKey.
        TextHelper.decode(4, seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 66, 87) : "");
        Class<FieldTag> type1 = FieldTag.class;
        ProbeKey encoding1 = ProbeKey.INSTANCE;
        int seed1 = ProtoJsonCodec.seedOf(SdkHelper.propertyOf(type1, new BindingKey(1, encoding1)));
        TextHelper.decode(4, seed1 * 5 % seed1 == 0 ? "" : StringCodec.decodePair(60, 97, ""));
        Class<FieldTag> type2 = FieldTag.class;
        ProbeKey encoding2 = ProbeKey.INSTANCE;
        int seed2 = ProtoJsonCodec.seedOf(SdkHelper.propertyOf(type2, new BindingKey(2, encoding2)));
        TextHelper.decode(4, seed2 * 3 % seed2 == 0 ? "" : StringHelper.padWith(17, 59, ""));
        Class<FieldTag> type3 = FieldTag.class;
        ProbeKey encoding3 = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type3, new BindingKey(3, encoding3)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // A value of another type fails here with ClassCastException.
        HandlerInputQ handlerInputQ = (HandlerInputQ) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
