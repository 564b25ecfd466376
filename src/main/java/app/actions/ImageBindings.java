/*
 * ObjectEncoder for EmptyHolder values, shared as INSTANCE. The static block makes one decode call
 * with r from ScanHelper.getCodeC. It then builds a single BindingKey tag for field number 1 with
 * ProbeKey.INSTANCE and passes it to androidx.appcompat.widget.d_2.h.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class ImageBindings implements ObjectEncoder {
    public static final ImageBindings INSTANCE = new ImageBindings();

    static {
        // Decodes the field name and builds the tag annotation; the results are not kept.
        int r = ScanHelper.getCodeC();
        // This call takes the string to transform first and the two ints after it, unlike the
        // ResourceUtils.decode calls in the other binding classes.
        ScanHelper.xorWithKey(r * 2 % r == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(104, 24, ""), 83, 3);
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EmptyHolder emptyHolder = (EmptyHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
