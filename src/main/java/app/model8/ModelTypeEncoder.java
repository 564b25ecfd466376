/*
 * Encoder singleton for ModelType values. Its static initializer builds field descriptors tagged 1
 * and 2 and describes each with a ProtoField annotation.
 */
package app.model8;

import descriptors.FieldDescriptors;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import strings.StringHelper;
import xor.XorDecoder;

public final class ModelTypeEncoder implements ObjectEncoder {
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    static {
        int seed = StringHelper.seed();
        StringHelper.decode(4, 19, seed * 4 % seed != 0 ? XorDecoder.decode(20, 114, "") : "");
        Result2 builder = new Result2();
        builder.tag = 1;
        // This value matters only as the number tested in the conditional on the next line.
        int hash = android.support.v4.media.b_2.e(FieldDescriptors.describe(ProtoField.class, builder.build()));
        StringHelper.decode(3, 111, hash * 2 % hash == 0 ? "" : TextHelper.decode(109, ""));
        Result2 builder2 = new Result2();
        builder2.tag = 2;
        androidx.appcompat.widget.d_2.h(FieldDescriptors.describe(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ModelType value = (ModelType) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
