/*
 * Supplies the shared encoder for EmptyHolderM5 objects. Class loading runs three rounds of string
 * selection by remainder, each feeding ResourceUtils.appendPadding. The first round uses a seed,
 * and the next two use counts from FieldTag maps for fields 1 and 2. A field-3 map is then passed
 * to one last call.
 */
package app.actions;

import app.format.ResourceUtils;
import app.text.StringHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class SecondEncoder implements encoders.ObjectEncoder {

    public static final SecondEncoder INSTANCE = new SecondEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        // The seed must be non-zero, since it divides the product below. For v = 4, 20 % 4 = 0
        // gives the empty string.
        final int v = ResourceUtils.computeSeed();
        String encrypted1 = (v * 5 % v == 0 ? "" : ScanHelper.xorWithKey("", 86, 14));
        ResourceUtils.appendPadding(1, encrypted1);

        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        // Counts here come from b_2.i instead of b_2.e, but they are used the same way, as a
        // divisor.
        final int size = android.support.v4.media.b_2.i(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        String encrypted3 = (size * 4 % size != 0 ? ScanHelper.xorWithKey("", 96, 17) : "");
        ResourceUtils.appendPadding(3, encrypted3);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        int count = android.support.v4.media.b_2.i(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
        String encrypted4 = (count * 3 % count != 0 ? StringHelper.joinIndexed(66, 82, "") : "");
        ResourceUtils.appendPadding(3, encrypted4);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // Field 3 ends the sequence with a single call whose result is not kept.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(3, config)));
    }

    @Override
    public final void encode(final Object object, final Object context) {
        // Any object other than an EmptyHolderM5 throws ClassCastException at this line.
        EmptyHolderM5 emptyHolderM5 = (EmptyHolderM5) object;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
