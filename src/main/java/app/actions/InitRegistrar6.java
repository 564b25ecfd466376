/*
 * Static initialization runs three guarded steps that feed ScanHelper.xorTransform. The first
 * guard uses ScanHelper.getCodeA, and the next two use FormatMessages.formatCount of one-entry
 * maps from FieldTag.class to BindingKey 1 and 2. Map 3 goes to d_2.h before the shared Payload8
 * encoder INSTANCE is created.
 */
package app.actions;

import analytics.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import messages.FormatMessages;
import model.TextBuilder;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class InitRegistrar6 implements ObjectEncoder {
    public static final InitRegistrar6 INSTANCE;

    static {
        String value;
        int count = ScanHelper.getCodeA();
        // A count of 4 gives 16 % 4 = 0, which keeps value empty. A zero count throws
        // ArithmeticException and fails class loading.
        if (count * 4 % count == 0) {
            value = "";
        } else {
            value = AppUtils.decryptStringC(106, 1, "");
        }
        ScanHelper.xorTransform(3, value);
        // Each formatCount result is the divisor for the next guard, so the maps must be built in
        // this order.
        count = FormatMessages.formatCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        if (count * 3 % count == 0) {
            value = "";
        } else {
            value = TextBuilder.buildText(4, "");
        }
        ScanHelper.xorTransform(3, value);
        count = FormatMessages.formatCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        if (count * 5 % count == 0) {
            value = "";
        } else {
            value = AppUtils.decryptStringC(63, 26, "");
        }
        ScanHelper.xorTransform(3, value);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        INSTANCE = new InitRegistrar6();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload8 payload8 = (Payload8) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
