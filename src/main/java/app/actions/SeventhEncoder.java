/*
 * Holds the shared encoder for SeventhPayload values. It has the longest initializer here: ten
 * FieldTag maps for field numbers 1 to 10 are built in order. The first round uses a base value,
 * and the counts from fields 1 through 9 drive nine more remainder tests, each feeding
 * StringHelper.joinIndexed. Field 10's map goes to a last call. One local string is reused by
 * every round, so each round must set it before its joinIndexed call.
 */
package app.actions;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class SeventhEncoder implements encoders.ObjectEncoder {
    public static final SeventhEncoder INSTANCE = new SeventhEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        // The base value only divides the product in the next test. A zero base throws
        // ArithmeticException and the class then fails to initialize.
        final int f0 = StringHelper.computeBase();
        String encrypted;
        // For f0 = 5, 10 % 5 = 0, so the if-branch runs and encrypted is empty.
        if (f0 * 2 % f0 == 0) {
            encrypted = "";
        } else {
            encrypted = StringHelper.joinIndexed(124, 82, "");
        }
        StringHelper.joinIndexed(4, 34, encrypted);

        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        final int size = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        // The string is reset before the test, so a value left from the previous round cannot
        // carry over when the test fails.
        encrypted = "";
        if (size * 4 % size != 0) {
            encrypted = AppUtils.decryptStringD(108, "");
        }
        StringHelper.joinIndexed(3, 74, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int size2 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
        // This round sets the string in both branches instead of resetting it first. Either form
        // leaves it empty for a non-zero size2.
        if ((size2 * 2 % size2) == 0) {
            encrypted = "";
        } else {
            encrypted = StringHelper.joinIndexed(77, 82, "");
        }
        StringHelper.joinIndexed(5, 110, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int size3 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(3, config)));
        // For size3 = 3, 12 % 3 = 0, so decryptStringC is skipped.
        if (size3 * 4 % size3 == 0) {
            encrypted = "";
        } else {
            encrypted = AppUtils.decryptStringC(49, 30, "");
        }
        StringHelper.joinIndexed(3, 33, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int size4 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(4, config)));
        if (size4 * 4 % size4 == 0) {
            encrypted = "";
        } else {
            encrypted = AppUtils.decryptStringD(25, "");
        }
        StringHelper.joinIndexed(2, 125, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int size5 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(5, config)));
        encrypted = "";
        // The multipliers vary from round to round (2, 3, 4 or 5). Any whole multiple of a
        // non-zero count leaves remainder 0; for size5 = 8, 24 % 8 = 0.
        if (size5 * 3 % size5 != 0) {
            encrypted = TextHelper.padWith(1, 115, "");
        }
        StringHelper.joinIndexed(5, 91, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int size6 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(6, config)));
        encrypted = "";
        if (size6 * 2 % size6 != 0) {
            encrypted = ScanHelper.xorTransform(88, "");
        }
        StringHelper.joinIndexed(4, 73, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int size7 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(7, config)));
        if (size7 * 2 % size7 == 0) {
            encrypted = "";
        } else {
            encrypted = StringHelper.joinIndexed(20, 29, "");
        }
        StringHelper.joinIndexed(4, 6, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // Field 8 follows the reset-then-test pattern; if size8 is zero, the remainder throws
        // ArithmeticException.
        final int size8 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(8, config)));
        encrypted = "";
        if (size8 * 3 % size8 != 0) {
            encrypted = ScanHelper.xorWithKey("", 24, 126);
        }
        StringHelper.joinIndexed(4, 25, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int size9 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(9, config)));
        encrypted = "";
        if (size9 * 2 % size9 != 0) {
            encrypted = ResourceUtils.appendPadding(120, "");
        }
        StringHelper.joinIndexed(3, 68, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // Field 10 is the last tag and receives no string step.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(10, config)));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // A non-SeventhPayload argument fails here with ClassCastException.
        SeventhPayload payload = (SeventhPayload) obj;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) objectEncoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }
}
