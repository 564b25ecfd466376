/*
 * Encodes a ValueHolder by writing its value under a single FieldDescriptor. The descriptor is
 * built once during class initialization from a name and a tag-1 ProtoField annotation map, and
 * encode reuses it on every call.
 */
package app.model8;

import java.util.HashMap;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.Result2;

public final class SchemaEncoderConfig implements ObjectEncoder {
    public static final SchemaEncoderConfig INSTANCE = new SchemaEncoderConfig();
    public static final FieldDescriptor descriptor;

    static {
        int code = app.util.ScanHelper.getCodeC();
        String xored = app.util.ScanHelper.xorWithKey((code * 4 % code == 0) ? "" : app.util.ScanHelper.xorTransform(73, ""), 96, 5);

        Result2 builder = new Result2();
        builder.tag = 1;
        HashMap intern = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder.build());
        descriptor = new FieldDescriptor(xored, androidx.datastore.preferences.protobuf.e_2.h(intern));
    }

    @Override
    public final void encode(Object payload, Object encoder) {
        ValueHolder holder = (ValueHolder) payload;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        EncodedValue value = holder.value;
        // descriptor is final and set in the static block, so it is assigned before any caller
        // outside class initialization can reach encode.
        context.add(descriptor, value);
    }

}
