/*
 * During static initialization, derives a string from ScanHelper.getCodeA and passes it to
 * ScanHelper.xorTransform. It then registers a one-entry map from FieldTag.class to BindingKey 1
 * with d_2.h and creates the shared Payload6 encoder INSTANCE.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class InitRegistrar3 implements ObjectEncoder {
    public static final InitRegistrar3 INSTANCE;

    static {
        String xorWithKey;
        String str = "";
        int code = ScanHelper.getCodeA();
        // A zero code throws ArithmeticException, which aborts class initialization.
        if (!(code * 4 % code == 0)) {
            xorWithKey = ScanHelper.xorWithKey(str, 84, 112);
        } else {
            xorWithKey = "";
        }
        ScanHelper.xorTransform(3, xorWithKey);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        INSTANCE = new InitRegistrar3();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload6 payload6 = (Payload6) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
