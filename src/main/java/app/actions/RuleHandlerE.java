/*
 * Provides one shared ObjectEncoder for OwnerImpl values. Class loading fetches propertyOf values
 * for FieldTag.class with BindingKeys 1 to 5, each paired with ProbeKey.INSTANCE. The first four
 * become seeds through FormatMessages.keyOf, and each seed chooses the string passed to the next
 * decodeMasked call. The fifth goes to androidx.appcompat.widget.d_2.h. Its encode casts both
 * arguments and then throws NullPointerException.
 */
package app.actions;

import codec.CharDecoder;

import app.messages.FormatMessages;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.analytics3.StringCodec;

public final class RuleHandlerE implements ObjectEncoder {
    public static final RuleHandlerE INSTANCE = new RuleHandlerE();

    static {
        int seed = ScanHelper.getMaskedSeed();
        // For seed 2, 2*5 % 2 is 0, so the != test fails and the empty string is passed without
        // calling decodePair.
        ScanHelper.decodeMasked(2, seed * 5 % seed != 0 ? StringCodec.decodePair(74, 118, "") : "");
        Class<FieldTag> type1 = FieldTag.class;
        ProbeKey encoding1 = ProbeKey.INSTANCE;
        int seed1 = FormatMessages.keyOf(SdkHelper.propertyOf(type1, new BindingKey(1, encoding1)));
        ScanHelper.decodeMasked(3, seed1 * 4 % seed1 != 0 ? ScanHelper.xorWithKey("", 100, 111) : "");
        Class<FieldTag> type2 = FieldTag.class;
        ProbeKey encoding2 = ProbeKey.INSTANCE;
        int seed2 = FormatMessages.keyOf(SdkHelper.propertyOf(type2, new BindingKey(2, encoding2)));
        ScanHelper.decodeMasked(4, seed2 * 2 % seed2 == 0 ? "" : CharDecoder.decryptStringD(48, 19, ""));
        Class<FieldTag> type3 = FieldTag.class;
        ProbeKey encoding3 = ProbeKey.INSTANCE;
        int seed3 = FormatMessages.keyOf(SdkHelper.propertyOf(type3, new BindingKey(3, encoding3)));
        // The c1.v call is evaluated only when the remainder is nonzero; otherwise the empty
        // string goes to decodeMasked.
        ScanHelper.decodeMasked(5, seed3 * 3 % seed3 != 0 ? com.google.android.gms.internal.measurement.c1.v(45, 71, "") : "");
        Class<FieldTag> type4 = FieldTag.class;
        ProbeKey encoding4 = ProbeKey.INSTANCE;
        int seed4 = FormatMessages.keyOf(SdkHelper.propertyOf(type4, new BindingKey(4, encoding4)));
        ScanHelper.decodeMasked(5, seed4 * 3 % seed4 == 0 ? "" : StringCodec.decodePair(22, 39, ""));
        Class<FieldTag> type5 = FieldTag.class;
        ProbeKey encoding5 = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type5, new BindingKey(5, encoding5)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // A value of another type throws ClassCastException here, before the explicit throw.
        OwnerImpl ownerImpl = (OwnerImpl) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
