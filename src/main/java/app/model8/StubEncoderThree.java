/*
 * Builds one ProtoField property map with tag 1 in its static initializer and exposes a shared
 * ObjectEncoder instance whose encode casts its arguments to EventDetails and
 * ObjectEncoderContext.
 */
package app.model8;

import app.common.AppUtils;
import app.data.ErrorMessages;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.proto.Result2;
import app.util.SessionJsonAdapter;

public final class StubEncoderThree implements ObjectEncoder {
    public static final StubEncoderThree INSTANCE = new StubEncoderThree();

    static {
        // The int from AppUtils.getFlagsV only selects which string argument goes to
        // SessionJsonAdapter.checkAndCreate.
        int key = AppUtils.getFlagsV();
        Result2 builder = SessionJsonAdapter.checkAndCreate(5,
                key * 4 % key == 0 ? "" : AppUtils.decryptStringD(15, ""));
        builder.tag = 1;
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws ClassCastException if the value is not an EventDetails.
        EventDetails details = (EventDetails) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
