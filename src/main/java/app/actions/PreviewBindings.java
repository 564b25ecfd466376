/*
 * ObjectEncoder for ProtoValueHolder values, shared as INSTANCE. When the class loads, the static
 * block creates BindingKey tags for field numbers 1 to 6, each qualified by ProbeKey.INSTANCE and
 * wrapped by SdkHelper.withAnnotation. Tags 1 to 5 pass through ProtoJsonCodec.unmodifiableCopy,
 * and the int it returns becomes r for the next TextHelper.decode call, so each decode step
 * depends on the tag built just before it. Tag 6 goes to androidx.appcompat.widget.d_2.h, and its
 * result is unused.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model3.LabelHelper;
import app.model8.TextHelper;
import app.script.ProtoJsonCodec;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class PreviewBindings implements ObjectEncoder {
    /**
     * By source order, this is initialized before the static block runs.
     */
    public static final PreviewBindings INSTANCE = new PreviewBindings();

    static {
        // Decodes the field names and builds the tag annotations; the results are not kept.
        int r = TextHelper.getCode();
        // The first decode takes r from TextHelper.getCode, because there is no earlier tag result
        // to use.
        TextHelper.decode(5, r * 2 % r != 0 ? com.google.android.gms.internal.measurement.c1.v(57, 38, "") : "");
        r = ProtoJsonCodec.unmodifiableCopy(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        TextHelper.decode(4, r * 5 % r == 0 ? "" : LabelHelper.decode(10, 70, ""));
        r = ProtoJsonCodec.unmodifiableCopy(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        TextHelper.decode(4, r * 5 % r == 0 ? "" : StringHelper.decode(44, 123, ""));
        r = ProtoJsonCodec.unmodifiableCopy(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        TextHelper.decode(2, r * 5 % r != 0 ? ResourceUtils.decode(70, "") : "");
        r = ProtoJsonCodec.unmodifiableCopy(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        TextHelper.decode(3, r * 3 % r != 0 ? ResourceUtils.decode(68, "") : "");
        r = ProtoJsonCodec.unmodifiableCopy(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
        TextHelper.decode(5, r * 5 % r == 0 ? "" : ResourceUtils.decode(123, ""));
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(6, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ProtoValueHolder protoValueHolder = (ProtoValueHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
