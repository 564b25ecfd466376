/*
 * Provides a singleton ObjectEncoder for LogRecord. Its static block makes one guarded
 * decryptStringD call and passes a tag-1 map to d_2.h, keeping neither result.
 */
package app.actions;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.model3.TextHelper;
import app.util.SdkHelper;

public final class NullEncoderG implements ObjectEncoder {
    public static final NullEncoderG INSTANCE = new NullEncoderG();

    static {
        // A zero remainder from code * 4 % code sends the empty string, so formatText runs only
        // for a nonzero remainder.
        int code = AppUtils.seedD();
        AppUtils.decryptStringD(3, code * 4 % code == 0 ? "" : TextHelper.formatText(46, 57, ""));
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type raises ClassCastException.
        LogRecord logRecord = (LogRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;

        throw null;
    }
}
