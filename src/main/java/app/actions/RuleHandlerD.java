/*
 * Provides one shared ObjectEncoder for HandlerInputD values. The static block fetches propertyOf
 * values for BindingKeys 1 and 2. The first is turned into a seed by SdkHelper.seedOf, and the
 * second is passed to androidx.appcompat.widget.d_2.h. Its encode casts and then throws
 * NullPointerException.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.SdkHelper;
import app.analytics3.StringCodec;

public final class RuleHandlerD implements ObjectEncoder {
    public static final RuleHandlerD INSTANCE = new RuleHandlerD();

    static {
        int seed = StringCodec.getFlagsT();
        StringCodec.decode(2, seed * 2 % seed == 0 ? "" : ResourceUtils.decode(109, ""));
        Class<FieldTag> type1 = FieldTag.class;
        ProbeKey encoding1 = ProbeKey.INSTANCE;
        int seed1 = SdkHelper.seedOf(SdkHelper.propertyOf(type1, new BindingKey(1, encoding1)));
        // For seed 7, 7*3 % 7 is 0, so the empty string is passed and TextHelper.decode is
        // skipped.
        StringCodec.decode(5, seed1 * 3 % seed1 != 0 ? TextHelper.decode(37, "") : "");
        Class<FieldTag> type2 = FieldTag.class;
        ProbeKey encoding2 = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.propertyOf(type2, new BindingKey(2, encoding2)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        HandlerInputD handlerInputD = (HandlerInputD) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
