/*
 * ObjectEncoder for HashKeyB values, shared as INSTANCE. The static block makes one
 * AppUtils.decryptStringD call with r from AppUtils.getFlagsV. It then builds the single
 * BindingKey tag for field number 1 with ProbeKey.INSTANCE and hands it to
 * androidx.appcompat.widget.d_2.h.
 */
package app.actions;

import app.analytics3.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class TorchBindings implements ObjectEncoder {
    public static final TorchBindings INSTANCE = new TorchBindings();

    static {
        // Decodes the field name and builds the tag annotation; the results are not kept.
        int r = AppUtils.getFlagsV();
        AppUtils.decryptStringD(3, r * 5 % r == 0 ? "" : StringHelper.decode(84, 116, ""));
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        HashKeyB hashKeyB = (HashKeyB) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
