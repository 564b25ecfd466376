/*
 * Provides a singleton ObjectEncoder for ExtraRecord. Its static block makes three guarded calls
 * to the two-argument formatText. The first code comes from seedValue, and the other two come from
 * EntryCounter.count over maps tagged 1 and 2. The tag-3 map goes to d_2.h, and no result is
 * stored.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.collect.EntryCounter;
import app.model8.TextHelper;
import app.strings.StringHelper;
import app.util.SdkHelper;

public final class NullEncoderJ implements ObjectEncoder {
    public static final NullEncoderJ INSTANCE = new NullEncoderJ();

    static {
        // A zero remainder, for example 8 * 2 % 8 = 0, passes the empty string and skips the
        // nested formatText call.
        int code = TextHelper.seedValue();
        TextHelper.formatText(6, code * 2 % code == 0 ? "" : TextHelper.formatText(32, ""));
        // EntryCounter.count over the tag-1 map supplies the code that gates the c1.v call.
        int code2 = EntryCounter.count(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        TextHelper.formatText(4, code2 * 4 % code2 != 0 ? com.google.android.gms.internal.measurement.c1.v(117, 106, "") : "");
        int code3 = EntryCounter.count(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        TextHelper.formatText(3, code3 * 5 % code3 != 0 ? StringHelper.formatString(59, 40, "") : "");
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        ExtraRecord extraRecord = (ExtraRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
