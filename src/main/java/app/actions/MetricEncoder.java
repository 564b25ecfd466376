/*
 * Calls AppUtils.decryptStringC seven times when the class initializes, each with a fixed pair of
 * ints and a string chosen by a remainder test on the int obtained just before. The first int
 * comes from AppUtils.getFlagsL. The next six come from FormatMessages.getErrorMessage over
 * FieldTag maps with BindingKey numbers 1 to 6. A seventh map is passed to a call whose result is
 * discarded. The shared instance encodes MetricEvent values.
 */
package app.actions;

import app.messages.FormatMessages;
import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Builds the tag map of each field; the decoded strings are not kept.
    static {
        int flags = AppUtils.getFlagsL();
        // flags is the divisor, so zero throws ArithmeticException and stops initialization. For
        // example, flags 6 gives 12 % 6 == 0, so decryptStringC receives the empty string.
        AppUtils.decryptStringC(2, 58, flags * 2 % flags == 0 ? "" : AppUtils.decryptStringC(92, 99, ""));

        Class<FieldTag> tagClass = FieldTag.class;
        ProbeKey appConfig = ProbeKey.INSTANCE;
        // error, taken from map 1, decides the argument of the next decryptStringC call, which is
        // why each map is built before its call.
        int error = FormatMessages.getErrorMessage(SdkHelper.singletonMap(tagClass, new BindingKey(1, appConfig)));
        AppUtils.decryptStringC(2, 29, error * 3 % error == 0 ? "" : AppUtils.decryptStringD(93, ""));

        Class<FieldTag> tagClass2 = FieldTag.class;
        ProbeKey appConfig2 = ProbeKey.INSTANCE;
        int error2 = FormatMessages.getErrorMessage(SdkHelper.singletonMap(tagClass2, new BindingKey(2, appConfig2)));
        // With multiplier 4, any nonzero error2 whose product stays within int leaves remainder 0
        // and picks the empty string.
        AppUtils.decryptStringC(4, 96,
                error2 * 4 % error2 == 0 ? ""
                : com.google.android.gms.internal.measurement.c1.v(70, 120, ""));

        Class<FieldTag> tagClass3 = FieldTag.class;
        ProbeKey appConfig3 = ProbeKey.INSTANCE;
        int error3 = FormatMessages.getErrorMessage(SdkHelper.singletonMap(tagClass3, new BindingKey(3, appConfig3)));
        AppUtils.decryptStringC(5, 63, error3 * 2 % error3 != 0 ? ScanHelper.xorWithKey("", 4, 14) : "");

        Class<FieldTag> tagClass4 = FieldTag.class;
        ProbeKey appConfig4 = ProbeKey.INSTANCE;
        int error4 = FormatMessages.getErrorMessage(SdkHelper.singletonMap(tagClass4, new BindingKey(4, appConfig4)));
        // This TextHelper is the app.model8 class, not the app.model3 class used by CounterEncoder
        // and LogEventEncoder.
        AppUtils.decryptStringC(5, 1, error4 * 3 % error4 != 0 ? TextHelper.decorate(27, "") : "");

        Class<FieldTag> tagClass5 = FieldTag.class;
        ProbeKey appConfig5 = ProbeKey.INSTANCE;
        int error5 = FormatMessages.getErrorMessage(SdkHelper.singletonMap(tagClass5, new BindingKey(5, appConfig5)));
        AppUtils.decryptStringC(2, 100, error5 * 2 % error5 == 0 ? "" : AppUtils.decryptStringD(61, ""));

        Class<FieldTag> tagClass6 = FieldTag.class;
        ProbeKey appConfig6 = ProbeKey.INSTANCE;
        int error6 = FormatMessages.getErrorMessage(SdkHelper.singletonMap(tagClass6, new BindingKey(6, appConfig6)));
        AppUtils.decryptStringC(2, 29,
                error6 * 4 % error6 != 0 ? com.google.android.gms.internal.measurement.c1.v(111, 48, "") : "");

        Class<FieldTag> tagClass7 = FieldTag.class;
        ProbeKey appConfig7 = ProbeKey.INSTANCE;
        // Map 7 ends the block, and its result feeds no further test.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(tagClass7, new BindingKey(7, appConfig7)));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // An argument that is not a MetricEvent fails here with ClassCastException.
        MetricEvent event = (MetricEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
