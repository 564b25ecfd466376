package app.actions;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.util.SdkHelper;

public final class ThirdEncoder implements a7.d_2 {
    public static final ThirdEncoder INSTANCE = new ThirdEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        final int n_flags = AppUtils.getFlagsV();
        String encrypted1;
        if (n_flags * 4 % n_flags != 0) {
            encrypted1 = AppUtils.decryptStringD(95, "");
        } else {
            encrypted1 = "";
        }
        AppUtils.decryptStringD(5, encrypted1);
        Class<Annotated> annotationType = Annotated.class;
        AppConfig config = AppConfig.config;
        int count = SdkHelper.snapshotCount(SdkHelper.singletonMap(annotationType, new ConfigBlock(1, config)));
        String encrypted2 = ((count * 3 % count == 0) ? "" : ResourceUtils.appendPadding(23, ""));
        AppUtils.decryptStringD(4, encrypted2);
        annotationType = Annotated.class;
        config = AppConfig.config;
        int size = SdkHelper.snapshotCount(SdkHelper.singletonMap(annotationType, new ConfigBlock(2, config)));
        String encrypted3 = ((size * 2 % size != 0) ? ResourceUtils.appendPadding(95, "") : "");
        AppUtils.decryptStringD(1, encrypted3);
        annotationType = Annotated.class;
        config = AppConfig.config;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new ConfigBlock(3, config)));
    }

    @Override
    public final void a(final Object object, final Object context) {
        ValueKeyL6 valueKeyL6 = (ValueKeyL6) object;
        a7.e_2 encoderContext = (a7.e_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
