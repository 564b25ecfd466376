/*
 * Provides a singleton ObjectEncoder for TraceRecord. Its static block makes two guarded
 * decryptStringE calls. The first code comes from StringDecryptorD.seedValue and the second from
 * MapCounter.count over a tag-1 map. A tag-2 map goes to d_2.h, and no result is stored.
 */
package app.actions;

import crypto.StringDecryptorD;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.util.MapCounter;
import app.util.SdkHelper;

public final class NullEncoderH implements ObjectEncoder {
    public static final NullEncoderH INSTANCE = new NullEncoderH();

    static {
        // For example, a seed of 3 gives 15 % 3 = 0, so the empty string is passed and c1.v is
        // skipped. A seed of 0 would throw ArithmeticException.
        int code = StringDecryptorD.seedValue();
        StringDecryptorD.decryptStringE(5, 64, code * 5 % code == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(120, 49, ""));
        // The code for the second call is the count of the tag-1 map.
        int code2 = MapCounter.count(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        StringDecryptorD.decryptStringE(5, 39, code2 * 4 % code2 != 0 ? AppUtils.decryptStringD(111, "") : "");
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        TraceRecord traceRecord = (TraceRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
