/*
 * Holds a shared ObjectEncoder instance whose class initializer builds five FieldTag-annotated
 * Result2 specs tagged 1 to 5. Each step's third argument is chosen by a number derived from the
 * previous step's built result.
 */
package app.model8;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.errors.ErrorMessages;
import app.format.ResourceUtils;
import app.results.Result2;
import app.util.ScanHelper;
import app.util.SessionJsonAdapter;

public final class FieldSpecsA implements ObjectEncoder {
    public static final FieldSpecsA INSTANCE = new FieldSpecsA();

    // Builds the field tags 1 to 5 in order.
    static {
        // A condition of the form seed * k % seed is zero for a nonzero seed whose product does
        // not overflow: 7 * 5 = 35 and 35 % 7 = 0, which picks the empty string. A zero seed
        // throws ArithmeticException.
        int seed = app.actions.AppUtils.fallbackValue();
        Result2 spec1 = androidx.appcompat.widget.d_2.g(4, 19, seed * 5 % seed == 0 ? "" : app.analytics3.AppUtils.decryptStringC(105, 48, ""));
        // The tag is set before build so that the built spec carries it.
        spec1.tag = 1;
        int seed1 = SessionJsonAdapter.unmodifiableCount(ErrorMessages.annotate(FieldTag.class, spec1.build()));
        Result2 spec2 = androidx.appcompat.widget.d_2.g(4, 96, seed1 * 3 % seed1 != 0 ? ScanHelper.xorTransform(88, "") : "");
        spec2.tag = 2;
        int seed2 = SessionJsonAdapter.unmodifiableCount(ErrorMessages.annotate(FieldTag.class, spec2.build()));
        Result2 spec3 = androidx.appcompat.widget.d_2.g(4, 8, seed2 * 3 % seed2 != 0 ? ResourceUtils.decode(35, "") : "");
        spec3.tag = 3;
        int seed3 = SessionJsonAdapter.unmodifiableCount(ErrorMessages.annotate(FieldTag.class, spec3.build()));
        Result2 spec4 = androidx.appcompat.widget.d_2.g(4, 17, seed3 * 5 % seed3 != 0 ? com.google.android.gms.internal.measurement.c1.v(99, 95, "") : "");
        spec4.tag = 4;
        int seed4 = SessionJsonAdapter.unmodifiableCount(ErrorMessages.annotate(FieldTag.class, spec4.build()));
        Result2 spec5 = androidx.appcompat.widget.d_2.g(3, 106, seed4 * 2 % seed4 != 0 ? StringHelper.decode(10, "") : "");
        spec5.tag = 5;
        androidx.appcompat.widget.d_2.h(ErrorMessages.annotate(FieldTag.class, spec5.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of another type fails here with ClassCastException.
        ModelA modelA = (ModelA) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after checking the argument types.
        throw null;
    }
}
