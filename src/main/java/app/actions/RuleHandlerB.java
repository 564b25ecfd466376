/*
 * Provides one shared ObjectEncoder for AppContext values. The static block takes propertyOf
 * values for FieldTag.class with BindingKeys 1 to 3; seeds come from the first two through
 * SdkHelper.seedOf, and the third goes to androidx.appcompat.widget.d_2.h. Its encode casts and
 * then throws NullPointerException.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.analytics3.StringCodec;

public final class RuleHandlerB implements ObjectEncoder {
    public static final RuleHandlerB INSTANCE = new RuleHandlerB();

    static {
        int seed = StringCodec.getFlagsT();
        // For seed 5, 5*4 % 5 is 0, so the empty string is passed and TextHelper.decode is not
        // called.
        StringCodec.decode(1, seed * 4 % seed == 0 ? "" : TextHelper.decode(43, ""));
        Class<FieldTag> type1 = FieldTag.class;
        ProbeKey encoding1 = ProbeKey.INSTANCE;
        int seed1 = SdkHelper.seedOf(SdkHelper.propertyOf(type1, new BindingKey(1, encoding1)));
        StringCodec.decode(3, seed1 * 5 % seed1 != 0 ? ScanHelper.xorWithKey("", 43, 81) : "");
        Class<FieldTag> type2 = FieldTag.class;
        ProbeKey encoding2 = ProbeKey.INSTANCE;
        int seed2 = SdkHelper.seedOf(SdkHelper.propertyOf(type2, new BindingKey(2, encoding2)));
        StringCodec.decode(2, seed2 * 3 % seed2 == 0 ? "" : ResourceUtils.decode(83, ""));
        Class<FieldTag> type3 = FieldTag.class;
        ProbeKey encoding3 = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type3, new BindingKey(3, encoding3)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Any value that is not an AppContext raises ClassCastException before the throw is
        // reached.
        AppContext appContext = (AppContext) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
