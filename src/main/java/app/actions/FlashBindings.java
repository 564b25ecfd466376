/*
 * ObjectEncoder for FlashInfo values, shared as INSTANCE. The static initializer handles six field
 * numbers. For fields 1 to 5 it wraps a BindingKey tag with SdkHelper.withAnnotation and passes it
 * to SdkHelper.snapshotCount, whose int result becomes r for the next AppUtils.decryptStringD
 * call. The sixth tag goes to androidx.appcompat.widget.d_2.h. Every tag uses ProbeKey.INSTANCE as
 * qualifier, so only the index tells the keys apart, and their equals and hashCode follow that
 * index.
 */
package app.actions;

import app.analytics3.StringCodec;

import app.analytics3.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.model3.LabelHelper;
import app.model8.TextHelper;
import app.util.SdkHelper;

public final class FlashBindings implements ObjectEncoder {
    public static final FlashBindings INSTANCE = new FlashBindings();

    static {
        // Decodes the field names and builds the tag annotations; the results are not kept.
        int r = AppUtils.getFlagsV();
        // The first decode takes r from AppUtils.getFlagsV, since no tag has been built yet.
        AppUtils.decryptStringD(3, r * 3 % r == 0 ? "" : TextHelper.decode(76, ""));
        r = SdkHelper.snapshotCount(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        AppUtils.decryptStringD(4, r * 5 % r == 0 ? "" : LabelHelper.decode(82, 88, ""));
        r = SdkHelper.snapshotCount(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        AppUtils.decryptStringD(1, r * 2 % r == 0 ? "" : LabelHelper.decode(50, 50, ""));
        r = SdkHelper.snapshotCount(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        AppUtils.decryptStringD(4, r * 4 % r != 0 ? StringCodec.xorStringShifted(123, 1, "") : "");
        r = SdkHelper.snapshotCount(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        AppUtils.decryptStringD(1, r * 5 % r != 0 ? StringCodec.xorStringShifted(24, 20, "") : "");
        r = SdkHelper.snapshotCount(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
        AppUtils.decryptStringD(5, r * 4 % r == 0 ? "" : TextHelper.decode(90, ""));
        // The tag for the final field number is handed off, and its result is not read.
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(6, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        FlashInfo flashInfo = (FlashInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
