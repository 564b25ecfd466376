/*
 * Static initialization performs six guarded steps, each passing a string to
 * AppUtils.decryptStringC and discarding the result. The first guard uses AppUtils.getFlagsL, and
 * each later guard uses FormatMessages.formatLength of the previous one-entry map from
 * FieldTag.class to BindingKey 1 through 5. Map 6 goes to d_2.h, and only then is the shared
 * Payload9 encoder INSTANCE assigned.
 */
package app.actions;

import analytics.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import messages.FormatMessages;
import model.TextBuilder;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class InitRegistrar7 implements ObjectEncoder {
    public static final InitRegistrar7 INSTANCE;

    static {
        String value;
        int count = AppUtils.getFlagsL();
        // A count of 6 gives 30 % 6 = 0, which selects the empty string. A zero count throws
        // ArithmeticException, which reaches the first user of the class as
        // ExceptionInInitializerError.
        if (count * 5 % count != 0) {
            value = ResourceUtils.formatPart(10, "");
        } else {
            value = "";
        }
        AppUtils.decryptStringC(4, 56, value);
        count = FormatMessages.formatLength(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        // A formatLength result of 1,000,000,000 makes count*3 wrap to -1,294,967,296, which
        // leaves remainder -294,967,296, so decryptStringD runs.
        if (count * 3 % count != 0) {
            value = AppUtils.decryptStringD(85, "");
        } else {
            value = "";
        }
        AppUtils.decryptStringC(2, 1, value);
        count = FormatMessages.formatLength(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        if (count * 4 % count == 0) {
            value = "";
        } else {
            value = TextBuilder.buildText(56, "");
        }
        AppUtils.decryptStringC(4, 35, value);
        count = FormatMessages.formatLength(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        if (count * 2 % count != 0) {
            value = TextBuilder.buildText(62, "");
        } else {
            value = "";
        }
        AppUtils.decryptStringC(2, 16, value);
        count = FormatMessages.formatLength(SdkHelper.singletonMap(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        if (count * 3 % count != 0) {
            value = ScanHelper.xorWithKey("", 2, 119);
        } else {
            value = "";
        }
        AppUtils.decryptStringC(5, 16, value);
        count = FormatMessages.formatLength(SdkHelper.singletonMap(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
        if (count * 2 % count != 0) {
            value = ScanHelper.xorWithKey("", 110, 39);
        } else {
            value = "";
        }
        AppUtils.decryptStringC(2, 51, value);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(6, ProbeKey.INSTANCE)));
        INSTANCE = new InitRegistrar7();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // These casts throw ClassCastException if obj is not a Payload9 or obj2 is not an
        // ObjectEncoderContext.
        Payload9 payload9 = (Payload9) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
