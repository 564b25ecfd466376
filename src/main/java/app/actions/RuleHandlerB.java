package app.actions;

import a7.ObjectEncoder;
import a7.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.analytics3.StringCodec;

public final class RuleHandlerB implements ObjectEncoder {
    public static final RuleHandlerB INSTANCE = new RuleHandlerB();

    static {
        int seed = StringCodec.getFlagsT();
        StringCodec.decode(1, seed * 4 % seed == 0 ? "" : TextHelper.decode(43, ""));
        Class<FieldTag> type1 = FieldTag.class;
        TagEncoding encoding1 = TagEncoding.DEFAULT;
        int seed1 = SdkHelper.seedOf(SdkHelper.propertyOf(type1, new FieldTagImpl(1, encoding1)));
        StringCodec.decode(3, seed1 * 5 % seed1 != 0 ? ScanHelper.xorWithKey("", 43, 81) : "");
        Class<FieldTag> type2 = FieldTag.class;
        TagEncoding encoding2 = TagEncoding.DEFAULT;
        int seed2 = SdkHelper.seedOf(SdkHelper.propertyOf(type2, new FieldTagImpl(2, encoding2)));
        StringCodec.decode(2, seed2 * 3 % seed2 == 0 ? "" : ResourceUtils.decode(83, ""));
        Class<FieldTag> type3 = FieldTag.class;
        TagEncoding encoding3 = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type3, new FieldTagImpl(3, encoding3)));
    }

    @Override // a7.ObjectEncoder
    public final void a(Object value, Object context) {
        AppContext appContext = (AppContext) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
