/*
 * Sets up field metadata for a three-field event in its static initializer. It builds three
 * Result2 builders tagged 1, 2 and 3 and wraps each one in a map keyed by ProtoField.class. The
 * first two maps go to Registry.register, and the int it returns is the operand of the next
 * builder's name ternary, so the steps must run in this order. The third map goes to a separate
 * helper.
 */
package app.model8;

import base.BuilderFactory;
import base.Registry;
import base.StringCodec;
import common.Checks;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.AnnotationMaps;
import result.Result2;

public final class ThreeFieldSchema implements ObjectEncoder {
    public static final ThreeFieldSchema INSTANCE = new ThreeFieldSchema();

    static {
        int key = com.google.android.gms.internal.measurement.c1.u();
        Result2 builder = BuilderFactory.newBuilder(6, 4,
                key * 2 % key != 0 ? Checks.decode(45, 100, "")
                : "");
        builder.tag = 1;
        int next = Registry.register(AnnotationMaps.mapOf(ProtoField.class, builder.build()));
        // With a nonzero next, next * 4 % next is 0, so the empty string is chosen. For example,
        // next = 5 gives 20 % 5 = 0.
        Result2 builder1 = BuilderFactory.newBuilder(103, 4,
                next * 4 % next != 0 ? StringCodec.unmask("", 36, 58) : "");
        builder1.tag = 2;
        int next1 = Registry.register(AnnotationMaps.mapOf(ProtoField.class, builder1.build()));
        Result2 builder2 = BuilderFactory.newBuilder(108, 3, next1 * 2 % next1 == 0 ? "" : Checks.decode(21, 99, ""));
        builder2.tag = 3;
        androidx.appcompat.widget.d_2.h(AnnotationMaps.mapOf(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ThreeFieldEvent event = (ThreeFieldEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
