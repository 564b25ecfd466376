/*
 * ObjectEncoder for ZoomInfo values, shared as INSTANCE. Loading the class runs the static block,
 * which creates BindingKey tags for field numbers 1 to 4 with ProbeKey.INSTANCE. Tags 1 to 3 go
 * through android.support.v4.media.b_2.i, and its int result is r for the next
 * ResourceUtils.decode call. Tag 4 is passed to androidx.appcompat.widget.d_2.h.
 */
package app.actions;

import app.analytics3.StringCodec;

import app.analytics3.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class ZoomBindings implements ObjectEncoder {
    public static final ZoomBindings INSTANCE = new ZoomBindings();

    static {
        // Decodes the field names and builds the tag annotations; the results are not kept.
        int r = ResourceUtils.getCode();
        // r comes from ResourceUtils.getCode here, since no tag result exists before the first
        // field.
        ResourceUtils.decode(1, r * 3 % r == 0 ? "" : StringHelper.decode(43, 12, ""));
        r = android.support.v4.media.b_2.i(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        ResourceUtils.decode(3, r * 3 % r == 0 ? "" : StringCodec.xorStringShifted(34, 69, ""));
        r = android.support.v4.media.b_2.i(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        ResourceUtils.decode(5, r * 5 % r == 0 ? "" : StringCodec.xorStringShifted(122, 80, ""));
        r = android.support.v4.media.b_2.i(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        ResourceUtils.decode(3, r * 2 % r == 0 ? "" : AppUtils.decryptStringD(13, ""));
        // This is the last tag, and nothing is read back from the call.
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ZoomInfo zoomInfo = (ZoomInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
