/*
 * Holds a shared ObjectEncoder instance whose class initializer builds ten FieldTag-annotated
 * Result2 specs tagged 1 to 10 through ResultFactory.newResult. CodeHelper.codeOf reduces each
 * built spec to the number that decides the next spec's third argument. Each step depends on the
 * one before, so the order is fixed.
 */
package app.model8;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.results.Result2;
import app.util.CodeHelper;
import app.util.ResultFactory;
import app.util.ScanHelper;

public final class FieldSpecsF implements ObjectEncoder {
    public static final FieldSpecsF INSTANCE = new FieldSpecsF();

    // Builds the field tags 1 to 10 in order.
    static {
        int seed = com.google.android.gms.internal.measurement.c1.u();
        // seed * 2 % seed is 0 whenever seed is nonzero and doubling does not overflow: 9 * 2 = 18
        // and 18 % 9 = 0, which passes the empty string. Near the int limit the wrapped product
        // can leave a remainder and select the helper call, and a zero seed throws
        // ArithmeticException.
        Result2 spec1 = ResultFactory.newResult(61, 3, seed * 2 % seed != 0 ? app.strings.StringHelper.decodeShifted(68, 120, "") : "");
        spec1.tag = 1;
        int seed1 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec1.build()));
        Result2 spec2 = ResultFactory.newResult(2, 4, seed1 * 4 % seed1 != 0 ? app.analytics3.AppUtils.decryptStringC(105, 50, "") : "");
        spec2.tag = 2;
        int seed2 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec2.build()));
        Result2 spec3 = ResultFactory.newResult(86, 5, seed2 * 2 % seed2 != 0 ? ScanHelper.xorTransform(91, "") : "");
        spec3.tag = 3;
        int seed3 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec3.build()));
        Result2 spec4 = ResultFactory.newResult(65, 1, seed3 * 5 % seed3 != 0 ? ScanHelper.xorWithKey("", 43, 96) : "");
        spec4.tag = 4;
        int seed4 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec4.build()));
        Result2 spec5 = ResultFactory.newResult(85, 3, seed4 * 2 % seed4 != 0 ? TextHelper.transform(64, 3, "") : "");
        spec5.tag = 5;
        int seed5 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec5.build()));
        // Some conditions are written with == 0 and the branches swapped; they pick the same way
        // as the != 0 ones.
        Result2 spec6 = ResultFactory.newResult(115, 4, seed5 * 2 % seed5 == 0 ? "" : ScanHelper.xorTransform(2, ""));
        spec6.tag = 6;
        int seed6 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec6.build()));
        Result2 spec7 = ResultFactory.newResult(75, 1, seed6 * 4 % seed6 == 0 ? "" : ScanHelper.xorTransform(85, ""));
        spec7.tag = 7;
        int seed7 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec7.build()));
        Result2 spec8 = ResultFactory.newResult(29, 2, seed7 * 3 % seed7 == 0 ? "" : ResourceUtils.decode(78, ""));
        spec8.tag = 8;
        int seed8 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec8.build()));
        Result2 spec9 = ResultFactory.newResult(74, 3, seed8 * 5 % seed8 != 0 ? ScanHelper.xorTransform(123, "") : "");
        spec9.tag = 9;
        int seed9 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec9.build()));
        Result2 spec10 = ResultFactory.newResult(51, 4, seed9 * 3 % seed9 == 0 ? "" : app.actions.AppUtils.xorStringShifted(97, 19, ""));
        spec10.tag = 10;
        // The tenth spec is handed to d_2.h rather than reduced to another seed.
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(FieldTag.class, spec10.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Other value types fail here with ClassCastException.
        ModelF modelF = (ModelF) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after checking the argument types.
        throw null;
    }
}
