/*
 * Provides one shared ObjectEncoder for ConsentRecord values. The static block fetches propertyOf
 * values for FieldTag.class with BindingKeys 1 to 5. The first four become seeds through
 * android.support.v4.media.b_2.e, each choosing the third argument of the next padWith call, and
 * the fifth is passed to androidx.appcompat.widget.d_2.h. Its encode casts and then throws
 * NullPointerException.
 */
package app.actions;

import codec.CharDecoder;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;
import l2.StringHelper;
import app.analytics3.StringCodec;

public final class RuleHandlerG implements ObjectEncoder {
    public static final RuleHandlerG INSTANCE = new RuleHandlerG();

    static {
        int seed = StringHelper.padSeed();
        // For seed 3, 3*5 % 3 is 0, so padWith gets the empty string and decryptStringD is not
        // evaluated.
        StringHelper.padWith(1, 42, seed * 5 % seed == 0 ? "" : CharDecoder.decryptStringD(94, 17, ""));
        Class<FieldTag> type1 = FieldTag.class;
        ProbeKey encoding1 = ProbeKey.INSTANCE;
        int seed1 = android.support.v4.media.b_2.e(SdkHelper.propertyOf(type1, new BindingKey(1, encoding1)));
        StringHelper.padWith(3, 82, seed1 * 3 % seed1 == 0 ? "" : StringCodec.decode(122, ""));
        Class<FieldTag> type2 = FieldTag.class;
        ProbeKey encoding2 = ProbeKey.INSTANCE;
        int seed2 = android.support.v4.media.b_2.e(SdkHelper.propertyOf(type2, new BindingKey(2, encoding2)));
        // decodeMasked runs only on a nonzero remainder, because the ternary evaluates just the
        // chosen branch.
        StringHelper.padWith(3, 94, seed2 * 5 % seed2 != 0 ? ScanHelper.decodeMasked(32, "") : "");
        Class<FieldTag> type3 = FieldTag.class;
        ProbeKey encoding3 = ProbeKey.INSTANCE;
        int seed3 = android.support.v4.media.b_2.e(SdkHelper.propertyOf(type3, new BindingKey(3, encoding3)));
        StringHelper.padWith(3, 119, seed3 * 4 % seed3 == 0 ? "" : StringCodec.decode(99, ""));
        Class<FieldTag> type4 = FieldTag.class;
        ProbeKey encoding4 = ProbeKey.INSTANCE;
        int seed4 = android.support.v4.media.b_2.e(SdkHelper.propertyOf(type4, new BindingKey(4, encoding4)));
        StringHelper.padWith(2, 53, seed4 * 3 % seed4 == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(70, 91, ""));
        Class<FieldTag> type5 = FieldTag.class;
        ProbeKey encoding5 = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type5, new BindingKey(5, encoding5)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Casting a value that is not a ConsentRecord throws ClassCastException before the
        // explicit throw.
        ConsentRecord consentRecord = (ConsentRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
