/*
 * A static initializer builds seven ProtoField descriptors with tags 1 to 7, and INSTANCE exposes
 * the class as a shared ObjectEncoder for EventRecord values. Each step makes a
 * StringHelper.decode call whose argument is chosen by a remainder test, then creates a new
 * Result2, sets its tag and passes the built value through ErrorMessages.of. The int returned
 * there is the divisor in the next test, which chains the steps in order.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.format.ResourceUtils;
import app.result.Result2;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class EventSchemaRegistrar implements ObjectEncoder {
    public static final EventSchemaRegistrar INSTANCE = new EventSchemaRegistrar();

    // Builds the field descriptors for tags 1 to 7.
    static {
        // A zero seed makes the % throw ArithmeticException, so class initialization fails with
        // ExceptionInInitializerError.
        int seed = StringHelper.opaqueValue();
        StringHelper.decode(3, 27, seed * 5 % seed == 0 ? "" : app.actions.AppUtils.xorStringShifted(8, 32, ""));
        // Each tag gets its own Result2, so setting one tag never overwrites another.
        Result2 tag1 = new Result2();
        tag1.tag = 1;
        // Example: code1 = 7 gives 21 % 7 = 0 in the next test, which selects the empty string.
        int code1 = android.support.v4.media.b_2.e(ErrorMessages.of(ProtoField.class, tag1.build()));
        StringHelper.decode(5, 42, code1 * 3 % code1 == 0 ? "" : app.actions.AppUtils.xorStringShifted(7, 92, ""));
        Result2 tag2 = new Result2();
        tag2.tag = 2;
        int code2 = android.support.v4.media.b_2.e(ErrorMessages.of(ProtoField.class, tag2.build()));
        StringHelper.decode(5, 11, code2 * 3 % code2 == 0 ? "" : ScanHelper.xorWithKey("", 41, 2));
        Result2 tag3 = new Result2();
        tag3.tag = 3;
        int code3 = android.support.v4.media.b_2.e(ErrorMessages.of(ProtoField.class, tag3.build()));
        // This test is written the other way round (nonzero picks the decoded text), but without
        // overflow both forms select the empty string.
        StringHelper.decode(6, 83,
                code3 * 5 % code3 != 0 ? StringHelper.decode(47, 57, "")
                : "");
        Result2 tag4 = new Result2();
        tag4.tag = 4;
        int code4 = android.support.v4.media.b_2.e(ErrorMessages.of(ProtoField.class, tag4.build()));
        StringHelper.decode(5, 87, code4 * 4 % code4 == 0 ? "" : AppUtils.decryptStringD(56, ""));
        Result2 tag5 = new Result2();
        tag5.tag = 5;
        int code5 = android.support.v4.media.b_2.e(ErrorMessages.of(ProtoField.class, tag5.build()));
        StringHelper.decode(5, 77,
                code5 * 2 % code5 != 0 ? AppUtils.decryptStringC(75, 72, "")
                : "");
        Result2 tag6 = new Result2();
        tag6.tag = 6;
        int code6 = android.support.v4.media.b_2.e(ErrorMessages.of(ProtoField.class, tag6.build()));
        StringHelper.decode(4, 61, code6 * 3 % code6 != 0 ? ResourceUtils.decodeString(71, "") : "");
        Result2 tag7 = new Result2();
        tag7.tag = 7;
        // The seventh descriptor ends the chain, so its result does not feed any further test.
        androidx.appcompat.widget.d_2.h(ErrorMessages.of(ProtoField.class, tag7.build()));
    }

    @Override
    public final void encode(Object value, Object target) {
        EventRecord eventRecord = (EventRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
