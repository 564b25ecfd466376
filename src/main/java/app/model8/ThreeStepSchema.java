/*
 * Prepares metadata for a three-step event when the class loads. It builds Result2 builders tagged
 * 1, 2 and 3 and wraps each in a map keyed by ProtoField.class. The first two maps pass through
 * DescriptorRegistry.register, whose result is the operand of the next step's ternary, and the
 * third map is handed off without its result being kept.
 */
package app.model8;

import cipher.StringCipher;
import codec.TextCodec;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fields.DescriptorRegistry;
import helpers.AnnotationMaps;
import result.Result2;

public final class ThreeStepSchema implements ObjectEncoder {
    public static final ThreeStepSchema INSTANCE = new ThreeStepSchema();

    static {
        int key = TextHelper.seed();
        // The decoded text is discarded, so only the call itself runs. For a nonzero key, key * 2
        // % key is 0 and the empty string is passed.
        TextHelper.decode(4, key * 2 % key != 0 ? StringCipher.unmask(64, "") : "");
        Result2 builder = new Result2();
        builder.tag = 1;
        int next = DescriptorRegistry.register(AnnotationMaps.mapOf(ProtoField.class, builder.build()));
        TextHelper.decode(3, next * 2 % next != 0 ? TextCodec.decode(6, 19, "") : "");
        Result2 builder1 = new Result2();
        builder1.tag = 2;
        int next1 = DescriptorRegistry.register(AnnotationMaps.mapOf(ProtoField.class, builder1.build()));
        TextHelper.decode(4, next1 * 2 % next1 == 0 ? "" : TextCodec.decode(80, 62, ""));
        Result2 builder2 = new Result2();
        builder2.tag = 3;
        androidx.appcompat.widget.d_2.h(AnnotationMaps.mapOf(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ThreeStepEvent event = (ThreeStepEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
