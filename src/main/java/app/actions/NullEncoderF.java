package app.actions;

import a7.ObjectEncoder;
import a7.ObjectEncoderContext;
import app.model3.TextHelper;
import app.strings.StringHelper;
import app.util.SdkHelper;

public final class NullEncoderF implements ObjectEncoder {
    public static final NullEncoderF INSTANCE = new NullEncoderF();

    static {
        int code = TextHelper.seedValue();
        TextHelper.formatText(4, 4, code * 5 % code != 0 ? com.google.android.gms.internal.measurement.c1.v(40, 23, "") : "");
        int code2 = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(1, AppConfig.INSTANCE)));
        TextHelper.formatText(126, 3, code2 * 4 % code2 != 0 ? com.google.android.gms.internal.measurement.c1.v(11, 115, "") : "");
        int code3 = androidx.camera.lifecycle.b_2.c(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(2, AppConfig.INSTANCE)));
        TextHelper.formatText(29, 2, code3 * 5 % code3 == 0 ? "" : StringHelper.formatString(110, 38, ""));
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(3, AppConfig.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ClientRecord clientRecord = (ClientRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
