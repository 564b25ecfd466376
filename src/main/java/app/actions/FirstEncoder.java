/*
 * Defines the shared encoder for BundlePref objects. Class loading first runs one round on a flags
 * value. It then runs two rounds on counts taken from FieldTag maps for field numbers 1 and 2, and
 * each round passes a string into AppUtils.decryptStringD. A map for field 3 is handed to a last
 * call. encode casts its inputs to the expected types.
 */
package app.actions;

import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class FirstEncoder implements encoders.ObjectEncoder {
    public static final FirstEncoder INSTANCE = new FirstEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        // The flags value must be non-zero, or the remainder in the next test throws
        // ArithmeticException while the class is initializing.
        int flags = AppUtils.getFlagsV();
        String encoded;
        if (flags * 2 % flags != 0) {
            encoded = ScanHelper.xorWithKey("", 22, 124);
        } else {
            encoded = "";
        }
        AppUtils.decryptStringD(2, encoded);
        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        int size = SdkHelper.snapshotCount(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        String encoded2;
        // For size = 2, 10 % 2 = 0, so the empty string is kept and TextHelper.pad is not called.
        if (size * 5 % size == 0) {
            encoded2 = "";
        } else {
            encoded2 = TextHelper.pad(126, "");
        }
        AppUtils.decryptStringD(3, encoded2);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // The size variable is reused for the field-2 count; the field-1 count is no longer needed
        // after its test.
        size = SdkHelper.snapshotCount(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
        String encoded3;
        if (size * 4 % size != 0) {
            encoded3 = TextHelper.pad(81, "");
        } else {
            encoded3 = "";
        }
        AppUtils.decryptStringD(6, encoded3);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // Field 3 is the last tag and gets only this call, with no string step after it.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(3, config)));
    }

    @Override
    public final void encode(Object object, Object context) {
        // Passing anything but a BundlePref throws ClassCastException at this cast.
        BundlePref pref = (BundlePref) object;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
