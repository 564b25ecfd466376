/*
 * Provides one shared ObjectEncoder for MarkerTwo values. Class loading fetches propertyOf values
 * for FieldTag.class with BindingKeys 1 to 4. The first three are turned into seeds by
 * FormatMessages.keyOf, each seed picking the argument of the next decodeMasked call, and the
 * fourth is handed to androidx.appcompat.widget.d_2.h. Its encode casts both arguments and then
 * throws NullPointerException.
 */
package app.actions;

import app.messages.FormatMessages;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;
import l2.StringHelper;
import app.model3.StringCipher;

public final class RuleHandlerC implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block below
     * runs.
     */
    public static final RuleHandlerC INSTANCE = new RuleHandlerC();

    static {
        int seed = ScanHelper.getMaskedSeed();
        // For seed 4, 4*5 % 4 is 0, the != test fails and the empty string is passed without
        // calling padWith.
        ScanHelper.decodeMasked(3, seed * 5 % seed != 0 ? StringHelper.padWith(20, 103, "") : "");
        Class<FieldTag> type1 = FieldTag.class;
        ProbeKey encoding1 = ProbeKey.INSTANCE;
        int seed1 = FormatMessages.keyOf(SdkHelper.propertyOf(type1, new BindingKey(1, encoding1)));
        ScanHelper.decodeMasked(3, seed1 * 2 % seed1 == 0 ? "" : TextHelper.decode(119, ""));
        Class<FieldTag> type2 = FieldTag.class;
        ProbeKey encoding2 = ProbeKey.INSTANCE;
        int seed2 = FormatMessages.keyOf(SdkHelper.propertyOf(type2, new BindingKey(2, encoding2)));
        ScanHelper.decodeMasked(1, seed2 * 4 % seed2 != 0 ? StringCipher.decryptStringA(101, 10, "") : "");
        Class<FieldTag> type3 = FieldTag.class;
        ProbeKey encoding3 = ProbeKey.INSTANCE;
        int seed3 = FormatMessages.keyOf(SdkHelper.propertyOf(type3, new BindingKey(3, encoding3)));
        ScanHelper.decodeMasked(2, seed3 * 3 % seed3 == 0 ? "" : ResourceUtils.decode(33, ""));
        Class<FieldTag> type4 = FieldTag.class;
        ProbeKey encoding4 = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type4, new BindingKey(4, encoding4)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Casting a non-MarkerTwo value throws ClassCastException ahead of the
        // NullPointerException.
        MarkerTwo markerTwo = (MarkerTwo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
