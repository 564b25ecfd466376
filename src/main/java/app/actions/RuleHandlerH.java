package app.actions;

import a7.ObjectEncoder;
import a7.ObjectEncoderContext;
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
        TextHelper.decode(4, seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 66, 87) : "");
        Class<FieldTag> type1 = FieldTag.class;
        TagEncoding encoding1 = TagEncoding.DEFAULT;
        int seed1 = ProtoJsonCodec.seedOf(SdkHelper.propertyOf(type1, new FieldTagImpl(1, encoding1)));
        TextHelper.decode(4, seed1 * 5 % seed1 == 0 ? "" : StringCodec.decodePair(60, 97, ""));
        Class<FieldTag> type2 = FieldTag.class;
        TagEncoding encoding2 = TagEncoding.DEFAULT;
        int seed2 = ProtoJsonCodec.seedOf(SdkHelper.propertyOf(type2, new FieldTagImpl(2, encoding2)));
        TextHelper.decode(4, seed2 * 3 % seed2 == 0 ? "" : StringHelper.padWith(17, 59, ""));
        Class<FieldTag> type3 = FieldTag.class;
        TagEncoding encoding3 = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type3, new FieldTagImpl(3, encoding3)));
    }

    @Override // a7.ObjectEncoder
    public final void a(Object value, Object context) {
        HandlerInputQ handlerInputQ = (HandlerInputQ) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
