/*
 * Provides a singleton ObjectEncoder for UserRecord. Its static block makes two guarded
 * decryptStringC calls and builds property maps tagged 1 and 2, and it stores no result.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.messages.FormatMessages;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class NullEncoderC implements ObjectEncoder {
    public static final NullEncoderC INSTANCE = new NullEncoderC();

    static {
        // This test is inverted compared with the next one: a zero remainder selects the empty
        // string directly, and only a nonzero remainder calls xorTransform.
        int code = AppUtils.seedC();
        AppUtils.decryptStringC(1, 8, code * 4 % code == 0 ? "" : ScanHelper.xorTransform(126, ""));
        // countEntries over the tag-1 map supplies the code for the second test, so that call
        // depends on the map built here.
        int code2 = FormatMessages.countEntries(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        AppUtils.decryptStringC(5, 76, code2 * 4 % code2 != 0 ? TextHelper.formatText(54, "") : "");
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        UserRecord userRecord = (UserRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
