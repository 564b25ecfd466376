/*
 * Evaluates an arithmetic expression and stores the formatted result in the session table.
 * evaluate first substitutes session values into expression through AttributeResolver.
 * ExpressionEvaluator then turns that text into a reverse Polish token string, which
 * TokenEnumerator feeds one token at a time onto a Double stack. The single value left on the
 * stack is split into a whole part and a two-place fractional part and written under outputKey via
 * ConfigRunner. The constructor leaves expression null and outputKey empty, and evaluate reads
 * both fields as they stand when it is called.
 */
package app.calc;

import app.analytics3.AppUtils;

import app.config.ConfigRunner;

import app.format.AttributeResolver;

import app.format.ResourceUtils;

import app.session.InterfaceSession;

import app.text.TokenEnumerator;

import app.errors.HttpException;

import calc.expr.ExpressionEvaluator;

import helper.StringHelper;

import lombok.SneakyThrows;

import java.util.EmptyStackException;
import java.util.Stack;

public final class ExpressionCalculator {
    public String expression;
    public String outputKey;
    public final InterfaceSession context;

    public ExpressionCalculator(InterfaceSession sessionToUse) {
        this.expression = null;
        this.outputKey = "";
        this.context = sessionToUse;
    }

    /**
     * Calculate expression
     */
    @SneakyThrows
    public final void evaluate() {
        final ExpressionEvaluator evaluator = new ExpressionEvaluator();
        // Substitution happens before conversion, so the converter receives resolved text.
        final String expr = AttributeResolver.resolve(this.context, this.expression,
                null);

        final String reversePolishNotationExpr;

        // A conversion failure is rethrown as an HttpException whose message carries the resolved
        // expression and the cause message.
        try {
            reversePolishNotationExpr = evaluator.evaluate(expr);
        } catch (Exception e) {
            throw new HttpException(ResourceUtils.decodeString(5, ""), new StringBuilder(
                    ResourceUtils.decodeString(4, "")).append(expr)
                    .append(ResourceUtils.decodeString(3, "")).append(e.getMessage()).toString());
        }

        // Operands are kept as Double objects, and each pop casts back to Double before use.
        final Stack stack = new Stack();
        final TokenEnumerator stringTokenizer = new TokenEnumerator(reversePolishNotationExpr);
        final double result;
        String token;

        try {
            // Each token either pushes a constant, or pops operands for an operator or function
            // and pushes the result, or falls through to the final branch and is parsed as a
            // number.
            while (stringTokenizer.hasMoreTokens()) {
                token = stringTokenizer.nextToken();

                // check if token is a constant or number,
                // if it is a number, push it to stack
                if (token.equals("")) {
                    stack.push(new Double(Math.E));
                } else if (token.equals(AppUtils.decryptStringC(4, 32, ""))) {
                    stack.push(new Double(Math.PI));
                } else if (token.equals("")) {
                    stack.push(new Double(0));
                } else if (token.equals("")) {
                    // operation
                    final double operand2 = ((Double) stack.pop()).doubleValue();
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(operand1 + operand2);
                    stack.push(dbl);

                } else if (token.equals("")) {
                    // operation
                    final double operand2 = ((Double) stack.pop()).doubleValue();
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(operand1 - operand2);
                    stack.push(dbl);

                } else if (token.equals("")) {
                    // operation
                    final double operand2 = ((Double) stack.pop()).doubleValue();
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(operand1 * operand2);
                    stack.push(dbl);

                } else if (token.equals("")) {
                    // operation
                    final double operand2 = ((Double) stack.pop()).doubleValue();
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(operand1 / operand2);
                    stack.push(dbl);

                } else if (token.equals("")) {
                    // operation
                    final double operand2 = ((Double) stack.pop()).doubleValue();
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    // The pair is handed to StringHelper.applyOperator in left, right order, and
                    // its double result is pushed.
                    final Double dbl = new Double(StringHelper.applyOperator(operand1, operand2));
                    stack.push(dbl);

                }
                else if (token.equals("")) {
                    // operation
                    final double operand2 = ((Double) stack.pop()).doubleValue();
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(operand1 % operand2);
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(4, 57, "").equals(token)) {
                    // operation
                    final double operand2 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(-1);
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(4, 42, "").equals(token)) {
                    // operation
                    final double operand2 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(1);
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(4, 52, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(Math.abs(operand1));
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(4, 116, "").equals(token)
                        || AppUtils.decryptStringC(2, 11, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(Math.sin(operand1));
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(2, 76, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(Math.cos(operand1));
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(4, 85, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(Math.tan(operand1));
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(3, 52, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    // Reciprocal functions divide doubles, which never throws. A zero denominator
                    // gives Infinity instead of reaching the ArithmeticException handler.
                    final Double dbl = new Double(1 / Math.cos(operand1));
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(1, 76, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    // For an operand of 0, Math.sin gives 0 and 1 / 0.0 pushes positive Infinity.
                    final Double dbl = new Double(1 / Math.sin(operand1));
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(5, 123, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl = new Double(1 / Math.tan(operand1));
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(4, 20, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    final Double dbl;
                    // Signum: -3 pushes -1, 2.5 pushes 1, and 0 pushes 0.
                    if (operand1 < 0) {
                        dbl = new Double(-1);
                    } else if (operand1 > 0) {
                        dbl = new Double(1);
                    } else {
                        dbl = new Double(0);
                    }
                    stack.push(dbl);

                } else if (AppUtils.decryptStringC(5, 89, "").equals(token)) {
                    final double operand1 = ((Double) stack.pop()).doubleValue();
                    // Math.sqrt of a negative operand returns NaN rather than throwing.
                    final Double dbl = new Double(Math.sqrt(operand1));
                    stack.push(dbl);

                } else {
                    // Any token that matches no branch must be numeric text. Otherwise
                    // Double.valueOf throws NumberFormatException, which is caught below.
                    double v = Double.valueOf(token).doubleValue();

                    stack.push(new Double(v));

                }
            }
        } catch (EmptyStackException e) {
            throw new ArithmeticException(AppUtils.decryptStringC(1, 79, ""));
        } catch (NumberFormatException e) {
            throw new ArithmeticException(AppUtils.decryptStringC(2, 50, ""));
        } catch (ArithmeticException e) {
            throw new ArithmeticException(AppUtils.decryptStringC(4, 68, ""));
        }

        // This pop is outside the try, so an empty token stream throws EmptyStackException itself
        // rather than the mapped ArithmeticException.
        result = ((Double) stack.pop()).doubleValue();

        // Leftover values mean the tokens had too many operands, such as 1 2 with no operator.
        if (!stack.empty()) {
            throw new ArithmeticException(AppUtils.decryptStringC(4, 9, ""));
        }

        // output: number of decimal digits, sign, integer part, decimal digits (rounded to two places)
        String sign = "";
        final int signum = result < 0 ? -1 : 1;
        // The cast binds to result before the multiplication and truncates toward zero: -3.456
        // becomes -3, and multiplying by signum -1 gives 3.
        final long intPart = (long) result * signum;
        // The fraction is rounded half up to hundredths: for 3.456, (0.456 + 0.005) * 100 = 46.1,
        // which truncates to 46 and gives 0.46.
        final double value = (int) ((signum * result - intPart + 0.005) * 100.0) / 100.0;
        // A fraction that rounds to 1.0 carries into the whole part: 2.999 gives value 1.0 and
        // wholePart 3.
        final long wholePart = intPart + (long) value;
        // The digit count and the fraction are taken from the text of value after the point. 0.46
        // yields 2 and 46, while a zero value contributes neither.
        final String digitCount = value == 0 ? "" : String.valueOf((value + "").substring((value + "")
                .indexOf('.') + 1).length());
        final String floatPart = value == 0 ? "" : (value + "").substring((value + "")
                .indexOf('.') + 1);

        // The stored text runs the digit count, whole part and fraction together. 3.456 is stored
        // as 2346, and 2.999 as 130, because 1.0 yields count 1 and fraction 0.
        ConfigRunner.getInstance().sendToTable(this.outputKey, digitCount
                        + (result >= 0 ? "" : sign)
                        + wholePart
                        + floatPart, this.context);


    }
}
