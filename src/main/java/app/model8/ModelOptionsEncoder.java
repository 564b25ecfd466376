/*
 * Encoder singleton for ModelOptions values. Its static initializer builds one field descriptor
 * tagged 1 and describes it with a ProtoField annotation.
 */
package app.model8;

import descriptors.FieldDescriptors;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import app.format.ResourceUtils;
import strings.StringHelper;

public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        int seed = StringHelper.seed();
        // The returned text is discarded; only the call itself has effect here.
        StringHelper.decode(4, 84, seed * 5 % seed == 0 ? "" : ResourceUtils.decode(96, ""));
        Result2 builder = new Result2();
        builder.tag = 1;
        androidx.appcompat.widget.d_2.h(FieldDescriptors.describe(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ModelOptions value = (ModelOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
