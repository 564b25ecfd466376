/*
 * Builds ProtoField property maps for six fields in its static initializer, tagged 1 through 6,
 * and exposes a shared ObjectEncoder instance. Each step's int result picks the string argument of
 * the next builder call, so the steps form a fixed chain. encode casts its arguments to
 * ValueHolder2 and ObjectEncoderContext.
 */
package app.model8;

import app.actions.TextShifter;
import app.common.AppUtils;
import app.data.ErrorMessages;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.proto.Result2;

public final class StubEncoderTwo implements ObjectEncoder {
    public static final StubEncoderTwo INSTANCE = new StubEncoderTwo();

    static {
        // The key from ResourceUtils.getKey only selects which string argument goes to the first
        // builder call.
        int key = ResourceUtils.getKey();
        Result2 builder = com.jayway.jsonpath.spi.json.b_2.f(5,
                key * 3 % key == 0 ? "" : TextHelper.decryptString(117, 89, ""));
        // Each tag is set before build(), giving the six fields tags 1 through 6 in order.
        builder.tag = 1;
        // The int derived from this field's map selects the string argument for the tag 2 step.
        // Each later int feeds the step after it, so moving a step changes the arguments of the
        // ones that follow.
        int code = android.support.v4.media.b_2.i(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = com.jayway.jsonpath.spi.json.b_2.f(4,
                code * 5 % code != 0 ? AppUtils.decryptStringD(48, "") : "");
        builder.tag = 2;
        code = android.support.v4.media.b_2.i(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = com.jayway.jsonpath.spi.json.b_2.f(2,
                code * 3 % code != 0 ? AppUtils.decryptStringC(111, 56, "") : "");
        builder.tag = 3;
        code = android.support.v4.media.b_2.i(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = com.jayway.jsonpath.spi.json.b_2.f(2,
                code * 4 % code != 0 ? ResourceUtils.decryptString(117, "") : "");
        builder.tag = 4;
        code = android.support.v4.media.b_2.i(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = com.jayway.jsonpath.spi.json.b_2.f(2,
                code * 2 % code != 0 ? TextShifter.xorStringShifted(42, 75, "") : "");
        builder.tag = 5;
        code = android.support.v4.media.b_2.i(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        builder = com.jayway.jsonpath.spi.json.b_2.f(2,
                code * 2 % code != 0 ? TextShifter.xorStringShifted(6, 71, "") : "");
        builder.tag = 6;
        // The sixth map goes to a different final call and no int is kept, since no step follows.
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws ClassCastException if the value is not a ValueHolder2.
        ValueHolder2 holder = (ValueHolder2) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
