/*
 * Static initialization runs six steps, each building a one-entry map from FieldTag.class to a
 * BindingKey numbered 1 through 6. Maps 1 to 5 go to SdkHelper.snapshotCount, whose int result
 * guards the next string step, and map 6 goes to d_2.h. The results of decryptStringD are not
 * kept. The shared EmptyMarker2 encoder INSTANCE is created last.
 */
package app.actions;

import analytics.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import strings.StringHelper;
import app.util.SdkHelper;

public final class InitRegistrar4 implements ObjectEncoder {
    public static final InitRegistrar4 INSTANCE;

    static {
        String value = "";
        int count = AppUtils.getFlagsV();
        // A count of 7 gives 35 % 7 = 0, which leaves value empty. A count of 0 throws
        // ArithmeticException inside the initializer, which surfaces as
        // ExceptionInInitializerError.
        if (!(count * 5 % count == 0)) {
            value = com.google.android.gms.internal.measurement.c1.v(1, 84, value);
        }
        AppUtils.decryptStringD(5, value);
        count = SdkHelper.snapshotCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        value = "";
        // Overflow example: a count of 1,000,000,000 makes count*4 wrap to -294,967,296, which
        // leaves a nonzero remainder, so wrap runs.
        if (count * 4 % count != 0) {
            value = StringHelper.wrap(100, 64, value);
        }
        AppUtils.decryptStringD(5, value);
        count = SdkHelper.snapshotCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        value = "";
        if (count * 3 % count != 0) {
            value = StringHelper.wrap(27, 112, value);
        }
        AppUtils.decryptStringD(5, value);
        count = SdkHelper.snapshotCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        value = "";
        if (count * 2 % count != 0) {
            value = AppUtils.decryptStringD(85, value);
        }
        AppUtils.decryptStringD(1, value);
        count = SdkHelper.snapshotCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        value = "";
        if (count * 3 % count != 0) {
            value = ResourceUtils.formatPart(120, value);
        }
        AppUtils.decryptStringD(2, value);
        count = SdkHelper.snapshotCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
        value = "";
        if (count * 3 % count != 0) {
            value = ResourceUtils.formatPart(38, value);
        }
        AppUtils.decryptStringD(4, value);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(6, ProbeKey.INSTANCE)));
        INSTANCE = new InitRegistrar4();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments of the wrong type raise ClassCastException at these casts.
        EmptyMarker2 emptyMarker2 = (EmptyMarker2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
