/*
 * Provides a shared ObjectEncoder for ModifierRecord values. Its static block builds two tagged
 * descriptors, wraps each with ErrorMessages.annotate against Descriptor, and uses the int
 * returned for the first wrapped descriptor as the divisor that picks the second string argument.
 */
package app.model8;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.Result2;
import app.meta.ErrorMessages;

public final class ModifierRegistrar implements ObjectEncoder {
    public final static ModifierRegistrar INSTANCE = new ModifierRegistrar();

    // Builds the descriptors for tags 1 and 2.
    static {
        int version = app.model3.TextHelper.randomSeed();
        // For a nonzero version without overflow the remainder is 0, so 4 gives 20 % 4 = 0 and
        // digest is empty. A zero version throws ArithmeticException during class initialisation.
        String digest = version * 5 % version == 0 ? "" : app.model3.TextHelper.xorText(118, 28, "");
        Result2 r1 = androidx.datastore.preferences.protobuf.e_2.i(88, 6, digest);
        // The tag is assigned before build() so the built descriptor carries it.
        r1.tag = 1;
        // count is the divisor used to choose service, so the two steps must run in this order.
        int count = androidx.camera.lifecycle.b_2.c(ErrorMessages.annotate(Descriptor.class, r1.build()));
        String service = count * 3 % count == 0 ? "" : app.analytics3.AppUtils.decode(68, 123, "");
        Result2 r2 = androidx.datastore.preferences.protobuf.e_2.i(89, 2, service);
        r2.tag = 2;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(Descriptor.class, r2.build()));
    }

    @Override
    public final void encode(Object modifierRecord, Object objectEncoderContext) {
        // Arguments of other types fail with ClassCastException.
        ModifierRecord modifierRecordObject = (ModifierRecord)modifierRecord;
        ObjectEncoderContext contextObject = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }
}
