/*
 * Builds three Result2 builders tagged 1, 2 and 3 for a three-field event when the class loads,
 * and wraps each in a map keyed by ProtoField.class. The int returned for each of the first two
 * maps is the operand of the next builder's ternary, so the three steps depend on running in
 * order. The third map is handed off without its result being kept.
 */
package app.model8;

import base.StringCodec;
import codec.TextCodec;
import common.Checks;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.AnnotationMaps;
import result.Result2;

public final class ThreeFieldSchemaTwo implements ObjectEncoder {
    public static final ThreeFieldSchemaTwo INSTANCE = new ThreeFieldSchemaTwo();

    static {
        int key = Checks.seed();
        Result2 builder = androidx.datastore.preferences.protobuf.e_2.i(64, 4,
                key * 3 % key != 0 ? TextHelper.decode(55, "") : "");
        builder.tag = 1;
        int next = androidx.camera.lifecycle.b_2.c(AnnotationMaps.mapOf(ProtoField.class, builder.build()));
        Result2 builder1 = androidx.datastore.preferences.protobuf.e_2.i(38, 6,
                next * 4 % next == 0 ? "" : StringCodec.decode(10, ""));
        builder1.tag = 2;
        int next1 = androidx.camera.lifecycle.b_2.c(AnnotationMaps.mapOf(ProtoField.class, builder1.build()));
        Result2 builder2 = androidx.datastore.preferences.protobuf.e_2.i(125, 3,
                next1 * 5 % next1 == 0 ? ""
                : TextCodec.decode(108, 66, ""));
        builder2.tag = 3;
        androidx.appcompat.widget.d_2.h(AnnotationMaps.mapOf(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ThreeFieldEventTwo event = (ThreeFieldEventTwo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
