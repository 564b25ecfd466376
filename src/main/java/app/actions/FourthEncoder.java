package app.actions;

import app.model3.TextHelper;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class FourthEncoder implements a7.d_2 {
    public static final FourthEncoder INSTANCE = new FourthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        int n_flags = TextHelper.seed();
        String encrypted1 = (n_flags * 5 % n_flags == 0 ? "" : StringHelper.joinIndexed(35, 53, ""));
        TextHelper.padWith(71, 1, encrypted1);

        Class<Annotated> annotationType = Annotated.class;
        AppConfig config = AppConfig.config;
        int n_symbols = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(annotationType, new ConfigBlock(1, config)));
        String encrypted3 = (n_symbols * 5 % n_symbols == 0 ? "" : StringHelper.joinIndexed(39, 123, ""));
        TextHelper.padWith(100, 1, encrypted3);
        annotationType = Annotated.class;
        config = AppConfig.config;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new ConfigBlock(2, config)));
    }

    @Override
    public final void a(final Object object, final Object context) {
        PayloadHolder payload = (PayloadHolder) object;
        a7.e_2 encoderContext = (a7.e_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
