/*
 * Holds a shared ObjectEncoder instance whose class initializer builds one FieldTag-annotated
 * Result2 spec with tag 1.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.results.Result2;
import app.util.SessionJsonAdapter;

public final class FieldSpecsE implements ObjectEncoder {
    public static final FieldSpecsE INSTANCE = new FieldSpecsE();

    // Builds the field tag 1.
    static {
        int flagsV = AppUtils.getFlagsV();
        // For a nonzero flagsV with no overflow, flagsV * 5 % flagsV is 0: 2 * 5 = 10 and 10 % 2 =
        // 0, so the empty string is passed.
        Result2 spec1 = SessionJsonAdapter.checkAndCreate(4, flagsV * 5 % flagsV != 0 ? app.strings.StringHelper.decodeShifted(59, 117, "") : "");
        spec1.tag = 1;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(FieldTag.class, spec1.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ModelE modelE = (ModelE) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after checking the argument types.
        throw null;
    }
}
