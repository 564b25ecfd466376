/*
 * Calls ScanHelper.xorWithKey five times when the class initializes, each with a string picked by
 * a remainder test and two fixed ints. The first test uses ScanHelper.getCodeC. The next four use
 * the int results of a call on FieldTag maps with BindingKey numbers 1 to 4. Map 5 goes to a call
 * whose result is discarded. The shared instance encodes TimingEvent values.
 */
package app.actions;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import app.util.SdkHelper;
import l2.StringHelper;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class TimingEncoder implements ObjectEncoder {
    public static final TimingEncoder INSTANCE = new TimingEncoder();

    // Builds the tag map of each field; the decoded strings are not kept.
    static {
        int code = ScanHelper.getCodeC();
        // Unlike the other encoders, the chosen string is the first argument here and the two ints
        // follow it. A code of 0 throws ArithmeticException and fails class initialization.
        ScanHelper.xorWithKey(code * 4 % code != 0 ? StringHelper.wrapText(27, 125, "") : "", 6, 4);

        Class<FieldTag> tagClass = FieldTag.class;
        ProbeKey appConfig = ProbeKey.INSTANCE;
        // counter divides in the next test, and 3*counter is a multiple of counter unless the
        // product overflows int.
        int counter = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.singletonMap(tagClass, new BindingKey(1, appConfig)));
        ScanHelper.xorWithKey(counter * 3 % counter == 0 ? "" : AppUtils.decryptStringD(106, ""), 81, 5);

        Class<FieldTag> tagClass2 = FieldTag.class;
        ProbeKey appConfig2 = ProbeKey.INSTANCE;
        int counter2 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.singletonMap(tagClass2, new BindingKey(2, appConfig2)));
        // This test uses != 0 and puts the helper result first, which selects the same way as the
        // == 0 form above it.
        ScanHelper.xorWithKey(counter2 * 3 % counter2 != 0 ? ResourceUtils.applyOffset(70, "") : "", 1, 3);

        Class<FieldTag> tagClass3 = FieldTag.class;
        ProbeKey appConfig3 = ProbeKey.INSTANCE;
        int counter3 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.singletonMap(tagClass3, new BindingKey(3, appConfig3)));
        ScanHelper.xorWithKey(counter3 * 2 % counter3 == 0 ? ""
                : com.google.android.gms.internal.measurement.c1.v(37, 118, ""), 119, 2);

        Class<FieldTag> tagClass4 = FieldTag.class;
        ProbeKey appConfig4 = ProbeKey.INSTANCE;
        int counter4 = com.jayway.jsonpath.spi.json.b_2.d(SdkHelper.singletonMap(tagClass4, new BindingKey(4, appConfig4)));
        ScanHelper.xorWithKey(counter4 * 3 % counter4 == 0 ? "" : AppUtils.decryptStringC(110, 23, ""), 115, 5);

        Class<FieldTag> tagClass5 = FieldTag.class;
        ProbeKey appConfig5 = ProbeKey.INSTANCE;
        // No xorWithKey call follows map 5.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(tagClass5, new BindingKey(5, appConfig5)));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // An argument that is not a TimingEvent fails here with ClassCastException.
        TimingEvent event = (TimingEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
