/*
 * A static initializer builds three ProtoField descriptors with tags 1 to 3, and INSTANCE exposes
 * the class as the ObjectEncoder for MessageRecord values. Each Result2 comes from a helper call
 * given two ints and a string chosen by a remainder test. Its code, from FormatMessages.code, is
 * the divisor in the next test, so the steps run in order.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.messages.FormatMessages;
import app.result.Result2;

public final class MessageSchemaRegistrar implements ObjectEncoder {
    public static final MessageSchemaRegistrar INSTANCE = new MessageSchemaRegistrar();

    // Builds the field descriptors for tags 1 to 3.
    static {
        // A zero value makes the % throw ArithmeticException and fails class initialization.
        int flagsL = AppUtils.getFlagsL();
        Result2 first = android.support.v4.media.a_2.h(3, 34,
                flagsL * 2 % flagsL == 0 ? "" : AppUtils.decryptStringD(72, ""));
        first.tag = 1;
        int firstCode = FormatMessages.code(ErrorMessages.of(ProtoField.class, first.build()));
        // Example: firstCode 6 gives 18 % 6 = 0, so the empty string is passed.
        Result2 second = android.support.v4.media.a_2.h(2, 43, firstCode * 3 % firstCode != 0 ? AppUtils.decryptStringC(9, 78, "") : "");
        second.tag = 2;
        int secondCode = FormatMessages.code(ErrorMessages.of(ProtoField.class, second.build()));
        Result2 third = android.support.v4.media.a_2.h(5, 11,
                secondCode * 5 % secondCode == 0 ? ""
                : com.google.android.gms.internal.measurement.c1.v(4, 27, ""));
        third.tag = 3;
        // The third descriptor ends the chain, so its result does not feed any further test.
        androidx.appcompat.widget.d_2.h(ErrorMessages.of(ProtoField.class, third.build()));
    }

    @Override
    public final void encode(Object value, Object target) {
        MessageRecord messageRecord = (MessageRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
