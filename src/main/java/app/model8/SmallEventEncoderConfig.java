/*
 * Encoder for PlaceholderA payloads whose static initializer builds two ProtoField annotations,
 * tagged 1 and 2, via a_2.h and ErrorMessages.annotationMap. FormatMessages.mapSize of the first
 * map picks the second builder's string, and the second map goes to d_2.h.
 */
package app.model8;

import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.Result2;

public final class SmallEventEncoderConfig implements ObjectEncoder {
    public static final SmallEventEncoderConfig INSTANCE = new SmallEventEncoderConfig();

    static {
        int flags = app.analytics3.AppUtils.getFlagsL();
        String part1 = "";
        if (flags * 4 % flags != 0) {
            part1 = app.format.ResourceUtils.mapText(48, "");
        }

        // The numeric arguments are 4 and 65 here, and 5 and 9 for the second field.
        Result2 builder = android.support.v4.media.a_2.h(4, 65, part1);
        builder.tag = 1;
        HashMap m1 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder.build());

        int s2 = app.messages.FormatMessages.mapSize(m1);
        String part2 = "";
        if (s2 * 3 % s2 != 0) {
            part2 = app.analytics3.AppUtils.decryptStringD(123, "");
        }
        Result2 builder2 = android.support.v4.media.a_2.h(5, 9, part2);
        builder2.tag = 2;
        HashMap m2 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder2.build());
        androidx.appcompat.widget.d_2.h(m2);
    }

    @Override
    public final void encode(Object payload, Object encoder) {
        // Casts throw ClassCastException when the payload or encoder has another type.
        PlaceholderA ph = (PlaceholderA) payload;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
