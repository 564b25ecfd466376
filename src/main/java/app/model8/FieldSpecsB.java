/*
 * Holds a shared ObjectEncoder instance whose class initializer builds three FieldTag-annotated
 * Result2 specs tagged 1 to 3. Each spec's result is chained into the number that picks the next
 * spec's third argument.
 */
package app.model8;

import app.actions.AppUtils;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.model3.TextHelper;
import app.results.Result2;
import app.util.SessionJsonAdapter;

public final class FieldSpecsB implements ObjectEncoder {
    public static final FieldSpecsB INSTANCE = new FieldSpecsB();

    // Builds the field tags 1 to 3 in order.
    static {
        int seed = AppUtils.fallbackValue();
        // For a nonzero seed without overflow, seed * 2 % seed is 0: 4 * 2 = 8 and 8 % 4 = 0, so
        // the empty string is passed. A zero seed would throw ArithmeticException.
        Result2 spec1 = androidx.appcompat.widget.d_2.g(2, 52, seed * 2 % seed != 0 ? TextHelper.transform(31, 8, "") : "");
        spec1.tag = 1;
        int seed1 = SessionJsonAdapter.unmodifiableCount(ErrorMessages.annotate(FieldTag.class, spec1.build()));
        Result2 spec2 = androidx.appcompat.widget.d_2.g(1, 16, seed1 * 5 % seed1 != 0 ? com.google.android.gms.internal.measurement.c1.v(108, 25, "") : "");
        spec2.tag = 2;
        int seed2 = SessionJsonAdapter.unmodifiableCount(ErrorMessages.annotate(FieldTag.class, spec2.build()));
        Result2 spec3 = androidx.appcompat.widget.d_2.g(6, 114, seed2 * 4 % seed2 == 0 ? "" : StringHelper.decode(99, ""));
        spec3.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(FieldTag.class, spec3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Wrong argument types fail here with ClassCastException.
        ModelB modelB = (ModelB) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after checking the argument types.
        throw null;
    }
}
