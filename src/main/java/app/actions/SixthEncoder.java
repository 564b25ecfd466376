/*
 * Defines the shared encoder for TimedValue objects. Class loading runs two rounds that pass
 * strings into ScanHelper.xorTransform. The first round uses a code value, and the second uses a
 * count from a field-1 FieldTag map. A field-2 map goes to a final call. encode casts its
 * arguments.
 */
package app.actions;

import app.messages.FormatMessages;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class SixthEncoder implements encoders.ObjectEncoder {
    public static final SixthEncoder INSTANCE = new SixthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        // The code value is the divisor for the first test. A zero value throws
        // ArithmeticException during class initialization.
        final int computeCodeA = ScanHelper.getCodeA();
        String encrypted1 = (computeCodeA * 2 % computeCodeA != 0 ? TextHelper.pad(55, "") : "");
        ScanHelper.xorTransform(5, encrypted1);

        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        final int d = FormatMessages.countEntries(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        // This round uses padWith from app.model3.TextHelper, written out in full, because the
        // imported TextHelper is the app.model8 class. For d = 2, 10 % 2 = 0, so padWith is
        // skipped.
        String encrypted3 = ((d * 5 % d == 0) ? "" : app.model3.TextHelper.padWith(120, 26, ""));
        ScanHelper.xorTransform(1, encrypted3);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
    }

    @Override
    public final void encode(final Object object, final Object context) {
        // Anything that is not a TimedValue throws ClassCastException here.
        TimedValue timedValue = (TimedValue) object;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
