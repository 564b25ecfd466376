/*
 * Supplies a shared ObjectEncoder for ScreenState values. Loading the class runs a static block
 * that builds three ProtoField descriptions in turn, tagged 1 to 3. A code derived from each
 * description decides the string argument of the next builder.
 */
package app.model8;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import errors.ErrorMessages;
import helpers.TextHelper;
import result.Result2;
import strings.StringHelper;
import app.util.ScanHelper;

public final class ScreenStateEncoder implements ObjectEncoder {
    /**
     * The single instance created here, which callers share.
     */
    public static final ScreenStateEncoder INSTANCE = new ScreenStateEncoder();

    // Builds the field tags one after another; the results are not kept.
    static {
        // The value from TextHelper.checkValue decides the first builder's string argument.
        int code = TextHelper.checkValue();
        Result2 first = androidx.datastore.preferences.protobuf.e_2.i(75, 5,
                code * 2 % code != 0 ? com.google.android.gms.internal.measurement.c1.v(37, 73, "")
                : "");
        // Tags follow build order, from 1 to 3.
        first.tag = 1;
        // A code is derived from the first description and feeds the second builder, so the order
        // of these steps matters.
        int firstCode = androidx.camera.lifecycle.b_2.c(ErrorMessages.describe(ProtoField.class, first.build()));
        Result2 second = androidx.datastore.preferences.protobuf.e_2.i(70, 3,
                firstCode * 4 % firstCode != 0 ? StringHelper.decode(92, 50, "") : "");
        second.tag = 2;
        // The second description is reduced the same way, and the result decides the third
        // builder's argument.
        int secondCode = androidx.camera.lifecycle.b_2.c(ErrorMessages.describe(ProtoField.class, second.build()));
        Result2 third = androidx.datastore.preferences.protobuf.e_2.i(124, 5,
                secondCode * 4 % secondCode != 0
                ? ScanHelper.decode("", 18, 120)
                : "");
        third.tag = 3;
        // The last description is passed on without deriving a further code.
        androidx.appcompat.widget.d_2.h(ErrorMessages.describe(ProtoField.class, third.build()));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Casts to the expected types; an argument of any other type raises ClassCastException.
        ScreenState screenState = (ScreenState) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
