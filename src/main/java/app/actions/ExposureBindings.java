/*
 * ObjectEncoder for EmptyHolderB values, reached through the INSTANCE singleton. When the class
 * loads, its static block builds BindingKey tags for field numbers 1 to 5, always with
 * ProbeKey.INSTANCE as qualifier, and wraps each one with SdkHelper.withAnnotation. The first four
 * tags go to android.support.v4.media.b_2.i, and each int it returns becomes r for the following
 * ResourceUtils.decode step. The decode calls therefore interleave with the tag steps in a fixed
 * order.
 */
package app.actions;

import app.analytics3.StringCodec;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class ExposureBindings implements ObjectEncoder {
    /**
     * The field initializer runs before the static block, so the singleton exists by the time the
     * tags are built.
     */
    public static final ExposureBindings INSTANCE = new ExposureBindings();

    static {
        // Decodes the field names and builds the tag annotations; the results are not kept.
        int r = ResourceUtils.getCode();
        ResourceUtils.decode(4, r * 4 % r == 0 ? "" : TextHelper.decode(31, ""));
        r = android.support.v4.media.b_2.i(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        ResourceUtils.decode(3, r * 5 % r != 0 ? ScanHelper.xorTransform(126, "") : "");
        r = android.support.v4.media.b_2.i(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        ResourceUtils.decode(1, r * 4 % r == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(18, 1, ""));
        r = android.support.v4.media.b_2.i(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        ResourceUtils.decode(4, r * 3 % r == 0 ? "" : ScanHelper.xorTransform(90, ""));
        r = android.support.v4.media.b_2.i(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        ResourceUtils.decode(3, r * 5 % r != 0 ? StringCodec.xorStringShifted(83, 56, "") : "");
        // Field 5 is the last one. It goes to androidx.appcompat.widget.d_2.h instead, and nothing
        // is read back.
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EmptyHolderB emptyHolderB = (EmptyHolderB) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
