package app.actions;

import a7.ObjectEncoder;
import a7.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class NullEncoderB implements ObjectEncoder {
    public static final NullEncoderB INSTANCE = new NullEncoderB();

    static {
        int code = ScanHelper.getCodeC();
        ScanHelper.xorWithKey(code * 5 % code != 0 ? StringDecryptorD.decryptStringE(38, 96, "") : "", 14, 4);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(Annotated.class, new ConfigBlock(1, AppConfig.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        SessionRecord sessionRecord = (SessionRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
