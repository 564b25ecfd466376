package app.actions;

import app.format.ResourceUtils;
import app.text.StringHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class SecondEncoder implements a7.d_2 {

    public static final SecondEncoder INSTANCE = new SecondEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        final int v = ResourceUtils.computeSeed();
        String encrypted1 = (v * 5 % v == 0 ? "" : ScanHelper.xorWithKey("", 86, 14));
        ResourceUtils.appendPadding(1, encrypted1);

        Class<Annotated> annotationType = Annotated.class;
        AppConfig config = AppConfig.config;
        final int size = android.support.v4.media.b_2.i(SdkHelper.singletonMap(annotationType, new ConfigBlock(1, config)));
        String encrypted3 = (size * 4 % size != 0 ? ScanHelper.xorWithKey("", 96, 17) : "");
        ResourceUtils.appendPadding(3, encrypted3);

        annotationType = Annotated.class;
        config = AppConfig.config;
        int count = android.support.v4.media.b_2.i(SdkHelper.singletonMap(annotationType, new ConfigBlock(2, config)));
        String encrypted4 = (count * 3 % count != 0 ? StringHelper.joinIndexed(66, 82, "") : "");
        ResourceUtils.appendPadding(3, encrypted4);

        annotationType = Annotated.class;
        config = AppConfig.config;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new ConfigBlock(3, config)));
    }

    @Override
    public final void a(final Object object, final Object context) {
        EmptyHolderM5 emptyHolderM5 = (EmptyHolderM5) object;
        a7.e_2 encoderContext = (a7.e_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
