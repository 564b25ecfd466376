/*
 * Singleton ObjectEncoder for PersonMessage values; its static initializer defines five ProtoField
 * properties, tagged 1 through 5, each made from its own builder.
 */
package app.model8;

import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.util.ScanHelper;
import encoders.ObjectEncoderContext;
import encoders.ObjectEncoder;
import errors.ErrorMessages;
import result.Result2;

public final class ThirdSchemaConfig implements ObjectEncoder {
    public static final ThirdSchemaConfig INSTANCE = new ThirdSchemaConfig();

    static {
        // Every builder receives its tag just before build(), which gives the five ProtoField
        // properties tags 1 to 5. The int each one yields is used in the next builder's
        // conditional argument, so reordering the steps would change those arguments.
        int flags = TextHelper.getFlags();
        Result2 builder = androidx.datastore.preferences.protobuf.e_2.i(15, 4, (flags * 5) % flags != 0 ? strings.StringHelper.decode(75, 122, "") : "");
        builder.tag = 1;
        int seed = androidx.camera.lifecycle.b_2.c(ErrorMessages.createProperty(ProtoField.class, builder.build()));
        Result2 builder2 = androidx.datastore.preferences.protobuf.e_2.i(25, 2, (seed * 2) % seed != 0 ? ScanHelper.xorTransform(89, "") : "");
        builder2.tag = 2;
        int seed2 = androidx.camera.lifecycle.b_2.c(ErrorMessages.createProperty(ProtoField.class, builder2.build()));
        Result2 builder3 = androidx.datastore.preferences.protobuf.e_2.i(24, 5, (seed2 * 2) % seed2 == 0 ? "" : ScanHelper.xorTransform(105, ""));
        builder3.tag = 3;
        int seed3 = androidx.camera.lifecycle.b_2.c(ErrorMessages.createProperty(ProtoField.class, builder3.build()));
        Result2 builder4 = androidx.datastore.preferences.protobuf.e_2.i(91, 5, (seed3 * 3) % seed3 != 0 ? TextHelper.decode(33, 95, "") : "");
        builder4.tag = 4;
        int seed4 = androidx.camera.lifecycle.b_2.c(ErrorMessages.createProperty(ProtoField.class, builder4.build()));
        Result2 builder5 = androidx.datastore.preferences.protobuf.e_2.i(117, 5, (seed4 * 2) % seed4 == 0 ? "" : ResourceUtils.decode(42, ""));
        builder5.tag = 5;
        // The fifth property ends the chain, so no later builder uses its result.
        androidx.appcompat.widget.d_2.h(ErrorMessages.createProperty(ProtoField.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Expects a PersonMessage value and an ObjectEncoderContext; anything else fails the cast
        // with ClassCastException.
        PersonMessage personMessage = (PersonMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
