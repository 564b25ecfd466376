/*
 * Sets up metadata for a two-field event when the class loads. Two Result2 builders, tagged 1 and
 * 2, are wrapped in maps keyed by ProtoField.class. The first map goes to FieldRegistry.register,
 * and its returned int is the operand of the second builder's ternary.
 */
package app.model8;

import base.StringCodec;
import codec.TextCodec;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.AnnotationMaps;
import result.Result2;
import registry.FieldRegistry;

public final class TwoFieldSchema implements ObjectEncoder {
    public static final TwoFieldSchema INSTANCE = new TwoFieldSchema();

    static {
        int key = StringCodec.seed();
        // With a nonzero seed, key * 4 % key is 0, so the empty string is passed.
        Result2 builder = android.support.v4.media.a_2.i(6, key * 4 % key != 0 ? TextHelper.decode(67, "") : "");
        builder.tag = 1;
        int next = FieldRegistry.register(AnnotationMaps.mapOf(ProtoField.class, builder.build()));
        Result2 builder1 = android.support.v4.media.a_2.i(6,
                next * 5 % next == 0 ? "" : TextCodec.decode(55, 33, ""));
        builder1.tag = 2;
        androidx.appcompat.widget.d_2.h(AnnotationMaps.mapOf(ProtoField.class, builder1.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        TwoFieldEvent event = (TwoFieldEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
