/*
 * Runs, when the class initializes, a chain of steps that alternate between getting an int and
 * calling ScanHelper.xorTransform. The string passed to xorTransform stays empty unless a
 * remainder test on the latest int fails. After ScanHelper.getCodeA, the ints come from
 * FormatMessages.getDetailMessage applied to FieldTag maps with BindingKey numbers 1 to 3. Map 4
 * goes to a call whose result is dropped. The shared instance encodes ValueKeyL5 values.
 */
package app.actions;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.messages.FormatMessages;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class GaugeEncoder implements ObjectEncoder {
    public static final GaugeEncoder INSTANCE = new GaugeEncoder();

    // Builds the tag map of each field; the decoded strings are not kept.
    static {
        int code = ScanHelper.getCodeA();
        String fallback = "";
        // A code of 0 makes % throw ArithmeticException and aborts class initialization. Otherwise
        // code*2 is a multiple of code unless the product overflows int, so fallback keeps its
        // empty value.
        if (code * 2 % code != 0) {
            fallback = AppUtils.decryptStringD(71, "");
        }
        ScanHelper.xorTransform(2, fallback);

        Class<FieldTag> tagClass = FieldTag.class;
        ProbeKey appConfig = ProbeKey.INSTANCE;
        // size becomes the divisor of the next test, so a zero from getDetailMessage would end
        // initialization with ArithmeticException.
        int size = FormatMessages.getDetailMessage(SdkHelper.singletonMap(tagClass, new BindingKey(1, appConfig)));
        String fallback2 = "";
        if (size * 2 % size != 0) {
            fallback2 = AppUtils.decryptStringC(70, 89, "");
        }
        ScanHelper.xorTransform(5, fallback2);

        Class<FieldTag> tagClass2 = FieldTag.class;
        ProbeKey appConfig2 = ProbeKey.INSTANCE;
        int size2 = FormatMessages.getDetailMessage(SdkHelper.singletonMap(tagClass2, new BindingKey(2, appConfig2)));
        String fallback3 = "";
        if (size2 * 4 % size2 != 0) {
            fallback3 = AppUtils.decryptStringD(106, "");
        }
        ScanHelper.xorTransform(2, fallback3);

        Class<FieldTag> tagClass3 = FieldTag.class;
        ProbeKey appConfig3 = ProbeKey.INSTANCE;
        int size3 = FormatMessages.getDetailMessage(SdkHelper.singletonMap(tagClass3, new BindingKey(3, appConfig3)));
        String fallback4 = "";
        if (size3 * 2 % size3 != 0) {
            fallback4 = ResourceUtils.applyOffset(37, "");
        }
        ScanHelper.xorTransform(1, fallback4);

        Class<FieldTag> tagClass4 = FieldTag.class;
        ProbeKey appConfig4 = ProbeKey.INSTANCE;
        // No xorTransform call follows map 4, and its call result is discarded.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(tagClass4, new BindingKey(4, appConfig4)));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // An argument that is not a ValueKeyL5 fails here with ClassCastException.
        ValueKeyL5 valueKey = (ValueKeyL5) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
