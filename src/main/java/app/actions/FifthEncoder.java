package app.actions;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class FifthEncoder implements a7.d_2 {
    public static final FifthEncoder INSTANCE = new FifthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        final int f0 = StringHelper.computeBase();
        String encrypted0 = ((f0 * 5 % f0 != 0) ? AppUtils.decryptStringD(39, "") : "");
        StringHelper.joinIndexed(2, 93, encrypted0);

        Class<Annotated> annotationType = Annotated.class;
        AppConfig config = AppConfig.config;
        int c1 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new ConfigBlock(1, config)));
        String encrypted3 = ((c1 * 2 % c1 == 0) ? "" : AppUtils.decryptStringC(100, 82, ""));
        StringHelper.joinIndexed(2, 28, encrypted3);

        annotationType = Annotated.class;
        config = AppConfig.config;
        int c2 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new ConfigBlock(2, config)));
        String encrypted4 = ((c2 * 4 % c2 != 0) ? AppUtils.decryptStringD(78, "") : "");
        StringHelper.joinIndexed(5, 96, encrypted4);
        annotationType = Annotated.class;
        config = AppConfig.config;
        int c3 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new ConfigBlock(3, config)));
        String encrypted5 = (c3 * 2 % c3 == 0 ? "" : ResourceUtils.appendPadding(107, ""));
        StringHelper.joinIndexed(5, 3, encrypted5);
        annotationType = Annotated.class;
        config = AppConfig.config;
        int c4 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new ConfigBlock(4, config)));
        String encrypted6 = (c4 * 3 % c4 != 0 ? TextHelper.padWith(4, 73, "") : "");
        StringHelper.joinIndexed(5, 78, encrypted6);
        annotationType = Annotated.class;
        config = AppConfig.config;
        int c5 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new ConfigBlock(5, config)));
        String encrypted7 = ((c5 * 2 % c5 != 0) ? TextHelper.padWith(107, 54, "") : "");
        StringHelper.joinIndexed(3, 126, encrypted7);
        annotationType = Annotated.class;
        config = AppConfig.config;
        int c6 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new ConfigBlock(6, config)));
        String encrypted8 = ((c6 * 3 % c6) != 0 ? TextHelper.padWith(22, 109, "") : "");
        StringHelper.joinIndexed(5, 10, encrypted8);
        annotationType = Annotated.class;
        config = AppConfig.config;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new ConfigBlock(7, config)));
    }

    @Override
    public final void a(final Object object, final Object context) {
        ServiceLocator locator = (ServiceLocator) object;
        a7.e_2 encoderContext = (a7.e_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
