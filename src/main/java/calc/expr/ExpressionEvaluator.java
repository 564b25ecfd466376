/*
 * Converts an infix expression string into space-separated postfix text using a shunting-yard
 * scan. evaluate lowercases the input, strips spaces and then reads one token at a time. Operand
 * fragments go on a value stack, and operators, brackets and function names go on an operator
 * stack. pushOperator and applyTopOperator pop operators and merge the fragments they act on into
 * one postfix string. The postfix text is kept in the public result field and returned, and
 * malformed input raises EvaluationException.
 */
package calc.expr;

import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.EmptyStackException;
import java.util.Stack;

import analytics.AppUtils;

import actions.StringCodec;

import model.TextHelper;

import strings.StringHelper;

import text.TextDecoder;

import app.format.ResourceUtils;

/**
 * Converts an infix expression into a space-separated postfix form.
 */
public final class ExpressionEvaluator {
    /**
     * An inner, non-static class, so it can only be created with an enclosing evaluator. It is
     * unchecked because it extends ArithmeticException.
     */
    public final class EvaluationException extends ArithmeticException {
        public EvaluationException(String str) {
            super(str);
        }
    }
    /**
     * Holds the postfix text from the latest successful evaluate call. Several failure paths clear
     * it before throwing.
     */
    public String result = "";

    public final String evaluate(String expression) {
        Stack<String> valueStack = new Stack<>();
        Stack<String> operatorStack = new Stack<>();
        // Lowercasing plus the space-stripping loop make token matching case-insensitive and free
        // of whitespace, so "2 + X" is scanned as "2+x".
        String expressionLowerCase = expression.toLowerCase();
        String cleanExpression = "";
        int seed;

        for (int i = 0; i < expressionLowerCase.length(); i++) {
            if (expressionLowerCase.charAt(i) != ' ') {
                cleanExpression += expressionLowerCase.charAt(i);
            }
        }

        // Entry k is searched for tokens of length k+1. Matching uses indexOf, so a candidate
        // matches when it appears anywhere inside that lookup string.
        String[] digit = new String[6];
        String keyword = ResourceUtils.fetchValue(6, (seed = ResourceUtils.randomSeed())*2%seed!=0?StringCodec.xorStringShifted(55, 24, ""):"");
        digit[0] = keyword;
        String keyword2 = ResourceUtils.fetchValue(5, (seed = ResourceUtils.randomSeed())*4%seed!=0?ScanHelper.xorTransform(74, ""):"");
        digit[1] = keyword2;
        String keyword3 = ResourceUtils.fetchValue(3, (seed = ResourceUtils.randomSeed())*5%seed!=0?ScanHelper.xorWithKey("", 8, 69):"");
        digit[2] = keyword3;
        String keyword4 = ResourceUtils.fetchValue(2, (seed = ResourceUtils.randomSeed())*5%seed!=0?ScanHelper.xorWithKey("", 116, 74):"");
        digit[3] = keyword4;
        String keyword5 = ResourceUtils.fetchValue(4, (seed = ResourceUtils.randomSeed())*5%seed!=0?ResourceUtils.fetchValue(75, ""):"");
        digit[4] = keyword5;
        String keyword6 = ResourceUtils.fetchValue(1, (seed = ResourceUtils.randomSeed())*3%seed!=0?AppUtils.decryptStringD(86, ""):"");
        digit[5] = keyword6;

        // Scan position in cleanExpression. Every branch leaves it on the token's first character
        // so the shared advance at the loop end can skip the token.
        int x = 0;
        // last token: 0 = start, 1 = operand, 2 = operator, 3 = opening bracket or function, 4 = closing bracket
        int n2 = 0;

        try {
            while (x < cleanExpression.length()) {
                byte n = 0;
                // Tries lengths 1 through 6 and stops at the first hit, so the shortest matching
                // token wins. Lengths that would run past the end are skipped.
                for (byte i = 1; n == 0 && i <= 6; ++i) {
                    if (x + i <= cleanExpression.length() && digit[i - 1].indexOf(cleanExpression.substring(x, x + i)) != -1) {
                        n = i;
                    }
                }
                boolean b = true;

                // No length matched, so the text at x is not a known token.
                if (n == 0) {
                    this.result = "";
                    throw new EvaluationException(ResourceUtils.fetchValue(3, (seed = ResourceUtils.randomSeed())*4%seed!=0?ScanHelper.xorWithKey("", 77, 109):""));
                }
                if (n == 1) {
                    String s2 = cleanExpression.substring(x, x + n);
                    // b selects the number branch. That branch collects characters until the same
                    // test fails on a character that is neither '.' nor ','.
                    if (s2.compareTo("") < 0 || s2.compareTo("") > 0) {
                        b = false;
                    } else {
                        b = true;
                    }

                    if (b) {
                        // Before an operand, state 1 or 4 means an operand or closing bracket came
                        // just before it. An operator is then pushed so the two operands are
                        // joined.
                        if (n2 == 1 || n2 == 4) {
                            pushOperator(valueStack, operatorStack, "");
                        }
                        String strNum = "";
                        while (true) {
                            strNum += cleanExpression.charAt(x++);
                            if (x >= cleanExpression.length()) {
                                break;
                            }

                            s2 = cleanExpression.substring(x, x + n);
                            if ((s2.compareTo("") < 0 || s2.compareTo("") > 0) && cleanExpression.charAt(x) != '.' && cleanExpression.charAt(x) != ',') {
                                break;
                            }
                        }

                        // The value is only validated and stays as text. A number with two dots or
                        // a comma fails here, because Double.valueOf accepts neither.
                        try {
                            Double.valueOf(strNum);
                        } catch (NumberFormatException e) {
                            this.result = "";
                            throw new EvaluationException(ResourceUtils.fetchValue(4, (seed = ResourceUtils.randomSeed())*3%seed!=0?c1.v(88, 14, ""):""));
                        }
                        valueStack.push(new String(strNum));
                        // Undoes one step because x already sits past the number. For "12+3" the
                        // reader stops at x=2, this makes it 1, and the loop-end advance brings it
                        // back to 2 at '+'.
                        x--;
                        n2 = 1;
                    } else if (cleanExpression.charAt(x) == 'x' || cleanExpression.charAt(x) == 'e') {
                        if (n2 == 1 || n2 == 4) {
                            pushOperator(valueStack, operatorStack, "");
                        }
                        String strNum = cleanExpression.substring(x, x + n);
                        valueStack.push(strNum);
                        n2 = 1;
                    } else if (cleanExpression.charAt(x) == '+' || cleanExpression.charAt(x) == '*' || cleanExpression.charAt(x) == '/' || cleanExpression.charAt(x) == '%') {
                        // A binary operator cannot come first or follow another operator or an
                        // opening bracket.
                        if (n2 == 0 || n2 == 2 || n2 == 3) {
                            throw new EvaluationException(ResourceUtils.fetchValue(3, (seed = ResourceUtils.randomSeed())*3%seed!=0?TextHelper.decodeShifted(65, 47, ""):""));
                        }
                        s2 = cleanExpression.substring(x, x + n);
                        pushOperator(valueStack, operatorStack, s2);
                        n2 = 2;
                    } else if (cleanExpression.charAt(x) == '^') {
                        if (n2 == 0 || n2 == 2 || n2 == 3) {
                            throw new EvaluationException(ResourceUtils.fetchValue(4, (seed = ResourceUtils.randomSeed())*2%seed!=0?AppUtils.decryptStringC(66, 42, ""):""));
                        }
                        // Pushed without calling pushOperator, so nothing already on the operator
                        // stack is reduced first.
                        operatorStack.push(new String(""));
                        n2 = 2;
                    } else if (cleanExpression.charAt(x) == '-') {
                        // Where no left operand exists, a value from fetchValue is pushed as the
                        // left side, so the minus can still be applied as a binary operator.
                        if (n2 == 0 || n2 == 2 || n2 == 3) {
                            valueStack.push(new String(ResourceUtils.fetchValue(2, (seed = ResourceUtils.randomSeed())*5%seed!=0?AppUtils.decryptStringD(36, ""):"")));
                            pushOperator(valueStack, operatorStack, "");
                        } else {
                            pushOperator(valueStack, operatorStack, "");
                        }
                        n2 = 2;
                    } else if (cleanExpression.charAt(x) == '(') {
                        if (n2 == 1 || n2 == 4) {
                            pushOperator(valueStack, operatorStack, "");
                        }
                        // An opening bracket leaves a marker on the operator stack. This marker
                        // later stops the popping done by a closing bracket and by pushOperator.
                        operatorStack.push(new String(""));
                        n2 = 3;
                    } else if (cleanExpression.charAt(x) == ')') {
                        // A closing bracket is valid only after an operand or another closing
                        // bracket. Operators are reduced until an entry found in the lookup string
                        // is on top.
                        if (n2 == 1 || n2 == 4) {
                            while (!operatorStack.empty()) {
                                if (ResourceUtils.fetchValue(2, (seed = ResourceUtils.randomSeed())*3%seed!=0?ScanHelper.xorTransform(66, ""):"").indexOf(operatorStack.peek()) != -1) {
                                    break;
                                }
                                applyTopOperator(valueStack, operatorStack);
                            }

                            // Popping with no opening left throws EmptyStackException, which the
                            // outer handler turns into EvaluationException. An entry other than
                            // the literal compared here, such as a function name, is appended
                            // after the operand.
                            if (!operatorStack.peek().equals("")) {
                                valueStack.push(new String(valueStack.pop() + " " + operatorStack.pop()));
                            } else {
                                operatorStack.pop();
                            }
                            n2 = 4;
                        } else {
                            throw new EvaluationException(ResourceUtils.fetchValue(3, (seed = ResourceUtils.randomSeed())*2%seed!=0?ResourceUtils.fetchValue(93, ""):""));
                        }
                    }
                } else if (n >= 2) {
                    String matchedStr = cleanExpression.substring(x, x + n);
                    if (matchedStr.equals(ResourceUtils.fetchValue(1, (seed = ResourceUtils.randomSeed())*2%seed!=0?StringHelper.getDecoded(10, 21, ""):""))) {
                        if (n2 == 1 || n2 == 4) {
                            pushOperator(valueStack, operatorStack, "");
                        }
                        valueStack.push(matchedStr);
                        n2 = 1;
                    } else if (matchedStr.equals(ResourceUtils.fetchValue(6, (seed = ResourceUtils.randomSeed())*5%seed!=0?StringCodec.xorStringShifted(118, 96, ""):""))) {
                        if (n2 == 1 || n2 == 4) {
                            pushOperator(valueStack, operatorStack, "");
                        }
                        // This constant pushes a value from fetchValue rather than the matched
                        // text.
                        valueStack.push(ResourceUtils.fetchValue(4, (seed = ResourceUtils.randomSeed())*3%seed!=0?ResourceUtils.fetchValue(61, ""):""));
                        n2 = 1;
                    } else {
                        if (n2 == 1 || n2 == 4) {
                            pushOperator(valueStack, operatorStack, "");
                        }
                        // Drops the final character of the match, so a four-character function
                        // token keeps its first three characters. The state becomes 3, as after an
                        // opening bracket.
                        operatorStack.push(matchedStr.substring(0, matchedStr.length() - 1));
                        n2 = 3;
                    }
                }
                x += n;
            }

            // Reduces every remaining operator. An entry found in the lookup string still on the
            // stack ends the drain with an error.
            while (!operatorStack.empty()) {
                if (ResourceUtils.fetchValue(1, (seed = ResourceUtils.randomSeed())*2%seed!=0?ResourceUtils.fetchValue(57, ""):"").indexOf(operatorStack.peek()) != -1) {
                    throw new EvaluationException(ResourceUtils.fetchValue(2, (seed = ResourceUtils.randomSeed())*4%seed!=0?TextDecoder.decodeText(83, ""):""));
                }
                applyTopOperator(valueStack, operatorStack);
            }
        } catch (EmptyStackException e) {
            this.result = "";
            throw new EvaluationException(ResourceUtils.fetchValue(5, (seed = ResourceUtils.randomSeed())*5%seed!=0?TextDecoder.decodeText(64, ""):""));
        }

        // Exactly one fragment must remain. This pop is outside the try, so an empty expression
        // raises EmptyStackException itself.
        this.result = valueStack.pop();
        if (!valueStack.empty()) {
            this.result = "";
            throw new EvaluationException(ResourceUtils.fetchValue(4, (seed = ResourceUtils.randomSeed())*4%seed!=0?StringCodec.xorStringShifted(9, 89, ""):""));
        }
        return this.result;
    }

    /**
     * A higher number binds tighter. Any character not listed gets -1, below every listed
     * operator.
     */
    public static int precedence(char op) {
        switch (op) {
            case '+':
            case '-':
                return 0;
            case '*':
            case '/':
            case '%':
                return 1;
            case '^':
                return 2;
            default:
                return -1;
        }
    }

    /**
     * Pops one operator. If the lookup string contains it, the operator is binary: the top value
     * is the right operand and the next is the left. Values "2","3" with "+" become "2 3 +".
     * Otherwise it wraps a single operand.
     */
    public static void applyTopOperator(Stack<String> stack, Stack<String> stack2) {
        try {
            String strDN = stack2.pop();
            int seed = AppUtils.getFlagsV();
            if (AppUtils.decryptStringD(2, seed*2%seed!=0?TextDecoder.decodeText(19, ""):"").indexOf(strDN) != -1) {
                String string2 = stack.pop();
                String string3 = stack.pop();
                stack.push(new String(string3 + " " + string2 + " " + strDN));

            } else {
                String string2 = stack.pop();
                stack.push(new String(string2 + " " + strDN));
            }
        } catch (EmptyStackException e) {
            // Rethrown unchanged so evaluate's handler can convert it.
            throw e;
        }
    }

    /**
     * Reduces operators while the top is a single character whose precedence is not lower than
     * str's, then pushes str. Equal precedence is reduced first, so "8-3-2" becomes "8 3 - 2 -".
     * Markers in the lookup string and multi-character entries stop the loop.
     */
    public static void pushOperator(Stack<String> stack, Stack<String> stack2, String str) {
        int seed;
        while (true) {
            if (stack2.empty()) {
                break;
            }
            seed = StringCodec.nextSeed();
            if (StringCodec.xorStringShifted(3, 32, seed*3%seed==0?"":AppUtils.decryptStringD(20, "")).indexOf(stack2.peek()) != -1) {
                break;
            } else if (stack2.peek().length() != 1 || precedence(stack2.peek().charAt(0)) < precedence(str.charAt(0))) {
                break;
            } else {
                applyTopOperator(stack, stack2);
            }
        }
        stack2.push(str);
    }
}
