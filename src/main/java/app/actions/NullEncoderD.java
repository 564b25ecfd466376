/*
 * Provides a singleton ObjectEncoder for DeviceRecord. Its static block chains three guarded
 * decryptStringC calls. The code for the second call comes from countEntries over a tag-1 map, and
 * the code for the third from a tag-2 map. The tag-3 map is passed to d_2.h last, and no result is
 * kept.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.messages.FormatMessages;
import app.model3.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class NullEncoderD implements ObjectEncoder {
    public static final NullEncoderD INSTANCE = new NullEncoderD();

    static {
        // For example, a seed of 6 gives 12 % 6 = 0, so the empty string goes to decryptStringC
        // and xorTransform is skipped. A seed of 0 would throw ArithmeticException.
        int code = AppUtils.seedC();
        AppUtils.decryptStringC(3, 39, code * 2 % code == 0 ? "" : ScanHelper.xorTransform(99, ""));
        int code2 = FormatMessages.countEntries(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        AppUtils.decryptStringC(5, 125, code2 * 2 % code2 == 0 ? "" : TextHelper.formatText(19, 95, ""));
        // The tag-2 map is built only to be counted; its count then decides whether loadValue
        // runs.
        int code3 = FormatMessages.countEntries(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        AppUtils.decryptStringC(5, 13, code3 * 4 % code3 == 0 ? "" : ResourceUtils.loadValue(48, ""));
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        DeviceRecord deviceRecord = (DeviceRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
