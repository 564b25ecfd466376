/*
 * Provides one shared ObjectEncoder for HandlerInputL values. Loading the class fetches propertyOf
 * values for FieldTag.class with BindingKeys numbered 1 to 10, each paired with ProbeKey.INSTANCE.
 * Values 1 to 9 pass through com.jayway.jsonpath.spi.json.b_2.d to give seeds. Each seed chooses
 * the string that becomes the first argument of the following xorWithKey call, together with two
 * fixed integers. The tenth value goes to androidx.appcompat.widget.d_2.h. Its encode casts both
 * arguments and then throws NullPointerException.
 */
package app.actions;

import codec.CharDecoder;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.model3.StringCipher;
import app.analytics3.StringCodec;

public final class RuleHandlerF implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block, because static initializers run in textual
     * order.
     */
    public static final RuleHandlerF INSTANCE = new RuleHandlerF();

    static {
        int seed = ScanHelper.getKeySeed();
        // For seed 9, 9*5 % 9 is 0, so the empty string is the first argument, with 98 and 2. A
        // seed of zero would make the remainder throw ArithmeticException and abort class
        // initialization.
        ScanHelper.xorWithKey(seed * 5 % seed == 0 ? "" : ResourceUtils.decode(106, ""), 98, 2);
        Class<FieldTag> type1 = FieldTag.class;
        ProbeKey encoding1 = ProbeKey.INSTANCE;
        // The int returned here is used only by the next line's ternary, to pick its branch.
        int seed1 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type1, new BindingKey(1, encoding1)));
        ScanHelper.xorWithKey(seed1 * 4 % seed1 == 0 ? "" : StringCodec.decodePair(86, 22, ""), 126, 2);
        Class<FieldTag> type2 = FieldTag.class;
        ProbeKey encoding2 = ProbeKey.INSTANCE;
        int seed2 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type2, new BindingKey(2, encoding2)));
        ScanHelper.xorWithKey(seed2 * 4 % seed2 == 0 ? "" : ScanHelper.decodeMasked(109, ""), 19, 4);
        Class<FieldTag> type3 = FieldTag.class;
        ProbeKey encoding3 = ProbeKey.INSTANCE;
        int seed3 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type3, new BindingKey(3, encoding3)));
        ScanHelper.xorWithKey(seed3 * 2 % seed3 != 0 ? StringCipher.decryptStringA(110, 27, "") : "", 106, 4);
        Class<FieldTag> type4 = FieldTag.class;
        ProbeKey encoding4 = ProbeKey.INSTANCE;
        int seed4 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type4, new BindingKey(4, encoding4)));
        ScanHelper.xorWithKey(seed4 * 3 % seed4 == 0 ? "" : StringCodec.decodePair(112, 98, ""), 103, 4);
        Class<FieldTag> type5 = FieldTag.class;
        ProbeKey encoding5 = ProbeKey.INSTANCE;
        int seed5 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type5, new BindingKey(5, encoding5)));
        // Here the call is on the != side, so decryptStringD runs only when the remainder is
        // nonzero; for seed 4, 16 % 4 is 0 and the empty string is used.
        ScanHelper.xorWithKey(seed5 * 4 % seed5 != 0 ? CharDecoder.decryptStringD(86, 68, "") : "", 1, 4);
        Class<FieldTag> type6 = FieldTag.class;
        ProbeKey encoding6 = ProbeKey.INSTANCE;
        int seed6 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type6, new BindingKey(6, encoding6)));
        ScanHelper.xorWithKey(seed6 * 4 % seed6 == 0 ? "" : StringCodec.decode(60, ""), 84, 6);
        Class<FieldTag> type7 = FieldTag.class;
        ProbeKey encoding7 = ProbeKey.INSTANCE;
        int seed7 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type7, new BindingKey(7, encoding7)));
        ScanHelper.xorWithKey(seed7 * 3 % seed7 != 0 ? TextHelper.decode(36, "") : "", 22, 4);
        Class<FieldTag> type8 = FieldTag.class;
        ProbeKey encoding8 = ProbeKey.INSTANCE;
        int seed8 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type8, new BindingKey(8, encoding8)));
        ScanHelper.xorWithKey(seed8 * 5 % seed8 != 0 ? CharDecoder.decryptStringD(39, 107, "") : "", 113, 5);
        Class<FieldTag> type9 = FieldTag.class;
        ProbeKey encoding9 = ProbeKey.INSTANCE;
        int seed9 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.propertyOf(type9, new BindingKey(9, encoding9)));
        ScanHelper.xorWithKey(seed9 * 5 % seed9 == 0 ? "" : CharDecoder.decryptStringD(85, 55, ""), 81, 1);
        Class<FieldTag> type10 = FieldTag.class;
        ProbeKey encoding10 = ProbeKey.INSTANCE;
        // This value is not turned into a seed; it is passed straight to
        // androidx.appcompat.widget.d_2.h, and the return value is discarded.
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type10, new BindingKey(10, encoding10)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // A value that is not a HandlerInputL throws ClassCastException before the
        // NullPointerException.
        HandlerInputL handlerInputL = (HandlerInputL) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
