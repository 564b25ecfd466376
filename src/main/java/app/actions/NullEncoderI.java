/*
 * Provides a singleton ObjectEncoder for MapIterator. Its static block makes five guarded
 * formatText calls. The first code comes from seedValue, and each later code comes from b_2.c over
 * a fresh map tagged 1 to 4 in turn. The tag-5 map goes to d_2.h at the end, and nothing is kept.
 */
package app.actions;

import crypto.StringDecryptorD;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class NullEncoderI implements ObjectEncoder {
    public static final NullEncoderI INSTANCE = new NullEncoderI();

    static {
        // For example, a seed of 2 gives 6 % 2 = 0, so formatText gets the empty string and
        // decryptStringD is not called. A seed of 0 would throw ArithmeticException.
        int code = TextHelper.seedValue();
        TextHelper.formatText(126, 5, code * 3 % code != 0 ? AppUtils.decryptStringD(67, "") : "");
        // Each later code comes from b_2.c over the map built on the same line, so the tags 1 to 4
        // are consumed in order.
        int code2 = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        // Tests written as == 0 and as != 0 alternate here, but in each case a zero remainder
        // yields the empty string.
        TextHelper.formatText(59, 5, code2 * 5 % code2 == 0 ? "" : ScanHelper.xorTransform(24, ""));
        int code3 = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        TextHelper.formatText(90, 3, code3 * 4 % code3 != 0 ? ResourceUtils.loadValue(89, "") : "");
        int code4 = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        TextHelper.formatText(98, 5, code4 * 3 % code4 == 0 ? "" : StringDecryptorD.decryptStringE(124, 38, ""));
        int code5 = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        TextHelper.formatText(25, 1, code5 * 4 % code5 == 0 ? "" : AppUtils.decryptStringC(109, 70, ""));
        // The map tagged 5 is the only one that is not counted; it is passed directly to d_2.h.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        MapIterator mapIterator = (MapIterator) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
