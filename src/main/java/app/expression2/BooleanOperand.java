/*
 * Holds one boolean as an expression operand with type code 2. applyOperator combines it with
 * another operand according to the case value k gives for the operator string, and each handled
 * case answers with a new BooleanOperand. Any unhandled case throws AppException.
 */
package app.expression2;

import app.util.ScanHelper;

import androidx.datastore.preferences.protobuf.n_2;

import builder.BuilderUtils;

import com.google.android.gms.internal.measurement.c1;

import message.ErrorMessages;

import app.format.ResourceUtils;

import text.TextHelper;

import textwrap.TextWrapper;

import app.analytics3.AppUtils;

import app.error2.AppException;

public final class BooleanOperand extends n_2 implements Operand {

    public final boolean value;

    public BooleanOperand(boolean value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Operand applyOperator(Operand other, String operator) {
        // A null other counts as false, so true and null gives false. A non-null other must hold a
        // Boolean, or the cast throws ClassCastException.
        Boolean v = other == null ? Boolean.FALSE : (Boolean) other.getValue();

        switch (k(operator)) {

            case 6: // equal
                // v is unboxed for the comparison, so an other whose getValue returns null ends
                // here in NullPointerException.
                return new BooleanOperand(value == v);

            case 7: // not equal
                return new BooleanOperand(value != v);

            case 18: // and
                return new BooleanOperand(value && v);

            case 19: // or
                return new BooleanOperand(value || v);

            case 20: // not
                // Unary case: the other operand was read above but is ignored, so true gives false
                // whatever it holds.
                return new BooleanOperand(!value);

            default: {
                // The message is built in a fixed order: fixed text, this value, separator, the
                // other operand's toString, the operator, closing text. It is then thrown through
                // sneakyThrow.
                StringBuilder builder = new StringBuilder();
                int seed = ScanHelper.secondarySeed();
                builder.append(ScanHelper.xorWithKey(seed * 4 % seed != 0
                        ? c1.v(57, 126, "")
                        : "",
                        38, 3));
                builder.append(value);
                int seed1 = ScanHelper.secondarySeed();
                builder.append(ScanHelper.xorWithKey(seed1 * 3 % seed1 == 0 ? "" : AppUtils.decryptString(57, ""),
                        110, 2));
                builder.append(other);
                int seed2 = ScanHelper.secondarySeed();
                int seed3 = ErrorMessages.appendPart(seed2 * 4 % seed2 == 0 ? "" : ResourceUtils.padWith(4, ""), 85, 3, builder,
                        operator);
                String message = BuilderUtils.finish(seed3 * 5 % seed3 != 0
                        ? TextHelper.repeatText(44, 3, "") : "", 121, 3,
                        builder);
                throw sneakyThrow(new AppException(message));
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = AppUtils.seed();
        return builder.append(AppUtils.decryptString(2,
                seed * 4 % seed == 0 ? "" : TextWrapper.wrapText(56, "")))
                .append(value).append("").toString();
    }

    // Throws the exception without a checked-exception declaration on applyOperator
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // branch counts as ending.
        throw (T) thrown;
    }
}
