/*
 * Encoder for EmptyMarker payloads whose static initializer builds two ProtoField annotations,
 * tagged 1 and 2, through b_2.f and ErrorMessages.annotationMap. A count taken from the first map
 * by b_2.i chooses the string for the second builder, and the second map goes to d_2.h.
 */
package app.model8;

import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;

public final class ErrorEncoderConfig implements ObjectEncoder {
    public static final ErrorEncoderConfig INSTANCE = new ErrorEncoderConfig();

    static {
        int flags = app.format.ResourceUtils.getFlagsT();
        String p1 = "";
        if (flags * 2 % flags != 0) {
            p1 = app.util.ScanHelper.xorWithKey("", 92, 76);
        }

        Result2 builder = com.jayway.jsonpath.spi.json.b_2.f(3, p1);
        builder.tag = 1;
        HashMap m1 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder.build());

        int m1size = android.support.v4.media.b_2.i(m1);
        String p2 = "";
        if (m1size * 4 % m1size != 0) {
            p2 = com.google.android.gms.internal.measurement.c1.v(110, 22, "");
        }
        Result2 builder2 = com.jayway.jsonpath.spi.json.b_2.f(2, p2);
        builder2.tag = 2;
        HashMap m2 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder2.build());
        androidx.appcompat.widget.d_2.h(m2);
    }


    @Override
    public final void encode(Object payload, Object encoder) {
        // Casting rejects any other payload or encoder type with ClassCastException.
        EmptyMarker em = (EmptyMarker) payload;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
