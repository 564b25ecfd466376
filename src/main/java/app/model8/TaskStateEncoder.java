/*
 * Supplies a shared ObjectEncoder for TaskState values. Loading the class runs a static block that
 * builds three ProtoField descriptions in turn, tagged 1 to 3. A code derived from each
 * description decides the string argument of the next builder.
 */
package app.model8;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import errors.ErrorMessages;
import result.Result2;
import text.TextCodec;
import app.util.ScanHelper;

public final class TaskStateEncoder implements ObjectEncoder {
    /**
     * The single instance created here, which callers share.
     */
    public static final TaskStateEncoder INSTANCE = new TaskStateEncoder();

    // Builds the field tags one after another; the results are not kept.
    static {
        // The code from ScanHelper.checkCode decides the first builder's string argument.
        int code = ScanHelper.checkCode();
        Result2 first = ErrorMessages.createBuilder(code * 4 % code == 0 ? ""
                : TextCodec.decodeWithKey(51, ""), 7, 6);
        // Tags are assigned in build order, from 1 to 3.
        first.tag = 1;
        // The first description yields the code that steers the second builder, which ties the
        // steps to this order.
        int firstCode = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.describe(ProtoField.class, first.build()));
        Result2 second = ErrorMessages.createBuilder(firstCode * 4 % firstCode != 0
                ? StringScrambler.unscramble(71, "")
                : "", 68, 1);
        second.tag = 2;
        // The same derivation from the second description decides the third builder's argument.
        int secondCode = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.describe(ProtoField.class, second.build()));
        Result2 third = ErrorMessages.createBuilder(secondCode * 4 % secondCode != 0
                ? com.google.android.gms.internal.measurement.c1.v(17, 6, "")
                : "", 87, 5);
        third.tag = 3;
        // The third description is passed on directly, without a further code.
        androidx.appcompat.widget.d_2.h(ErrorMessages.describe(ProtoField.class, third.build()));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Casts to the expected types; an argument of any other type raises ClassCastException.
        TaskState taskState = (TaskState) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
