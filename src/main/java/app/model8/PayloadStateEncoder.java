/*
 * Supplies a shared ObjectEncoder for PayloadState values. Loading the class runs a static block
 * that builds two ProtoField descriptions in turn, tagged 1 and 2. A code derived from the first
 * description decides the string argument of the second builder.
 */
package app.model8;

import codec.CodecHelper;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import errors.ErrorMessages;
import result.Result2;
import text.TextCodec;
import app.util.ScanHelper;

public final class PayloadStateEncoder implements ObjectEncoder {
    /**
     * The single instance created here, which callers share.
     */
    public static final PayloadStateEncoder INSTANCE = new PayloadStateEncoder();

    // Builds the field tags one after another; the results are not kept.
    static {
        // This code decides the first builder's string argument.
        int code = ScanHelper.checkCode();
        Result2 first = ErrorMessages.createBuilder(code * 2 % code != 0 ? TextCodec.decodeWithKey(89, "") : "", 33, 4);
        // Tags number the fields in sequence; the next field gets tag 2.
        first.tag = 1;
        // The code derived from the first field's description feeds the second builder's argument,
        // so the two steps cannot be swapped.
        int firstCode = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.describe(ProtoField.class, first.build()));
        Result2 second = ErrorMessages.createBuilder(firstCode * 5 % firstCode != 0
                ? CodecHelper.decode(53, 50, "")
                : "", 59, 5);
        second.tag = 2;
        androidx.appcompat.widget.d_2.h(ErrorMessages.describe(ProtoField.class, second.build()));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Casts to the expected types; an argument of any other type raises ClassCastException.
        PayloadState payloadState = (PayloadState) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
