/*
 * Sets up metadata for a two-field event when the class loads. Two Result2 builders, tagged 1 and
 * 2, are wrapped in maps keyed by ProtoField.class. The int returned for the first map is the
 * operand of the second builder's ternary, so the two steps must run in order.
 */
package app.model8;

import base.StringCodec;
import common.Checks;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.AnnotationMaps;
import result.Result2;
import strings.StringDecoder;

public final class TwoFieldSchemaTwo implements ObjectEncoder {
    public static final TwoFieldSchemaTwo INSTANCE = new TwoFieldSchemaTwo();

    static {
        int key = Checks.seed();
        Result2 builder = androidx.datastore.preferences.protobuf.e_2.i(21, 4,
                key * 4 % key == 0 ? "" : StringDecoder.decode(31, ""));
        builder.tag = 1;
        int next = androidx.camera.lifecycle.b_2.c(AnnotationMaps.mapOf(ProtoField.class, builder.build()));
        Result2 builder1 = androidx.datastore.preferences.protobuf.e_2.i(74, 2,
                next * 5 % next != 0 ? StringCodec.unmask("", 84, 120) : "");
        builder1.tag = 2;
        androidx.appcompat.widget.d_2.h(AnnotationMaps.mapOf(ProtoField.class, builder1.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        TwoFieldEventTwo event = (TwoFieldEventTwo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
