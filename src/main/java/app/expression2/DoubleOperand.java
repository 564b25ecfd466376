/*
 * Holds a Double as an expression operand with type code 1. Cases 2 to 7 compare it with the right
 * operand and return a BooleanOperand. Cases 9 to 14 compute a new DoubleOperand, all through
 * BigDecimal except the power case. Case 8 and every unlisted case throw AppException. Wherever
 * the right value is cast, it must be a Double.
 */
package app.expression2;

import app.util.ScanHelper;

import androidx.datastore.preferences.protobuf.n_2;

import com.google.android.gms.internal.measurement.c1;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import app.format.ResourceUtils;

import text.TextHelper;

import app.analytics3.AppUtils;

import app.error2.AppException;

public final class DoubleOperand extends n_2 implements Operand {

    public final Double value;

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    public DoubleOperand(double value) {
        super();
        this.value = value;
    }

    @Override
    public final Operand applyOperator(Operand rightValue, String operator) {

        switch (k(operator)) {

            case 2:
                // Double.compareTo ranks NaN above every value, positive infinity included, and
                // -0.0 below 0.0, so NaN compared with 1.0 here gives true.
                return new BooleanOperand(value.compareTo((Double) rightValue.getValue()) > 0);

            case 3:
                return new BooleanOperand(value.compareTo((Double) rightValue.getValue()) >= 0);

            case 4:
                return new BooleanOperand(value.compareTo((Double) rightValue.getValue()) < 0);

            case 5:
                return new BooleanOperand(value.compareTo((Double) rightValue.getValue()) <= 0);

            case 6:
                // equals accepts any Object, so a right value that is not a Double gives false
                // instead of a cast failure. It agrees with compareTo: NaN equals NaN, and 0.0
                // differs from -0.0.
                return new BooleanOperand(value.equals(rightValue.getValue()));

            case 7:
                return new BooleanOperand(value.compareTo((Double) rightValue.getValue()) != 0);

            case 8: {
                StringBuilder builder = new StringBuilder();
                int seed = AppUtils.seed();
                // Case 8 always fails, with a message of fixed text followed by the operator.
                String message = builder.append(AppUtils.decryptString(3,
                        seed * 5 % seed == 0
                                ? ""
                                : TextHelper.repeatText(59, 21, ""))).append(operator).append("").toString();
                throw sneakyThrow(new AppException(message));
            }

            case 9:
                // With no right operand this acts as unary plus and returns a copy of this value.
                if (rightValue == null) return new DoubleOperand(value);
                // valueOf goes through Double.toString, so 0.1 plus 0.2 adds the decimals 0.1 and
                // 0.2 exactly and gives 0.3, where plain double addition gives
                // 0.30000000000000004.
                BigDecimal decimal = BigDecimal.valueOf(value).add(BigDecimal.valueOf((Double) rightValue.getValue()));
                decimal.setScale(6, RoundingMode.HALF_UP);
                return new DoubleOperand(decimal.doubleValue());

            case 10:
                // Unary minus when there is no right operand: 5.0 becomes -5.0.
                if (rightValue == null) return new DoubleOperand(-value);
                BigDecimal decimal2 = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf((Double) rightValue.getValue()));
                decimal2.setScale(6, RoundingMode.HALF_UP);
                return new DoubleOperand(decimal2.doubleValue());

            case 11:
                // There is no unary form here, so rightValue must be non-null. The decimal product
                // is exact: 0.1 times 0.2 gives 0.02.
                BigDecimal decimal3 = BigDecimal.valueOf(value).multiply(BigDecimal.valueOf((Double) rightValue.getValue()));
                decimal3.setScale(6, RoundingMode.HALF_UP);
                return new DoubleOperand(decimal3.doubleValue());

            // Example: 1.0 divided by 3.0 rounds to 34 significant digits, and doubleValue then
            // gives 0.3333333333333333. A zero divisor throws ArithmeticException rather than
            // giving Infinity.
            case 12:
                // bounded precision so non-terminating quotients do not throw
                BigDecimal decimal4 = BigDecimal.valueOf(value).divide(BigDecimal.valueOf((Double) rightValue.getValue()),
                        MathContext.DECIMAL128);
                decimal4.setScale(6, RoundingMode.HALF_UP);
                return new DoubleOperand(decimal4.doubleValue());

            case 13:
                // A BigDecimal remainder keeps the dividend's sign, so -7.0 remainder 3.0 gives
                // -1.0. A zero divisor throws ArithmeticException.
                BigDecimal decimal5 = BigDecimal.valueOf(value).remainder(BigDecimal.valueOf((Double) rightValue.getValue()));
                decimal5.setScale(6, RoundingMode.HALF_UP);
                return new DoubleOperand(decimal5.doubleValue());

            case 14:
                // Works on the raw doubles without BigDecimal, so 2.0 to the 0.5 gives
                // 1.4142135623730951, and results can be NaN or Infinity.
                return new DoubleOperand(Math.pow(value, (Double) rightValue.getValue()));

            default: {
                StringBuilder builder = new StringBuilder();
                int seed = AppUtils.seed();
                // The message lists this value, then the right operand's toString, then the
                // operator, each after its own fixed text.
                StringBuilder builder1 = builder.append(AppUtils.decryptString(5,
                        seed * 5 % seed != 0 ? AppUtils.decryptString(106, "")
                                : ""))
                        .append(value);
                int seed1 = AppUtils.seed();
                StringBuilder builder2 = builder1.append(AppUtils.decryptString(2,
                        seed1 * 3 % seed1 == 0 ? ""
                                : c1.v(118, 16,
                                "")))
                        .append(rightValue);
                int seed2 = AppUtils.seed();
                StringBuilder builder3 = builder2.append(AppUtils.decryptString(2,
                        seed2 * 2 % seed2 == 0 ? "" : ResourceUtils.padWith(39, ""))).append(operator);
                int seed3 = AppUtils.seed();
                String message = android.support.v4.media.b_2.g(3,
                        seed3 * 2 % seed3 == 0 ? ""
                                : c1.v(103, 27, ""), builder3);
                throw sneakyThrow(new AppException(message));
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = TextHelper.nextSeed();
        return builder.append(TextHelper.repeatText(48, 5,
                seed * 5 % seed != 0 ? ScanHelper.xorTransform(106, "") : ""))
                .append(value).append("").toString();
    }

    // Throws the exception without a checked-exception declaration on applyOperator
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the Throwable unchanged. The return type only serves the throw
        // sneakyThrow(...) call form.
        throw (T) thrown;
    }
}
