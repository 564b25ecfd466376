/*
 * Provides one shared ObjectEncoder for CacheStore values. Loading the class asks
 * SdkHelper.propertyOf for a value for FieldTag.class with BindingKeys numbered 1 to 3, each
 * paired with ProbeKey.INSTANCE. The first two values go through FormatMessages.seedOf to pick
 * ternary arguments, and the third is passed to androidx.appcompat.widget.d_2.h. Its encode casts
 * both arguments and then throws NullPointerException.
 */
package app.actions;

import codec.CharDecoder;

import app.messages.FormatMessages;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.model3.StringCipher;
import app.analytics3.StringCodec;

public final class RuleHandlerA implements ObjectEncoder {
    public static final RuleHandlerA INSTANCE = new RuleHandlerA();

    static {
        int seed = StringCodec.getFlagsL();
        // For seed 6, 6*2 % 6 is 0, so the empty string is passed and xorWithKey is never
        // evaluated.
        StringCodec.decodePair(2, 49, seed * 2 % seed != 0 ? ScanHelper.xorWithKey("", 96, 91) : "");
        Class<FieldTag> type1 = FieldTag.class;
        ProbeKey encoding1 = ProbeKey.INSTANCE;
        int seed1 = FormatMessages.seedOf(SdkHelper.propertyOf(type1, new BindingKey(1, encoding1)));
        StringCodec.decodePair(2, 4, seed1 * 3 % seed1 == 0 ? "" : CharDecoder.decryptStringD(21, 107, ""));
        Class<FieldTag> type2 = FieldTag.class;
        ProbeKey encoding2 = ProbeKey.INSTANCE;
        int seed2 = FormatMessages.seedOf(SdkHelper.propertyOf(type2, new BindingKey(2, encoding2)));
        StringCodec.decodePair(2, 69, seed2 * 4 % seed2 != 0 ? StringCipher.decryptStringA(19, 113, "") : "");
        Class<FieldTag> type3 = FieldTag.class;
        ProbeKey encoding3 = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type3, new BindingKey(3, encoding3)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // A value that is not a CacheStore fails here with ClassCastException before the throw.
        CacheStore cacheStore = (CacheStore) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
