/*
 * Evaluates a text condition with a hand-written tokenizer feeding a recursive-descent parser,
 * then reduces the resulting operand to a boolean. evaluateCondition fills chars and length,
 * primes the first token with nextToken, and enters parseOr, which calls down through parseAnd,
 * parseEquality, parseComparison, parseAdditive, parseMultiplicative, parseUnary and parsePrimary
 * to createLeaf. Each level reads the shared token, tokenType and pos fields, consumes a token
 * with nextToken only after deciding it belongs to that level, and combines operands through
 * Operand.applyOperator. Any exception is reported to CrashReporter and turns the result into
 * false.
 */
package app.expression;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.n_2;

import com.google.android.gms.internal.measurement.c1;

import log.ErrorLevel;

import java.util.Arrays;

import app.expression2.BooleanOperand;
import app.expression2.DoubleOperand;
import app.expression2.Operand;
import app.expression2.StringOperand;

import app.analytics3.AppUtils;

import app.model3.TextHelper;

import app.model8.CodeHelper;

import app.error2.AppException;

import logging2.CrashReporter;

import app.text.StringHelper;

import app.codec.StringCodec;

import app.util.ScanHelper;

/**
 * A parser instance is single-use: its cursor fields are mutated as tokens are consumed and never
 * reset.
 */
public final class ExpressionParser {
    /**
     * Input characters; together with length, these must be set before the first nextToken call,
     * because every scan indexes this array up to length.
     */
    public char[] chars;
    public int length;
    /**
     * Current token text; nextToken always sets it to a non-null string, and it is "" once input
     * is exhausted or an unrecognized character is met.
     */
    public String token;
    /**
     * Token kinds set by nextToken: 0 for none, 1 for a digit-led number, 2 for a quoted string, 3
     * for a word starting with F, T, f or t, and 5 for an operator.
     */
    public int tokenType;
    /**
     * Index of the next unread character; it only moves forward.
     */
    public int pos = 0;
    /**
     * These separators are static and public, so a change applies to every parser; createLeaf
     * removes both from numeric tokens before parsing them.
     */
    public static String decimalSeparator = "";
    public static String groupingSeparator = "";

    /**
     * Evaluates the provided expression string and returns true if it meets the condition, false otherwise.
     *
     * @param expressionStr The expression string to be evaluated.
     * @return true if the expression is true, false otherwise.
     */
    public static boolean evaluateCondition(String expressionStr) {
        Operand operand = null;
        String str = expressionStr;

        // The parse runs inside its own try so that a failure leaves operand null and the method
        // falls through to false instead of propagating.
        try {
            ExpressionParser p = new ExpressionParser();
            p.chars = str.toCharArray();
            p.length = p.chars.length;
            p.nextToken();

            // The token cannot be null after nextToken, so this always calls parseOr.
            operand = p.token != null ? p.parseOr() : null;
        } catch (Exception e) {
            // If reporting the parse failure itself throws, that second exception is also reported
            // and the method returns false at once.
            try {
                CrashReporter.instance.report(e, ErrorLevel.MEDIUM);
            } catch (Exception reportError) {
                CrashReporter.instance.report(reportError, ErrorLevel.MEDIUM);
                return false;
            }
        }

        try {
            Object value;

            // The value's Java type is chosen by the operand's type code: 1 holds a Double (true
            // when nonzero), 2 a Boolean, and 3 a String (true when non-empty). For example, 0.0
            // gives false and 'ab' gives true. Any other code, or a null operand, gives false.
            if (operand != null) {
                switch (operand.getType()) {
                    case 1:
                        value = operand.getValue();
                        return ((Double) value).doubleValue() != 0.0;
                    case 2:
                        value = operand.getValue();
                        return ((Boolean) value).booleanValue();
                    case 3:
                        value = operand.getValue();
                        return value != null && ((String) value).length() > 0;
                }
            }
            return false;
        } catch (Exception e) {
            CrashReporter.instance.report(e, ErrorLevel.MEDIUM);
        }
        return false;
    }

    /**
     * True at end of input or on a delimiter. '.' and ',' are not delimiters, so a token such as
     * 1,234.5 is read whole.
     */
    public final boolean isWordEnd() {
        if (atEnd()) {
            return true;
        }
        char c = this.chars[this.pos];
        return c == '(' || c == ')' || c == '+' || c == '-' || c == '/' || c == '*' || c == '^' || c == '<' || c == '=' || c == '>' || c == '!' || c == '&' || c == '|' || c == '%' || c == '\r' || c == '\n' || c == '\t' || c == ' ' || c == 0;
    }

    public final boolean atEnd() {
        return this.pos >= this.length;
    }

    /**
     * Reads one token starting at pos. Only spaces are skipped, so a leading tab or newline is not
     * recognized as the start of any token. The result stays type 0 with token "" at end of input
     * or on an unrecognized character, and pos is not advanced in that case.
     */
    public final void nextToken() {
        boolean z;
        char c;
        this.token = "";
        this.tokenType = 0;
        while (!atEnd()) {
            if (this.chars[this.pos] == ' ') {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                break;
            }
            this.pos++;
        }
        if (atEnd()) {
            return;
        }
        if (!atEnd()) {
            c = this.chars[this.pos];
            z = c == '+' || c == '-' || c == '*' || c == '/' || c == '^' || c == '(' || c == ')' || c == '<' || c == '=' || c == '>' || c == '|' || c == '!' || c == '%' || c == '&';
        } else {
            z = false;
        }
        // An operator takes a second character only when the first is one of = < > ! | & and the
        // next is one of = | &. For example, "<=" becomes one token, while "(-" yields "(" alone.
        if (z) {
            // Operators are at most two characters long
            this.tokenType = 5;
            do {
                this.token += String.valueOf(this.chars[this.pos]);
                this.pos++;
                z = false;
                if (atEnd()) {
                    break;
                } else if (this.token.length() >= 2) {
                    break;
                } else if (this.pos != 0 && ((this.chars[this.pos - 1] == '=' || this.chars[this.pos - 1] == '<' || this.chars[this.pos - 1] == '>' || this.chars[this.pos - 1] == '!' || this.chars[this.pos - 1] == '|' || this.chars[this.pos - 1] == '&') && (this.chars[this.pos] == '=' || this.chars[this.pos] == '|' || this.chars[this.pos] == '&'))) {
                    z = true;
                }
            } while (z);
            return;
        }
        c = this.chars[this.pos];
        if (c == '\'') {
            z = true;
        } else {
            z = false;
        }
        // A quoted string collects characters up to the next quote, with no escape handling, and
        // excludes both quotes. Input with no closing quote runs past the array and throws, which
        // evaluateCondition catches.
        if (z) {
            while (true) {
                char[] cArr = this.chars;
                int i = this.pos + 1;
                this.pos = i;
                char ch = cArr[i];
                String str;
                if (ch != '\'') {
                    str = this.token;
                    this.token = str + ch;
                } else {
                    this.tokenType = 2;
                    this.pos++;
                    return;
                }
            }
        } else {
            if (c == 'F') {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                if (c == 'T') {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    if (c == 'f') {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        if (c == 't') {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (!z) {
                            // A digit-led token runs to the next word end. Example: "12 <= 'ab'"
                            // tokenizes as "12" (type 1), "<=" (type 5) and "ab" (type 2).
                            if (Character.isDigit(c)) {
                                while (!isWordEnd()) {
                                    this.token += String.valueOf(this.chars[this.pos++]);
                                }
                                this.tokenType = 1;
                                return;
                            }
                            return;
                        }
                    }
                }
            }
            // Reached only for words starting with F, T, f or t; other letters return earlier with
            // an empty type-0 token.
            while (!isWordEnd()) {
                this.token += String.valueOf(this.chars[this.pos++]);
            }
            this.tokenType = 3;
        }
    }

    /**
     * Loops while the current token matches either comparison string, combining left to right, so
     * a b c at this level becomes (a op b) op c.
     */
    public final Operand parseOr() {
        Operand operand = parseAnd();

        while (true) {
            int code = AppUtils.getOtherCode();
            if (!this.token.equals(AppUtils.decryptStringD(4, code * 2 % code == 0 ? "" : ScanHelper.xorEncrypt(21, "")))) {
                int code2 = AppUtils.getOtherCode();
                if (!this.token.equals(AppUtils.decryptStringD(4, code2 * 2 % code2 != 0 ? CodeHelper.decryptString(1, "") : ""))) {
                    return operand;
                }
            }
            String op = this.token;
            nextToken();

            operand = operand.applyOperator(parseAnd(), op);
        }
    }

    /**
     * Unlike parseOr, this applies at most one operator and does not loop; a second matching
     * operator is left for the caller to see.
     */
    public final Operand parseAnd() {
        Operand operand = parseEquality();

        int code = AppUtils.getCode();
        if (!this.token.equals(AppUtils.decryptString(5, 37, code * 3 % code != 0 ? StringCodec.decryptString(80, 23, "") : ""))) {
            int code2 = AppUtils.getCode();
            if (!this.token.equals(AppUtils.decryptString(2, 107, code2 * 3 % code2 == 0 ? "" : ScanHelper.xorDecrypt("", 18, 67)))) {
                int code3 = AppUtils.getCode();
                if (!this.token.equals(AppUtils.decryptString(4, 11, code3 * 4 % code3 != 0 ? StringCodec.decryptString(26, 37, "") : ""))) {
                    return operand;
                }
            }
        }
        String op = this.token;
        nextToken();

        return operand.applyOperator(parseEquality(), op);
    }

    /**
     * Like parseAnd, this combines at most two parseComparison results.
     */
    public final Operand parseEquality() {
        Operand operand = parseComparison();

        if (!this.token.equals("")) {
            int code = StringCodec.getCode();
            if (!this.token.equals(StringCodec.decryptString(4, 106, code * 2 % code != 0 ? TextHelper.decryptString(77, 30, "") : ""))
                    && !this.token.equals("")) {
                int code2 = StringCodec.getCode();
                if (!this.token.equals(StringCodec.decryptString(4, 73, code2 * 4 % code2 == 0 ? "" : ScanHelper.xorDecrypt("", 23, 73)))) {
                    return operand;
                }
            }
        }
        String op = this.token;
        nextToken();

        return operand.applyOperator(parseComparison(), op);
    }

    public final Operand parseComparison() {
        Operand operand = parseAdditive();

        // Loops, so operators at this level associate to the left.
        while (this.token.equals("") || this.token.equals("")) {
            String op = this.token;
            nextToken();

            operand = operand.applyOperator(parseAdditive(), op);
        }

        return operand;
    }

    public final Operand parseAdditive() {
        Operand operand = parseMultiplicative();

        while (this.token.equals("") || this.token.equals("") || this.token.equals("")) {
            String op = this.token;
            nextToken();

            operand = operand.applyOperator(parseMultiplicative(), op);
        }

        return operand;
    }

    public final Operand parseMultiplicative() {
        Operand operand = parseUnary();

        // The right side is parsed by recursing into this method rather than looping, so a chain
        // at this level groups to the right: a op (b op c).
        if (this.token.equals("")) {
            String op = this.token;
            nextToken();

            operand = operand.applyOperator(parseMultiplicative(), op);
        }

        return operand;
    }

    public final Operand parseUnary() {
        String op = "";
        // A prefix operator is taken only when the token was produced as an operator (type 5), so
        // a quoted string with the same text is not consumed here.
        if (this.tokenType == 5 && (this.token.equals("") || this.token.equals("") || this.token.equals(""))) {
            op = this.token;
            nextToken();
        }

        Operand operand = parsePrimary();

        // Only the second group of prefix operators is applied, with a null right operand; a
        // prefix from the first group is consumed and then dropped.
        if (op.equals("") || op.equals("")) {
            operand = operand.applyOperator(null, op);
        }

        return operand;
    }

    /**
     * Builds a leaf operand from the current token according to tokenType and then advances past
     * it; types 0 and 5 reach the default branch and throw.
     */
    public final n_2 createLeaf() {
        try {
            n_2 operand;

            switch (this.tokenType) {
                case 1:
                    String strTemp = null;

                    if (this.token == null || this.token.equals("")) {
                        strTemp = this.token;
                    } else {
                        // Whatever the two static separators hold is removed before
                        // Double.parseDouble; a token that still does not parse throws
                        // NumberFormatException.
                        strTemp = this.token.replace(groupingSeparator, "").replace(decimalSeparator, "");
                    }

                    operand = new DoubleOperand(Double.parseDouble(strTemp));
                    break;
                case 2:
                    operand = new StringOperand(this.token);
                    break;
                case 3:
                    // Boolean.parseBoolean is true only for "true" in any letter case, so T or
                    // False yields false.
                    operand = new BooleanOperand(Boolean.parseBoolean(this.token));
                    break;
                default:
                    int code = ScanHelper.getCodeC();
                    String prefix = ScanHelper.xorDecrypt(code * 2 % code == 0 ? "" : CodeHelper.decryptString(33, ""), 60, 4);
                    int code2 = ScanHelper.getCodeC();
                    String separator = ScanHelper.xorDecrypt(code2 * 2 % code2 != 0 ? StringHelper.decryptString(88, 114, "") : "", 12, 1);
                    // The message joins a decoded prefix, the token text, a decoded separator and
                    // the numeric token type.
                    throw new AppException(prefix + this.token + separator + this.tokenType);
            }

            nextToken();
            return operand;
        } catch (Throwable thrown) {
            // The exception is rethrown unchanged, so AppException and parse errors reach
            // evaluateCondition's catch without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final Operand parsePrimary() {
        try {
            Operand operand;

            // This branch parses a nested full expression with parseOr and then requires the
            // matching closing token. If that token is missing, it throws with the current token
            // and type.
            if (this.token.equals("")) {
                nextToken();
                operand = parseOr();

                if (!this.token.equals("")) {
                    int code = CodeHelper.getCode();
                    String prefix = CodeHelper.decryptString(2, code * 5 % code != 0 ? AppUtils.decryptString(43, 116, "") : "");
                    int code2 = CodeHelper.getCode();
                    String separator = CodeHelper.decryptString(5, code2 * 3 % code2 == 0 ? "" : ScanHelper.xorDecrypt("", 50, 77));
                    throw new AppException(prefix + this.token + separator + this.tokenType);
                }

                nextToken();
            } else {
                // The result of createLeaf is cast to Operand; a leaf that is not an Operand
                // throws ClassCastException.
                operand = (Operand) createLeaf();
            }

            return operand;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a string representation of the current state of the expression parser.
     *
     * @return A string representation of the parser's state.
     */
    @Override
    public final String toString() {
        // Diagnostic text for the parser state: length, the full char array, the token, a label
        // for tokenType, pos and the current character. An end marker replaces the character once
        // pos reaches length.
        String cs;
        if (atEnd()) {
            int code = AppUtils.getCode();
            cs = AppUtils.decryptString(2, 27, code * 4 % code == 0 ? "" : ScanHelper.xorEncrypt(54, ""));
        } else {
            cs = "" + this.chars[this.pos];
        }

        String tt;
        int code;
        switch (this.tokenType) {
            case 1:
                code = AppUtils.getCode();
                tt = AppUtils.decryptString(5, 74, code * 2 % code == 0 ? "" : ScanHelper.xorDecrypt("", 33, 32));
                break;
            case 2:
                code = AppUtils.getCode();
                tt = AppUtils.decryptString(3, 8, code * 4 % code == 0 ? "" : AppUtils.decryptStringD(51, ""));
                break;
            case 3:
                code = AppUtils.getCode();
                tt = AppUtils.decryptString(5, 20, code * 4 % code == 0 ? "" : ScanHelper.xorEncrypt(124, ""));
                break;
            case 4:
                code = AppUtils.getCode();
                tt = AppUtils.decryptString(3, 126, code * 2 % code == 0 ? "" : CodeHelper.decryptString(14, ""));
                break;
            case 5:
                code = AppUtils.getCode();
                tt = AppUtils.decryptString(1, 90, code * 3 % code == 0 ? "" : AppUtils.decryptStringD(53, ""));
                break;
            default:
                // Unknown token types get a generic label followed by the numeric type.
                StringBuilder typeBuilder = new StringBuilder();
                code = AppUtils.getCode();
                tt = e_2.f(typeBuilder.append(AppUtils.decryptString(3, 97, code * 2 % code != 0 ? AppUtils.decryptStringD(116, "") : "")), this.tokenType, "");
                break;
        }

        StringBuilder builder = new StringBuilder();
        int code1 = AppUtils.getCode();
        builder.append(AppUtils.decryptString(5, 85, code1 * 5 % code1 == 0 ? "" : CodeHelper.decryptString(36, ""))).append(length);
        int code2 = AppUtils.getCode();
        builder.append(AppUtils.decryptString(5, 34, code2 * 3 % code2 == 0 ? "" : ScanHelper.xorDecrypt("", 101, 110))).append(Arrays.toString(chars));
        int code3 = AppUtils.getCode();
        builder.append(AppUtils.decryptString(4, 69, code3 * 4 % code3 == 0 ? "" : c1.v(44, 23, ""))).append(token);
        int code4 = AppUtils.getCode();
        builder.append(AppUtils.decryptString(3, 46, code4 * 3 % code4 == 0 ? "" : AppUtils.decryptString(70, 9, ""))).append(tt);
        int code5 = AppUtils.getCode();
        builder.append(AppUtils.decryptString(6, 111, code5 * 2 % code5 == 0 ? "" : ScanHelper.xorDecrypt("", 94, 105))).append(pos);
        int code6 = AppUtils.getCode();
        return builder.append(AppUtils.decryptString(3, 83, code6 * 3 % code6 != 0 ? TextHelper.decryptString(59, 95, "") : "")).append(cs)
                .append("").toString();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is not checked at run time, so any Throwable
        // leaves this method unchanged while callers need not declare it.
        throw (T) thrown;
    }
}
