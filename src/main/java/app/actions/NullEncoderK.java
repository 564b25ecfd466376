/*
 * Provides a singleton ObjectEncoder for ErrorRecord. Its static block makes three guarded
 * decryptStringC calls. The first code comes from seedC, and the second and third come from
 * FormatMessages.countEntries over maps tagged 1 and 2. The tag-3 map goes to d_2.h, and nothing
 * is kept.
 */
package app.actions;

import crypto.StringDecryptorD;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.messages.FormatMessages;
import app.util.SdkHelper;

public final class NullEncoderK implements ObjectEncoder {
    public static final NullEncoderK INSTANCE = new NullEncoderK();

    static {
        // For example, a seed of 9 gives 36 % 9 = 0, so the empty string is passed and
        // decryptStringE is skipped. A seed of 0 would throw ArithmeticException.
        int code = AppUtils.seedC();
        AppUtils.decryptStringC(5, 104, code * 4 % code == 0 ? "" : StringDecryptorD.decryptStringE(45, 111, ""));
        int code2 = FormatMessages.countEntries(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        AppUtils.decryptStringC(4, 77, code2 * 3 % code2 == 0 ? "" : StringDecryptorD.decryptStringE(77, 102, ""));
        int code3 = FormatMessages.countEntries(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        // On a nonzero remainder, the argument is itself the result of a nested decryptStringC
        // call.
        AppUtils.decryptStringC(4, 104, code3 * 5 % code3 == 0 ? "" : AppUtils.decryptStringC(78, 24, ""));
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        ErrorRecord errorRecord = (ErrorRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
