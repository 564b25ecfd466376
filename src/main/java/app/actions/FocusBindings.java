/*
 * ObjectEncoder for FocusInfo values, shared as INSTANCE. Its static block builds BindingKey tags
 * for field numbers 1 and 2 with ProbeKey.INSTANCE. The first tag goes through
 * android.support.v4.media.b_2.i, whose int result is r for the second ResourceUtils.decode call.
 * The second tag goes to androidx.appcompat.widget.d_2.h.
 */
package app.actions;

import app.analytics3.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class FocusBindings implements ObjectEncoder {
    public static final FocusBindings INSTANCE = new FocusBindings();

    static {
        // Decodes the field names and builds the tag annotations; the results are not kept.
        int r = ResourceUtils.getCode();
        // r comes from ResourceUtils.getCode, because no tag exists yet at this point.
        ResourceUtils.decode(4, r * 4 % r != 0 ? ScanHelper.xorTransform(102, "") : "");
        r = android.support.v4.media.b_2.i(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        ResourceUtils.decode(4, r * 3 % r != 0 ? AppUtils.decryptStringC(12, 29, "") : "");
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        FocusInfo focusInfo = (FocusInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
