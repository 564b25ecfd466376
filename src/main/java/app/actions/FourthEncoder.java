/*
 * Holds the shared encoder for PayloadHolder objects. Class setup makes two rounds of
 * remainder-tested string calls, first on a seed and then on a count from a field-1 FieldTag map.
 * A field-2 map is handed to a final call. encode casts its two arguments.
 */
package app.actions;

import app.model3.TextHelper;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class FourthEncoder implements encoders.ObjectEncoder {
    public static final FourthEncoder INSTANCE = new FourthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        int n_flags = TextHelper.seed();
        // A zero seed throws ArithmeticException here. For a seed of 6, 30 % 6 = 0, so encrypted1
        // is empty.
        String encrypted1 = (n_flags * 5 % n_flags == 0 ? "" : StringHelper.joinIndexed(35, 53, ""));
        TextHelper.padWith(71, 1, encrypted1);

        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        int n_symbols = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        String encrypted3 = (n_symbols * 5 % n_symbols == 0 ? "" : StringHelper.joinIndexed(39, 123, ""));
        TextHelper.padWith(100, 1, encrypted3);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // This file uses only field numbers 1 and 2, fewer than the other encoders.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
    }

    @Override
    public final void encode(final Object object, final Object context) {
        // A non-PayloadHolder argument fails here with ClassCastException.
        PayloadHolder payload = (PayloadHolder) object;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
