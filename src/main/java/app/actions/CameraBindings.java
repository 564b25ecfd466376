/*
 * ObjectEncoder for CameraInfo values, shared through the INSTANCE singleton. Its static
 * initializer runs once, when the class loads. It creates a BindingKey tag for each field number
 * from 1 to 4, each with ProbeKey.INSTANCE as qualifier, and hands each tag to
 * SdkHelper.withAnnotation. The first three results go through androidx.camera.lifecycle.b_2.c,
 * and the int it returns is reused as r for the next decode call.
 */
package app.actions;

import app.analytics3.StringCodec;

import app.analytics3.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.model3.LabelHelper;
import app.model8.TextHelper;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class CameraBindings implements ObjectEncoder {
    /**
     * By source order, this initializer runs before the static block below.
     */
    public static final CameraBindings INSTANCE = new CameraBindings();

    static {
        // Decodes the field names and builds the tag annotations; the results are not kept.
        int r = LabelHelper.getCode();
        LabelHelper.decode(121, 4, r * 4 % r == 0 ? "" : TextHelper.decode(102, ""));
        r = androidx.camera.lifecycle.b_2.c(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        LabelHelper.decode(11, 4, r * 5 % r == 0 ? "" : StringHelper.decode(72, 50, ""));
        r = androidx.camera.lifecycle.b_2.c(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        LabelHelper.decode(59, 2, r * 2 % r != 0 ? AppUtils.decryptStringC(85, 71, "") : "");
        r = androidx.camera.lifecycle.b_2.c(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        LabelHelper.decode(119, 2, r * 5 % r != 0 ? StringCodec.xorStringShifted(23, 27, "") : "");
        // The tag for the last field goes to a different call, and its result is discarded.
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CameraInfo cameraInfo = (CameraInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
