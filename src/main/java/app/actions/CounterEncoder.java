/*
 * Runs a fixed chain of steps when the class initializes, and supplies a shared ObjectEncoder for
 * LongPref values. Each step takes an int and passes ResourceUtils.applyOffset either an empty
 * string or a helper result, chosen by a remainder test on that int. It then builds the next
 * FieldTag map, whose BindingKey number is one higher, and derives a new int from that map for the
 * following test. The steps must stay in this order, because each test divides by the int from the
 * step before it. The sixth map goes to a call whose result is not kept.
 */
package app.actions;

import app.analytics3.StringCodec;

import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.analytics3.AppUtils;
import app.util.ScanHelper;
import app.util.SdkHelper;
import l2.StringHelper;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class CounterEncoder implements ObjectEncoder {
    /**
     * The class has no instance fields, so this single instance can serve every caller.
     */
    public static final CounterEncoder INSTANCE = new CounterEncoder();

    // Builds the tag map of each field; the decoded strings are not kept.
    static {
        int seed = ResourceUtils.seed();
        // A seed of 0 makes % throw ArithmeticException, so the class fails with
        // ExceptionInInitializerError. For a nonzero seed, seed*5 is a multiple of seed unless the
        // product overflows int. For example, seed 3 gives 15 % 3 == 0, so the empty string is
        // passed.
        ResourceUtils.applyOffset(3, seed * 5 % seed != 0 ? TextHelper.formatText(88, 57, "") : "");
        Class<FieldTag> tagClass = FieldTag.class;
        ProbeKey configManager = ProbeKey.INSTANCE;
        // Map 1 pairs FieldTag.class with BindingKey(1, ProbeKey.INSTANCE). The int taken from it
        // becomes the divisor of the next test, so a zero here also stops initialization.
        int size = android.support.v4.media.b_2.i(SdkHelper.singletonMap(tagClass, new BindingKey(1, configManager)));
        // This test is written with == 0 and the empty string first, and it selects the same way
        // as the != 0 form above.
        ResourceUtils.applyOffset(3, size * 4 % size == 0 ? "" : AppUtils.decryptStringC(93, 104, ""));
        Class<FieldTag> tagClass2 = FieldTag.class;
        ProbeKey configManager2 = ProbeKey.INSTANCE;
        int size2 = android.support.v4.media.b_2.i(SdkHelper.singletonMap(tagClass2, new BindingKey(2, configManager2)));
        ResourceUtils.applyOffset(4, size2 * 5 % size2 != 0 ? ScanHelper.xorWithKey("", 51, 59) : "");
        Class<FieldTag> tagClass3 = FieldTag.class;
        ProbeKey configManager3 = ProbeKey.INSTANCE;
        int size3 = android.support.v4.media.b_2.i(SdkHelper.singletonMap(tagClass3, new BindingKey(3, configManager3)));
        ResourceUtils.applyOffset(4, size3 * 2 % size3 != 0 ? StringCodec.decryptCode(35, 105, "") : "");
        Class<FieldTag> tagClass4 = FieldTag.class;
        ProbeKey configManager4 = ProbeKey.INSTANCE;
        int size4 = android.support.v4.media.b_2.i(SdkHelper.singletonMap(tagClass4, new BindingKey(4, configManager4)));
        ResourceUtils.applyOffset(5, size4 * 2 % size4 == 0 ? "" : StringHelper.wrapText(64, 98, ""));
        Class<FieldTag> tagClass5 = FieldTag.class;
        ProbeKey configManager5 = ProbeKey.INSTANCE;
        int size5 = android.support.v4.media.b_2.i(SdkHelper.singletonMap(tagClass5, new BindingKey(5, configManager5)));
        ResourceUtils.applyOffset(2, size5 * 5 % size5 == 0 ? "" : StringHelper.wrapText(24, 117, ""));
        Class<FieldTag> tagClass6 = FieldTag.class;
        ProbeKey configManager6 = ProbeKey.INSTANCE;
        // Unlike maps 1 to 5, the result for the sixth map is not stored, and no applyOffset call
        // follows it.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(tagClass6, new BindingKey(6, configManager6)));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // An argument that is not a LongPref fails here with ClassCastException before anything
        // else in the method runs.
        LongPref longPref = (LongPref) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
