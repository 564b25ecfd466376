/*
 * ObjectEncoder for VideoInfo values, shared as INSTANCE. The static block builds tags for field
 * numbers 1 and 2 with ProbeKey.INSTANCE. Tag 1 passes through android.support.v4.media.b_2.e,
 * whose int result is r for the second StringHelper.decode call. Tag 2 goes to
 * androidx.appcompat.widget.d_2.h.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.model3.LabelHelper;
import app.model8.TextHelper;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class VideoBindings implements ObjectEncoder {
    public static final VideoBindings INSTANCE = new VideoBindings();

    static {
        // Decodes the field names and builds the tag annotations; the results are not kept.
        int r = StringHelper.getCode();
        // The first decode takes r from StringHelper.getCode, since no tag has been built yet.
        StringHelper.decode(3, 59, r * 4 % r != 0 ? LabelHelper.decode(61, 69, "") : "");
        r = android.support.v4.media.b_2.e(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        StringHelper.decode(5, 104, r * 4 % r == 0 ? "" : TextHelper.decode(113, ""));
        androidx.appcompat.widget.d_2.h(SdkHelper.withAnnotation(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        VideoInfo videoInfo = (VideoInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
