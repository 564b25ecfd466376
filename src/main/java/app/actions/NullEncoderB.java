/*
 * Provides a singleton ObjectEncoder for SessionRecord. Its static block computes one string and
 * builds a tag-1 property map, and it keeps neither result in a field.
 */
package app.actions;

import crypto.StringDecryptorD;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.util.ScanHelper;
import app.util.SdkHelper;

public final class NullEncoderB implements ObjectEncoder {
    public static final NullEncoderB INSTANCE = new NullEncoderB();

    static {
        // getCodeC feeds the code * 5 % code test. A zero remainder passes the empty string to
        // xorWithKey, and the value that call returns is discarded.
        int code = ScanHelper.getCodeC();
        ScanHelper.xorWithKey(code * 5 % code != 0 ? StringDecryptorD.decryptStringE(38, 96, "") : "", 14, 4);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException here.
        SessionRecord sessionRecord = (SessionRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
