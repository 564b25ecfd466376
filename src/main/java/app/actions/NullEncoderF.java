/*
 * Provides a singleton ObjectEncoder for ClientRecord. Its static block makes three guarded
 * formatText calls. The first code comes from seedValue, and the other two come from b_2.c over
 * maps tagged 1 and 2. The tag-3 map goes to d_2.h, and none of the results is kept.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.model3.TextHelper;
import app.strings.StringHelper;
import app.util.SdkHelper;

public final class NullEncoderF implements ObjectEncoder {
    public static final NullEncoderF INSTANCE = new NullEncoderF();

    static {
        // When code * 5 % code is zero, for example 4 gives 20 % 4 = 0, formatText receives the
        // empty string and c1.v is not called.
        int code = TextHelper.seedValue();
        TextHelper.formatText(4, 4, code * 5 % code != 0 ? com.google.android.gms.internal.measurement.c1.v(40, 23, "") : "");
        // b_2.c over the tag-1 map produces the code for the second test.
        int code2 = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        TextHelper.formatText(126, 3, code2 * 4 % code2 != 0 ? com.google.android.gms.internal.measurement.c1.v(11, 115, "") : "");
        int code3 = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        // This third test is written with == 0, so the empty string sits in the first branch, but
        // the result is the same as with the != 0 tests above.
        TextHelper.formatText(29, 2, code3 * 5 % code3 == 0 ? "" : StringHelper.formatString(110, 38, ""));
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        ClientRecord clientRecord = (ClientRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
