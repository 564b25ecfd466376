/*
 * Encoder singleton for ScanRecord values. Its static initializer builds two field descriptors
 * tagged 1 and 2 and describes each with a ProtoField annotation.
 */
package app.model8;

import descriptors.FieldDescriptors;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import hashing.ObjectHasher;
import result.Result2;
import textcodec.TextDecoder;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        int seed = TextHelper.seed();
        TextHelper.decode(1, seed * 2 % seed == 0 ? "" : TextDecoder.decodeShifted(44, 46, ""));
        Result2 builder = new Result2();
        builder.tag = 1;
        // The hash of the first description serves only as the number tested in the conditional on
        // the following line.
        int hash = ObjectHasher.hash(FieldDescriptors.describe(ProtoField.class, builder.build()));
        TextHelper.decode(4, hash * 3 % hash == 0 ? "" : TextDecoder.decode(126, ""));
        Result2 builder2 = new Result2();
        builder2.tag = 2;
        androidx.appcompat.widget.d_2.h(FieldDescriptors.describe(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ScanRecord value = (ScanRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
