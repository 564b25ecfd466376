/*
 * A static initializer builds six ProtoField descriptors with tags 1 to 6, and INSTANCE exposes
 * the class as a shared ObjectEncoder for ConfigRecord values. Each step gets a Result2 from a
 * helper call, sets its tag, and passes the built value through ErrorMessages.of. The int produced
 * by one step is the divisor in the next step's remainder test, so the steps must run in this
 * order.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.result.Result2;
import app.text.StringHelper;

public final class ConfigSchemaRegistrar implements ObjectEncoder {
    public static final ConfigSchemaRegistrar INSTANCE = new ConfigSchemaRegistrar();

    // Builds the field descriptors for tags 1 to 6.
    static {
        // A zero value here would make the % below throw ArithmeticException, which fails class
        // initialization with ExceptionInInitializerError.
        int seed = ResourceUtils.checkValue();
        Result2 first = com.jayway.jsonpath.spi.json.b_2.f(5,
                seed * 3 % seed == 0 ? "" : TextDecoder.decode(71, ""));
        first.tag = 1;
        // This code becomes the divisor in the next test; a zero would throw ArithmeticException
        // in the same way as the seed.
        int code1 = android.support.v4.media.b_2.i(ErrorMessages.of(ProtoField.class, first.build()));
        Result2 second = com.jayway.jsonpath.spi.json.b_2.f(5,
                code1 * 4 % code1 != 0 ? StringHelper.decode(63, 93, "") : "");
        second.tag = 2;
        int code2 = android.support.v4.media.b_2.i(ErrorMessages.of(ProtoField.class, second.build()));
        Result2 third = com.jayway.jsonpath.spi.json.b_2.f(4,
                code2 * 2 % code2 == 0 ? "" : TextHelper.decodeChars(100, 114, ""));
        third.tag = 3;
        int code3 = android.support.v4.media.b_2.i(ErrorMessages.of(ProtoField.class, third.build()));
        Result2 fourth = com.jayway.jsonpath.spi.json.b_2.f(2,
                code3 * 4 % code3 == 0 ? ""
                : StringHelper.decode(112, 103, ""));
        fourth.tag = 4;
        int code4 = android.support.v4.media.b_2.i(ErrorMessages.of(ProtoField.class, fourth.build()));
        Result2 fifth = com.jayway.jsonpath.spi.json.b_2.f(2,
                code4 * 5 % code4 != 0
                ? AppUtils.decryptStringD(6, "")
                : "");
        fifth.tag = 5;
        int code5 = android.support.v4.media.b_2.i(ErrorMessages.of(ProtoField.class, fifth.build()));
        Result2 sixth = com.jayway.jsonpath.spi.json.b_2.f(2,
                code5 * 4 % code5 == 0 ? ""
                : ResourceUtils.decodeString(60, ""));
        sixth.tag = 6;
        // The sixth descriptor is the last one, so its result does not feed any further test.
        androidx.appcompat.widget.d_2.h(ErrorMessages.of(ProtoField.class, sixth.build()));
    }

    @Override
    public final void encode(Object value, Object target) {
        ConfigRecord configRecord = (ConfigRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
