/*
 * Holds a shared ObjectEncoder instance whose class initializer builds four FieldTag-annotated
 * Result2 specs tagged 1 to 4 through ResultFactory.newResult. CodeHelper.codeOf turns each built
 * spec into the number that selects the next spec's third argument, so the steps must run in this
 * order.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.results.Result2;
import app.util.CodeHelper;
import app.util.ResultFactory;
import app.util.ScanHelper;

public final class FieldSpecsC implements ObjectEncoder {
    public static final FieldSpecsC INSTANCE = new FieldSpecsC();

    // Builds the field tags 1 to 4 in order.
    static {
        int seed = com.google.android.gms.internal.measurement.c1.u();
        // seed * 5 % seed is 0 for a nonzero seed when the product stays in int range: 3 * 5 = 15
        // and 15 % 3 = 0, which chooses the empty string.
        Result2 spec1 = ResultFactory.newResult(116, 3, seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 52, 36) : "");
        spec1.tag = 1;
        int seed1 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec1.build()));
        Result2 spec2 = ResultFactory.newResult(18, 5, seed1 * 5 % seed1 != 0 ? AppUtils.decryptStringC(116, 66, "") : "");
        spec2.tag = 2;
        int seed2 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec2.build()));
        Result2 spec3 = ResultFactory.newResult(91, 4, seed2 * 5 % seed2 == 0 ? "" : AppUtils.decryptStringD(56, ""));
        spec3.tag = 3;
        int seed3 = CodeHelper.codeOf(ErrorMessages.annotate(FieldTag.class, spec3.build()));
        Result2 spec4 = ResultFactory.newResult(23, 4, seed3 * 2 % seed3 != 0 ? AppUtils.decryptStringD(84, "") : "");
        spec4.tag = 4;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(FieldTag.class, spec4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Casts reject other types with ClassCastException.
        BatchUploader batchUploader = (BatchUploader) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after checking the argument types.
        throw null;
    }
}
