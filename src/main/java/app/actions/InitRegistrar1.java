/*
 * On first class load, passes a one-entry map from FieldTag.class to BindingKey 1 to d_2.h, then
 * publishes the shared Payload0 encoder INSTANCE.
 */
package app.actions;

import analytics.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import strings.StringHelper;
import app.util.SdkHelper;

public final class InitRegistrar1 implements ObjectEncoder {
    public static final InitRegistrar1 INSTANCE;

    static {
        String value = "";
        int flags = AppUtils.getFlagsL();
        // A zero flags value throws ArithmeticException here, which fails class initialization.
        if (!(flags * 4 % flags == 0)) {
            value = StringHelper.wrap(1, 116, value);
        }
        AppUtils.decryptStringC(3, 75, value);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        INSTANCE = new InitRegistrar1();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // An argument that is not a Payload0 raises ClassCastException at this cast.
        Payload0 payload0 = (Payload0) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
