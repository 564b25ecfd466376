/*
 * Holds a String as an expression operand with type code 3. Case 15 tests case-insensitively
 * whether the right string occurs inside this one. Cases 2 to 7 compare the two strings in order,
 * case-sensitively. Each of these returns a BooleanOperand, and any other case throws
 * AppException.
 */
package app.expression2;

import app.util.ScanHelper;

import androidx.datastore.preferences.protobuf.n_2;

import builder.BuilderUtils;

import message.ErrorMessages;

import text.TextHelper;

import strings.StringHelper;

import app.error2.AppException;

public final class StringOperand extends n_2 implements Operand {

    public final String value;

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    public StringOperand(String value) {
        super();
        this.value = value;
    }

    @Override
    public final Operand applyOperator(Operand operandRight, String operator) {

        String left = value;
        // The cast runs before the operator is examined. Every case, contains included, therefore
        // needs a non-null operandRight whose value is a String or null.
        String right = (String) operandRight.getValue();

        // case-insensitive "contains"
        if (k(operator) == 15) {
            // Both sides are lower-cased before indexOf, so "Hello World" contains "WORLD" is
            // true, with the match at 6. An empty right string matches at 0. A null on either side
            // gives false.
            if (value == null || right == null || value.toLowerCase().indexOf(right.toLowerCase()) == -1)
                return new BooleanOperand(false);
            else
                return new BooleanOperand(true);
        } else {
            // compareTo is case-sensitive and compares UTF-16 units, unlike the contains case.
            // "Apple" against "apple" gives 65 minus 97, which is -32, so less-than is true. A
            // null value or right throws NullPointerException here.
            int result = value.compareTo(right);

            switch (k(operator)) {

                case 2:
                    return new BooleanOperand(result > 0);

                case 3:
                    return new BooleanOperand(result >= 0);

                case 4:
                    return new BooleanOperand(result < 0);

                case 5:
                    return new BooleanOperand(result <= 0);

                case 6:
                    return new BooleanOperand(result == 0);

                case 7:
                    return new BooleanOperand(result != 0);

                default: {
                    // The message lists the left string, then the right operand's toString, then
                    // the operator, each joined with its own fixed text before it is thrown.
                    StringBuilder builder = new StringBuilder();
                    int seed = ScanHelper.secondarySeed();
                    int seed1 = ErrorMessages.appendPart(seed * 2 % seed != 0 ? StringHelper.decode(109, 122, "")
                                    : "",
                            49, 4, builder, left);
                    builder.append(ScanHelper.xorWithKey(seed1 * 2 % seed1 != 0 ? ScanHelper.xorWithKey("", 46, 38)
                            : "", 107, 2));
                    builder.append(operandRight);
                    int seed2 = ScanHelper.secondarySeed();
                    int seed3 = ErrorMessages.appendPart(seed2 * 2 % seed2 == 0 ? ""
                                    : TextHelper.repeatText(40, 64,
                                    ""),
                            5, 2, builder, operator);
                    String message = BuilderUtils.finish(seed3 * 4 % seed3 == 0 ? "" : TextHelper.repeatText(115, 6, ""), 99, 2, builder);
                    throw sneakyThrow(new AppException(message));
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = ScanHelper.primarySeed();
        return android.support.v4.media.a_2.g(builder.append(ScanHelper.xorTransform(2,
                seed * 3 % seed != 0 ? TextHelper.repeatText(27, 89, "")
                        : "")), value, "");
    }

    // Throws the exception without a checked-exception declaration on applyOperator
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
