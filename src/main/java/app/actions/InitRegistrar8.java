/*
 * Static initialization runs twelve stages over one-entry maps from FieldTag.class to a BindingKey
 * numbered 1 through 12. The first guard reads StringHelper.seed. Each of maps 1 to 11 is passed
 * to b_2.e, and that int becomes the divisor for the following guard, so the stages must run in
 * order. Each stage picks either a helper-produced string or the empty string and passes it to
 * StringHelper.wrap, whose result is not kept. Map 12 goes to d_2.h, and INSTANCE, the shared
 * Payload10 encoder, is assigned only after all stages succeed.
 */
package app.actions;

import app.crypto.StringShifter;

import analytics.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import model.TextBuilder;
import strings.StringHelper;
import text.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class InitRegistrar8 implements ObjectEncoder {
    public static final InitRegistrar8 INSTANCE;

    static {
        String value = "";
        int count = StringHelper.seed();
        // Here the helper runs only on a nonzero remainder. A count of 5 gives 25 % 5 = 0, so
        // value stays as initialized.
        if (count * 5 % count != 0) {
            value = StringShifter.xorStringShifted(13, 38, value);
        }
        StringHelper.wrap(3, 76, value);
        // If b_2.e returns zero, the next guard throws ArithmeticException, and class
        // initialization fails with ExceptionInInitializerError.
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        // From here on the branches are reversed: a zero remainder picks the empty string, and any
        // other remainder calls a helper with an empty input.
        if (count * 5 % count == 0) {
            value = "";
        } else {
            value = ResourceUtils.formatPart(21, "");
        }
        StringHelper.wrap(1, 80, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        // A count of 1,500,000,000 makes count*2 wrap to -1,294,967,296, which is not a multiple
        // of the count, so formatPart runs with an empty input.
        if (count * 2 % count == 0) {
            value = "";
        } else {
            value = ResourceUtils.formatPart(84, "");
        }
        StringHelper.wrap(6, 113, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        // With a count of 1,000,000,000, count*5 wraps to 705,032,704, which leaves a nonzero
        // remainder, so xorWithKey is called.
        if (count * 5 % count == 0) {
            value = "";
        } else {
            value = ScanHelper.xorWithKey("", 126, 9);
        }
        StringHelper.wrap(5, 2, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        if (count * 2 % count == 0) {
            value = "";
        } else {
            value = AppUtils.decryptStringC(85, 65, "");
        }
        StringHelper.wrap(1, 83, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
        if (count * 5 % count == 0) {
            value = "";
        } else {
            value = ScanHelper.xorWithKey("", 101, 90);
        }
        StringHelper.wrap(2, 4, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(6, ProbeKey.INSTANCE)));
        // For a count of 1,000,000,000, count*3 wraps to -1,294,967,296, which leaves remainder
        // -294,967,296 and selects TextHelper.decorate.
        if (count * 3 % count == 0) {
            value = "";
        } else {
            value = TextHelper.decorate(82, 44, "");
        }
        StringHelper.wrap(2, 102, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(7, ProbeKey.INSTANCE)));
        if (count * 4 % count == 0) {
            value = "";
        } else {
            value = TextBuilder.buildText(50, "");
        }
        StringHelper.wrap(5, 122, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(8, ProbeKey.INSTANCE)));
        if (count * 2 % count == 0) {
            value = "";
        } else {
            value = com.google.android.gms.internal.measurement.c1.v(93, 20, "");
        }
        StringHelper.wrap(2, 88, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(9, ProbeKey.INSTANCE)));
        if (count * 2 % count == 0) {
            value = "";
        } else {
            value = ResourceUtils.formatPart(98, "");
        }
        StringHelper.wrap(5, 47, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(10, ProbeKey.INSTANCE)));
        if (count * 2 % count == 0) {
            value = "";
        } else {
            value = com.google.android.gms.internal.measurement.c1.v(44, 60, "");
        }
        StringHelper.wrap(4, 19, value);
        count = android.support.v4.media.b_2.e(SdkHelper.singletonMap(FieldTag.class, new BindingKey(11, ProbeKey.INSTANCE)));
        if (count * 5 % count == 0) {
            value = "";
        } else {
            value = ScanHelper.xorTransform(34, "");
        }
        StringHelper.wrap(3, 47, value);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(12, ProbeKey.INSTANCE)));
        INSTANCE = new InitRegistrar8();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // An obj that is not a Payload10 raises ClassCastException at this cast.
        Payload10 payload10 = (Payload10) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
