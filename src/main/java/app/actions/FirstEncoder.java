package app.actions;

import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class FirstEncoder implements a7.d_2 {
    public static final FirstEncoder INSTANCE = new FirstEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        int flags = AppUtils.getFlagsV();
        String encoded;
        if (flags * 2 % flags != 0) {
            encoded = ScanHelper.xorWithKey("", 22, 124);
        } else {
            encoded = "";
        }
        AppUtils.decryptStringD(2, encoded);
        Class<Annotated> annotationType = Annotated.class;
        AppConfig config = AppConfig.config;
        int size = SdkHelper.snapshotCount(SdkHelper.singletonMap(annotationType, new ConfigBlock(1, config)));
        String encoded2;
        if (size * 5 % size == 0) {
            encoded2 = "";
        } else {
            encoded2 = TextHelper.pad(126, "");
        }
        AppUtils.decryptStringD(3, encoded2);
        annotationType = Annotated.class;
        config = AppConfig.config;
        size = SdkHelper.snapshotCount(SdkHelper.singletonMap(annotationType, new ConfigBlock(2, config)));
        String encoded3;
        if (size * 4 % size != 0) {
            encoded3 = TextHelper.pad(81, "");
        } else {
            encoded3 = "";
        }
        AppUtils.decryptStringD(6, encoded3);
        annotationType = Annotated.class;
        config = AppConfig.config;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new ConfigBlock(3, config)));
    }

    @Override
    public final void a(Object object, Object context) {
        BundlePref pref = (BundlePref) object;
        a7.e_2 encoderContext = (a7.e_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
