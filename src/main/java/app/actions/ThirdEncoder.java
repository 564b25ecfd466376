/*
 * Provides the shared encoder for ValueKeyL6 objects. Class loading runs three rounds, each
 * passing a remainder-selected string into AppUtils.decryptStringD. The first round uses a flags
 * value, and the next two use counts from FieldTag maps for fields 1 and 2. A field-3 map then
 * goes to one closing call.
 */
package app.actions;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.util.SdkHelper;

public final class ThirdEncoder implements encoders.ObjectEncoder {
    public static final ThirdEncoder INSTANCE = new ThirdEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        // The flags value must be non-zero, or the remainder test throws ArithmeticException.
        final int n_flags = AppUtils.getFlagsV();
        String encrypted1;
        if (n_flags * 4 % n_flags != 0) {
            encrypted1 = AppUtils.decryptStringD(95, "");
        } else {
            encrypted1 = "";
        }
        AppUtils.decryptStringD(5, encrypted1);
        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        // For count = 6, 18 % 6 = 0, so appendPadding(23, "") is not called and the empty string
        // is passed on.
        int count = SdkHelper.snapshotCount(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        String encrypted2 = ((count * 3 % count == 0) ? "" : ResourceUtils.appendPadding(23, ""));
        AppUtils.decryptStringD(4, encrypted2);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        int size = SdkHelper.snapshotCount(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
        String encrypted3 = ((size * 2 % size != 0) ? ResourceUtils.appendPadding(95, "") : "");
        AppUtils.decryptStringD(1, encrypted3);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // Field 3 is handled with this single call only.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(3, config)));
    }

    @Override
    public final void encode(final Object object, final Object context) {
        // A ValueKeyL6 is required; other types throw ClassCastException.
        ValueKeyL6 valueKeyL6 = (ValueKeyL6) object;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
