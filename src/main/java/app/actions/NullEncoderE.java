/*
 * Provides a singleton ObjectEncoder for NetworkRecord. Its static block makes three guarded
 * decryptStringD calls. The first uses seedD as its code, and the second and third use
 * snapshotCount over maps tagged 1 and 2. The tag-3 map goes to d_2.h, and no result is stored.
 */
package app.actions;

import crypto.StringDecryptorD;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class NullEncoderE implements ObjectEncoder {
    public static final NullEncoderE INSTANCE = new NullEncoderE();

    static {
        // For example, a seed of 5 gives 20 % 5 = 0, so the empty string is passed and
        // decryptStringE is not called. A seed of 0 would throw ArithmeticException.
        int code = AppUtils.seedD();
        AppUtils.decryptStringD(1, code * 4 % code != 0 ? StringDecryptorD.decryptStringE(20, 55, "") : "");
        // snapshotCount over the tag-1 map supplies the next code, so each later call follows the
        // map built just before it.
        int code2 = SdkHelper.snapshotCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        AppUtils.decryptStringD(2, code2 * 3 % code2 != 0 ? ScanHelper.xorWithKey("", 110, 75) : "");
        int code3 = SdkHelper.snapshotCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        AppUtils.decryptStringD(1, code3 * 2 % code3 != 0 ? TextHelper.formatText(117, "") : "");
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        NetworkRecord networkRecord = (NetworkRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
