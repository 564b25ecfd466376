package app.actions;

import app.messages.FormatMessages;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class SixthEncoder implements a7.d_2 {
    public static final SixthEncoder INSTANCE = new SixthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        final int computeCodeA = ScanHelper.getCodeA();
        String encrypted1 = (computeCodeA * 2 % computeCodeA != 0 ? TextHelper.pad(55, "") : "");
        ScanHelper.xorTransform(5, encrypted1);

        Class<Annotated> annotationType = Annotated.class;
        AppConfig config = AppConfig.config;
        final int d = FormatMessages.countEntries(SdkHelper.singletonMap(annotationType, new ConfigBlock(1, config)));
        String encrypted3 = ((d * 5 % d == 0) ? "" : app.model3.TextHelper.padWith(120, 26, ""));
        ScanHelper.xorTransform(1, encrypted3);

        annotationType = Annotated.class;
        config = AppConfig.config;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new ConfigBlock(2, config)));
    }

    @Override
    public final void a(final Object object, final Object context) {
        TimedValue timedValue = (TimedValue) object;
        a7.e_2 encoderContext = (a7.e_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
