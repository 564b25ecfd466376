package app.actions;

import app.analytics3.AppUtils;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.util.SessionJsonAdapter;

public final class NinthEncoder implements a7.d_2
{
    public static final NinthEncoder INSTANCE = new NinthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        final int fallbackValue = StringDecryptorD.fallbackValue();
        String encrypted = ((fallbackValue * 2 % fallbackValue == 0) ? "" : StringDecryptorD.xorStringShifted(35, 90, ""));
        StringDecryptorD.xorStringShifted(5, 10, encrypted);

        Class<Annotated> annotationType = Annotated.class;
        AppConfig config = AppConfig.config;
        final int unmodifiableCount = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(annotationType, new ConfigBlock(1, config)));
        encrypted = ((unmodifiableCount * 2 % unmodifiableCount != 0) ? ScanHelper.xorTransform(103, "") : "");
        StringDecryptorD.xorStringShifted(1, 50, encrypted);

        annotationType = Annotated.class;
        config = AppConfig.config;
        final int unmodifiableCount2 = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(annotationType, new ConfigBlock(2, config)));
        encrypted = ((unmodifiableCount2 * 2 % unmodifiableCount2 != 0) ? AppUtils.decryptStringC(29, 115, "") : "");
        StringDecryptorD.xorStringShifted(3, 2, encrypted);

        annotationType = Annotated.class;
        config = AppConfig.config;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new ConfigBlock(3, config)));
    }

    @Override
    public final void a(final Object o, final Object context) {
        NinthPayload payload = (NinthPayload) o;
        a7.e_2 encoderContext = (a7.e_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
