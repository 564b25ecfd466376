package app.actions;

import a7.ObjectEncoder;
import a7.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.util.MapCounter;
import app.util.SdkHelper;

public final class NullEncoderH implements ObjectEncoder {
    public static final NullEncoderH INSTANCE = new NullEncoderH();

    static {
        int code = StringDecryptorD.seedValue();
        StringDecryptorD.decryptStringE(5, 64, code * 5 % code == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(120, 49, ""));
        int code2 = MapCounter.count(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(1, AppConfig.INSTANCE)));
        StringDecryptorD.decryptStringE(5, 39, code2 * 4 % code2 != 0 ? AppUtils.decryptStringD(111, "") : "");
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(2, AppConfig.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        TraceRecord traceRecord = (TraceRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
