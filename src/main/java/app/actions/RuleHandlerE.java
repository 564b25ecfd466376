package app.actions;

import a2.FormatMessages;
import a7.ObjectEncoder;
import a7.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.analytics3.StringCodec;

public final class RuleHandlerE implements ObjectEncoder {
    public static final RuleHandlerE INSTANCE = new RuleHandlerE();

    static {
        int seed = ScanHelper.getMaskedSeed();
        ScanHelper.decodeMasked(2, seed * 5 % seed != 0 ? StringCodec.decodePair(74, 118, "") : "");
        Class<FieldTag> type1 = FieldTag.class;
        TagEncoding encoding1 = TagEncoding.DEFAULT;
        int seed1 = FormatMessages.keyOf(SdkHelper.propertyOf(type1, new FieldTagImpl(1, encoding1)));
        ScanHelper.decodeMasked(3, seed1 * 4 % seed1 != 0 ? ScanHelper.xorWithKey("", 100, 111) : "");
        Class<FieldTag> type2 = FieldTag.class;
        TagEncoding encoding2 = TagEncoding.DEFAULT;
        int seed2 = FormatMessages.keyOf(SdkHelper.propertyOf(type2, new FieldTagImpl(2, encoding2)));
        ScanHelper.decodeMasked(4, seed2 * 2 % seed2 == 0 ? "" : CharDecoder.decryptStringD(48, 19, ""));
        Class<FieldTag> type3 = FieldTag.class;
        TagEncoding encoding3 = TagEncoding.DEFAULT;
        int seed3 = FormatMessages.keyOf(SdkHelper.propertyOf(type3, new FieldTagImpl(3, encoding3)));
        ScanHelper.decodeMasked(5, seed3 * 3 % seed3 != 0 ? com.google.android.gms.internal.measurement.c1.v(45, 71, "") : "");
        Class<FieldTag> type4 = FieldTag.class;
        TagEncoding encoding4 = TagEncoding.DEFAULT;
        int seed4 = FormatMessages.keyOf(SdkHelper.propertyOf(type4, new FieldTagImpl(4, encoding4)));
        ScanHelper.decodeMasked(5, seed4 * 3 % seed4 == 0 ? "" : StringCodec.decodePair(22, 39, ""));
        Class<FieldTag> type5 = FieldTag.class;
        TagEncoding encoding5 = TagEncoding.DEFAULT;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type5, new FieldTagImpl(5, encoding5)));
    }

    @Override // a7.ObjectEncoder
    public final void a(Object value, Object context) {
        OwnerImpl ownerImpl = (OwnerImpl) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
