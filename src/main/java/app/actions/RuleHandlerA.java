package app.actions;

import a2.FormatMessages;
import a7.ObjectEncoder;
import a7.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.model3.StringCipher;
import app.analytics3.StringCodec;

public final class RuleHandlerA implements ObjectEncoder {
    public static final RuleHandlerA INSTANCE = new RuleHandlerA();

    static {
        int seed = StringCodec.getFlagsL();
        StringCodec.decodePair(2, 49, seed * 2 % seed != 0 ? ScanHelper.xorWithKey("", 96, 91) : "");
        Class<FieldTag> type1 = FieldTag.class;
        TagEncoding encoding1 = TagEncoding.DEFAULT;
        int seed1 = FormatMessages.seedOf(SdkHelper.propertyOf(type1, new FieldTagImpl(1, encoding1)));
        StringCodec.decodePair(2, 4, seed1 * 3 % seed1 == 0 ? "" : CharDecoder.decryptStringD(21, 107, ""));
        Class<FieldTag> type2 = FieldTag.class;
        TagEncoding encoding2 = TagEncoding.DEFAULT;
        int seed2 = FormatMessages.seedOf(SdkHelper.propertyOf(type2, new FieldTagImpl(2, encoding2)));
        StringCodec.decodePair(2, 69, seed2 * 4 % seed2 != 0 ? StringCipher.decryptStringA(19, 113, "") : "");
        Class<FieldTag> type3 = FieldTag.class;
        TagEncoding encoding3 = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type3, new FieldTagImpl(3, encoding3)));
    }

    @Override // a7.ObjectEncoder
    public final void a(Object value, Object context) {
        CacheStore cacheStore = (CacheStore) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
