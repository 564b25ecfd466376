/*
 * Holds a shared ObjectEncoder instance whose class initializer builds eight FieldTag-annotated
 * Result2 specs tagged 1 to 8. Each built spec is reduced to a number that feeds the condition
 * picking the next spec's second argument. Reordering the steps would therefore change which
 * argument each spec receives.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.results.Result2;

public final class FieldSpecsD implements ObjectEncoder {
    public static final FieldSpecsD INSTANCE = new FieldSpecsD();

    // Builds the field tags 1 to 8 in order.
    static {
        // The seed comes from ResourceUtils.getSeed. Each condition seed * k % seed is 0 when seed
        // is nonzero and the product fits in an int: 6 * 3 = 18 and 18 % 6 = 0 picks the empty
        // string. A zero seed throws ArithmeticException from the remainder.
        int seed = ResourceUtils.getSeed();
        Result2 spec1 = com.jayway.jsonpath.spi.json.b_2.f(4, seed * 5 % seed != 0 ? AppUtils.decryptStringD(122, "") : "");
        // Tags are assigned between creation and build so that each built spec carries its number.
        spec1.tag = 1;
        int seed1 = android.support.v4.media.b_2.i(ErrorMessages.annotate(FieldTag.class, spec1.build()));
        Result2 spec2 = com.jayway.jsonpath.spi.json.b_2.f(2, seed1 * 2 % seed1 == 0 ? "" : app.strings.StringHelper.decodeShifted(118, 42, ""));
        spec2.tag = 2;
        int seed2 = android.support.v4.media.b_2.i(ErrorMessages.annotate(FieldTag.class, spec2.build()));
        Result2 spec3 = com.jayway.jsonpath.spi.json.b_2.f(2, seed2 * 3 % seed2 == 0 ? "" : TextHelper.transform(110, 81, ""));
        spec3.tag = 3;
        int seed3 = android.support.v4.media.b_2.i(ErrorMessages.annotate(FieldTag.class, spec3.build()));
        Result2 spec4 = com.jayway.jsonpath.spi.json.b_2.f(4, seed3 * 2 % seed3 == 0 ? "" : app.strings.StringHelper.decodeShifted(10, 10, ""));
        spec4.tag = 4;
        int seed4 = android.support.v4.media.b_2.i(ErrorMessages.annotate(FieldTag.class, spec4.build()));
        Result2 spec5 = com.jayway.jsonpath.spi.json.b_2.f(1, seed4 * 5 % seed4 != 0 ? StringHelper.decode(29, "") : "");
        spec5.tag = 5;
        int seed5 = android.support.v4.media.b_2.i(ErrorMessages.annotate(FieldTag.class, spec5.build()));
        Result2 spec6 = com.jayway.jsonpath.spi.json.b_2.f(3, seed5 * 4 % seed5 == 0 ? "" : AppUtils.decryptStringC(91, 102, ""));
        spec6.tag = 6;
        int seed6 = android.support.v4.media.b_2.i(ErrorMessages.annotate(FieldTag.class, spec6.build()));
        Result2 spec7 = com.jayway.jsonpath.spi.json.b_2.f(3, seed6 * 4 % seed6 != 0 ? com.google.android.gms.internal.measurement.c1.v(42, 11, "") : "");
        spec7.tag = 7;
        int seed7 = android.support.v4.media.b_2.i(ErrorMessages.annotate(FieldTag.class, spec7.build()));
        Result2 spec8 = com.jayway.jsonpath.spi.json.b_2.f(3, seed7 * 3 % seed7 == 0 ? "" : app.actions.AppUtils.xorStringShifted(125, 122, ""));
        spec8.tag = 8;
        // Only this last spec goes to d_2.h instead of feeding another seed.
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(FieldTag.class, spec8.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Non-ModelD values fail here with ClassCastException.
        ModelD modelD = (ModelD) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after checking the argument types.
        throw null;
    }
}
