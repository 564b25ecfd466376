/*
 * Prepares metadata for a three-step event when the class loads. It creates three Result2 builders
 * through AnnotationMaps.newBuilder, tags them 1, 2 and 3, and wraps each in a map keyed by
 * ProtoField.class. The int returned for each of the first two maps is the operand of the next
 * builder's ternary, which ties the steps to this order.
 */
package app.model8;

import base.StringCodec;
import cipher.StringCipher;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.AnnotationMaps;
import result.Result2;
import scramble.Scrambler;

public final class ThreeStepSchemaTwo implements ObjectEncoder {
    public static final ThreeStepSchemaTwo INSTANCE = new ThreeStepSchemaTwo();

    static {
        int key = StringCodec.key();
        Result2 builder = AnnotationMaps.newBuilder(key * 5 % key == 0 ? ""
                : Scrambler.decode(58, 61, ""), 23, 3);
        builder.tag = 1;
        int next = com.jayway.jsonpath.spi.json.b_2.d(AnnotationMaps.mapOf(ProtoField.class, builder.build()));
        // For a nonzero next, next * 5 % next is 0, so the empty string is the first argument. For
        // example, next = 4 gives 20 % 4 = 0.
        Result2 builder1 = AnnotationMaps.newBuilder(next * 5 % next != 0
                ? com.google.android.gms.internal.measurement.c1.v(36, 33, "")
                : "", 112, 4);
        builder1.tag = 2;
        int next1 = com.jayway.jsonpath.spi.json.b_2.d(AnnotationMaps.mapOf(ProtoField.class, builder1.build()));
        Result2 builder2 = AnnotationMaps.newBuilder(next1 * 3 % next1 == 0 ? ""
                : StringCipher.decode(118, 68, ""), 123, 2);
        builder2.tag = 3;
        androidx.appcompat.widget.d_2.h(AnnotationMaps.mapOf(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ThreeStepEventTwo event = (ThreeStepEventTwo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
