package app.actions;

import a7.ObjectEncoder;
import a7.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class NullEncoderE implements ObjectEncoder {
    public static final NullEncoderE INSTANCE = new NullEncoderE();

    static {
        int code = AppUtils.seedD();
        AppUtils.decryptStringD(1, code * 4 % code != 0 ? StringDecryptorD.decryptStringE(20, 55, "") : "");
        int code2 = SdkHelper.snapshotCount(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(1, AppConfig.INSTANCE)));
        AppUtils.decryptStringD(2, code2 * 3 % code2 != 0 ? ScanHelper.xorWithKey("", 110, 75) : "");
        int code3 = SdkHelper.snapshotCount(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(2, AppConfig.INSTANCE)));
        AppUtils.decryptStringD(1, code3 * 2 % code3 != 0 ? TextHelper.formatText(117, "") : "");
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(3, AppConfig.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NetworkRecord networkRecord = (NetworkRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
