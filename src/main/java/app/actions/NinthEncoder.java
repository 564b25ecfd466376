/*
 * Provides the shared encoder for NinthPayload values. Class loading runs three rounds: the first
 * on a fallback value, the next two on counts from FieldTag maps for fields 1 and 2. Each round
 * passes a string into StringDecryptorD.xorStringShifted. A field-3 map goes to a final call.
 * encode casts its arguments.
 */
package app.actions;

import crypto.StringDecryptorD;

import app.analytics3.AppUtils;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.util.SessionJsonAdapter;

public final class NinthEncoder implements encoders.ObjectEncoder
{
    public static final NinthEncoder INSTANCE = new NinthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        // The fallback value is used only as the divisor below. If it is zero, the remainder
        // throws ArithmeticException during class initialization.
        final int fallbackValue = StringDecryptorD.fallbackValue();
        // With a value of 9, 18 % 9 = 0, so the empty string is chosen and xorStringShifted(35,
        // 90, "") is never called.
        String encrypted = ((fallbackValue * 2 % fallbackValue == 0) ? "" : StringDecryptorD.xorStringShifted(35, 90, ""));
        StringDecryptorD.xorStringShifted(5, 10, encrypted);

        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        // The count for each tag comes from SessionJsonAdapter.unmodifiableCount. A zero count
        // would stop initialization in the same way as above.
        final int unmodifiableCount = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        encrypted = ((unmodifiableCount * 2 % unmodifiableCount != 0) ? ScanHelper.xorTransform(103, "") : "");
        StringDecryptorD.xorStringShifted(1, 50, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int unmodifiableCount2 = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
        encrypted = ((unmodifiableCount2 * 2 % unmodifiableCount2 != 0) ? AppUtils.decryptStringC(29, 115, "") : "");
        StringDecryptorD.xorStringShifted(3, 2, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // The field-3 map is built the same way as the others but gets no string step.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(3, config)));
    }

    @Override
    public final void encode(final Object o, final Object context) {
        // The object must be a NinthPayload; anything else throws ClassCastException.
        NinthPayload payload = (NinthPayload) o;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
